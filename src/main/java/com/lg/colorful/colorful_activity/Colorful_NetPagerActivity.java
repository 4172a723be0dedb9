/*
 * Shows a web page in a bound WebView. onCreate binds the layout and its back handler, installs
 * the clients and settings, and then loads the address. The chrome client copies the page title
 * into the title view and toggles the progress bar. The view client keeps link navigation inside
 * the same WebView, and the activity's resume and pause calls are forwarded to the WebView.
 */
package com.lg.colorful.colorful_activity;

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
import com.lg.colorful.databinding.ColorfulActivityNetPagerBinding;

/***
 * 协议网页：加载"url"传来的地址，返回键关闭
 */
public class Colorful_NetPagerActivity extends Colorful_BaseActivity {

    private ColorfulActivityNetPagerBinding netPagerBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        netPagerBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_net_pager);
        netPagerBinding.setNetPager(new NetPager());
        // Clients and settings are applied before loadUrl, so the first page already uses them.
        webViewSetting();
        String url = getIntent().getStringExtra("url");
        // A missing or empty extra leaves the WebView blank instead of loading anything.
        if (url != null && !"".equals(url)) {
            netPagerBinding.netPagerWebView.loadUrl(url);
        }
    }

    private void webViewSetting() {
        netPagerBinding.netPagerWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                netPagerBinding.tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 加载完成隐藏进度条
                netPagerBinding.netPagerProgress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });

        netPagerBinding.netPagerWebView.setWebViewClient(new WebViewClient() {
            // Both overrides load the tapped address in this same WebView and return true, so no
            // external browser opens. The String form serves older platform levels and the request
            // form serves newer ones.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on any certificate error stops that load. The page stays unloaded,
                // and no message is shown here.
                handler.cancel();
            }
        });

        Colorful_WebSettingUtil.setWebViewSetting(netPagerBinding.netPagerWebView.getSettings());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding onResume and onPause lets the WebView pause and resume its own work along
        // with the activity.
        netPagerBinding.netPagerWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        netPagerBinding.netPagerWebView.onPause();
    }

    /**
     * 绑定到布局的netPager，点击返回关闭页面
     */
    public class NetPager {
        public void onViewClick(View view) {
            finish();
        }
    }
}
