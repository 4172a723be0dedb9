/*
 * Retrofit interface with one POST endpoint; its three ints go as URL query parameters, and the
 * wrapped circle list comes back as an RxJava Observable.
 */
package com.lg.colorful.colorful_net;

import com.lg.colorful.colorful_entity.Colorful_BaseEntity;
import com.lg.colorful.colorful_entity.Colorful_TotalCircleEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Colorful_Api {
    @POST("/data/circle/list")
    Observable<Colorful_BaseEntity<Colorful_TotalCircleEntity>> getCircleData(@Query("sex") int sex, @Query("size") int size, @Query("resourceType") int type);

}
