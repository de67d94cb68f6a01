/*
 * Shows a web page inside the titled base screen, with the title and URL taken from the intent
 * extras "title" and "url". Links followed in the page load in the same WebView. Pages with SSL
 * errors are refused.
 */
package com.elvifen.ui.activity.base;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.elvifen.R;

public class WebActivity extends BaseActivity {

    @BindView(R.id.my_webview)
    WebView myWebview;

    @Override
    public int setContentRes() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        super.initView();
        // initView runs during the base onCreate after views are bound, so baseTitleBar and
        // myWebview are already set.
        baseTitleBar.setBaseTitle(getIntent().getStringExtra("title"));
        initWebView();
    }

    public void initWebView() {

        myWebview.loadUrl(getIntent().getStringExtra("url"));

        // 启用javascript
        myWebview.getSettings().setJavaScriptEnabled(true);
        myWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                view.loadUrl(url);
                // Loading the link here and returning true keeps navigation inside this WebView
                // rather than handing it to another app.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load whenever the certificate check fails.
                handler.cancel(); // 拒绝证书无效的网站
            }

        });

        // Single-column layout plus overview mode fits page content to the screen width.
        myWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        myWebview.getSettings().setLoadWithOverviewMode(true);
    }

}
