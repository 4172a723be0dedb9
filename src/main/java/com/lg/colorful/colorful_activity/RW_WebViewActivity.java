/*
 * Shows a web page in a WebView: the address comes from the launching Intent's "url" extra, and a
 * progress bar stays visible until loading reaches 100. onCreate inflates the data-bound layout
 * and attaches a WebHandler before initView, which sets up the clients and settings before loading
 * the address, so the first request already runs through them. Followed links are loaded inside
 * this same WebView instead of being handed to another app, and the WebView is paused and resumed
 * along with the activity.
 */
package com.lg.colorful.colorful_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lg.colorful.R;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_utils.Colorful_WebSettingUtil;
import com.lg.colorful.databinding.RwActivityWebBinding;

public class RW_WebViewActivity extends Colorful_BaseActivity {

    private String url;
    private RwActivityWebBinding webBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebHandler webHandler = new WebHandler();
        // setContentView must run before initView, which reads webBinding.webView and
        // webBinding.progress.
        webBinding = DataBindingUtil.setContentView(this, R.layout.rw_activity_web);
        webBinding.setWebHandler(webHandler);
        initView();
    }

    private void initView(){
        // Clients and settings come first so that the load below already uses them.
        webViewSetting();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // An empty extra skips loading and leaves a blank page.
        if (!"".equals(url)) {
            webBinding.webView.loadUrl(url);
        }
    }

    private void webViewSetting(){
        webBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100; a value below 100, for example 40, keeps the bar
                // shown, and only 100 hides it.
                if (newProgress == 100) {
                    webBinding.progress.setVisibility(View.GONE);
                } else {
                    webBinding.progress.setVisibility(View.VISIBLE);
                }
            }
        });

        webBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("https://")) {
                    return true;
                }else{
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This overload loads every address whatever its scheme; the version check guards
                // getUrl, which this request type offers only from Lollipop on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page on any certificate error, so the load stops instead
                // of going on.
                handler.cancel();
            }
        });//设置WebViewClient

        Colorful_WebSettingUtil.setWebViewSetting(webBinding.webView.getSettings());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (webBinding.webView != null) {
                webBinding.webView.onResume();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (webBinding.webView != null) {
                webBinding.webView.onPause();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Bound to the layout through setWebHandler; any view wired to onViewClick closes the
     * activity.
     */
    public class WebHandler{
        public void onViewClick(View view){
            finish();
        }
    }

}
