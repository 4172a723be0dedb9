/*
 * Glide bitmap transformation that rounds image corners by a radius given in dp and converted once
 * to pixels. Its equality, hash and disk-cache key all depend on the pixel radius, so Glide treats
 * two instances with the same radius as the same transformation when caching.
 */
package com.lg.colorful.colorful_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide圆角变换，半径单位dp
 */
public class Colorful_RoundImageUtil extends BitmapTransformation {
    private static final String ID = "com.lg.colorful.colorful_utils.Colorful_RoundImageUtil";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    private final int radius;

    public Colorful_RoundImageUtil(Context context, int radiusDp) {
        // Rounded to whole pixels, e.g. 8 dp at density 2.75 gives 22 px.
        radius = Math.round(context.getResources().getDisplayMetrics().density * radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A radius of 0 or less returns the bitmap untouched; outWidth and outHeight are never
        // used.
        if (radius <= 0) {
            return toTransform;
        }
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Colorful_RoundImageUtil && ((Colorful_RoundImageUtil) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
