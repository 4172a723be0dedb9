/*
 * Builds one Retrofit client on first use and creates API proxies from it. Responses are parsed
 * with Gson, and service methods may return RxJava2 types.
 */
package com.lg.colorful.colorful_net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit单例（Gson + RxJava2），地址同Colorful_Code
 */
public class Colorful_NetUtils {
    private static final String BASE_URL = "http://server.app.example";
    private static Colorful_NetUtils instance;
    private Retrofit retrofit;

    private Colorful_NetUtils() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized makes concurrent first calls share a single instance.
     */
    public static synchronized Colorful_NetUtils getInstance() {
        if (instance == null) {
            instance = new Colorful_NetUtils();
        }
        return instance;
    }

    /**
     * Each call returns a new proxy that implements the given interface over the shared client.
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
