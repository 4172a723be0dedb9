/*
 * Keeps the application Context in a static field set by onCreate, reads login and app-lock values
 * from private SharedPreferences files through static getters, and tracks open activities so they
 * can all be finished together. The static getters need onCreate to have run first.
 */
package com.lg.colorful;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedList;
import java.util.List;

/**
 * 应用入口：全局Context、登录信息与Activity集合
 */
public class Colorful_MyApplication extends Application {
    private static Context context;
    // 当前项目的活动集合
    private List<Activity> activityList = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    // 登录用户的id（Colorful_BaseActivity.saveLoginState写入）
    public static Long getLoginUserId() {
        // Returns 0 when no id has been stored.
        return context.getSharedPreferences("userId", MODE_PRIVATE).getLong("id", 0L);
    }

    // 是否已登录
    public static boolean getLoginState() {
        return context.getSharedPreferences("state", MODE_PRIVATE).getBoolean("isLogin", false);
    }

    // 应用锁密码（Colorful_SecurityLockActivity写入）
    public static SharedPreferences getPassword() {
        return context.getSharedPreferences("password", MODE_PRIVATE);
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    // 关闭所有Activity
    public void removeALLActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Cleared after finishing, so the list holds no finished activities.
        activityList.clear();
    }
}
