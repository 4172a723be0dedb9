/*
 * Lazily created singleton around the private SharedPreferences file "download_sp", with typed
 * getters and setters. Each put writes asynchronously through apply and returns this, so calls can
 * be chained, e.g. putInt("a", 1).putString("b", "x"). getInstance is synchronized, so concurrent
 * first calls build only one instance.
 */
package com.lg.colorful.colorful_update;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    private static SpUtils instance = null;
    private SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("download_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so the singleton never holds an activity. Later
            // calls ignore their context argument.
            instance = new SpUtils(context.getApplicationContext());
        }
        return instance;
    }



    public SpUtils putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
        return this;
    }

    public int getInt(String key,int defaultValue) {
        return sp.getInt(key,defaultValue);
    }

    public SpUtils putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
        return this;
    }

    /**
     * The boxed default is unboxed for SharedPreferences, so passing null throws
     * NullPointerException. The same holds for getFloat.
     */
    public long getLong(String key, Long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public SpUtils putFloat(String key, float value) {
        sp.edit().putFloat(key, value).apply();
        return this;
    }

    public Float getFloat(String key, Float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public SpUtils putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
        return this;
    }

    public Boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public SpUtils putString(String key, String value) {
        sp.edit().putString(key, value).apply();
        return this;
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * Removes the key only when it is present; an absent key is a no-op.
     */
    public void remove(String key) {
        if (isExist(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public boolean isExist(String key) {
        return sp.contains(key);
    }
}
