/*
 * Applies one fixed set of WebView options: JavaScript and DOM storage on, pages fitted to the
 * screen width, zoom off, default caching.
 */
package com.lg.colorful.colorful_utils;

import android.webkit.WebSettings;

/**
 * WebView通用设置
 */
public class Colorful_WebSettingUtil {
    public static void setWebViewSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
