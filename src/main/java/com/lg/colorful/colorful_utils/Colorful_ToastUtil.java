/*
 * Shows a centered toast built from a custom layout with an icon and a message. The two public
 * methods only choose short or long duration and pass it to one private builder. The builder uses
 * the application context, so callers need no Activity.
 */
package com.lg.colorful.colorful_utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;

/**
 * @describe 自定义Toast，使用方式: Colorful_ToastUtil.show(message, resId);
 */
public class Colorful_ToastUtil {

    public static void show(String message, int resId) {
        show(message, Toast.LENGTH_SHORT, resId);
    }


    public static void showLong(String message, int resId) {
        show(message, Toast.LENGTH_LONG, resId);
    }

    private static void show(String message, int duration, int resId) {
        Context context = Colorful_MyApplication.getContext();
        // The layout is inflated with no parent because the toast owns the view. It must contain
        // views with the ids icon and text, or the casts below fail.
        View view = LayoutInflater.from(context).inflate(R.layout.colorful_custom_toast, null);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(resId);
        ((TextView) view.findViewById(R.id.text)).setText(message);
        // A fresh Toast is built for each call, so centering, duration and view are set every time
        // before show.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }
}
