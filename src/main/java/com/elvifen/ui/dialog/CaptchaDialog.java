/*
 * Wraps a WebView in a CustomDialog to run a slider captcha from a page in the app's assets. The
 * page reports back through the JavaScript bridge named "android". checkSuccess moves to the UI
 * thread, closes the dialog, and calls the listener only when ret is 0. show() reloads the page
 * each time, so every attempt starts fresh.
 */
package com.elvifen.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.elvifen.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 滑动验证码弹窗：加载tcWebView.html，页面通过android.checkSuccess(json)回传结果
 */
public class CaptchaDialog {

    public interface OnPassListener {
        void onPass(String appid, String randstr, String ticket);
    }

    private final Activity activity;
    private final CustomDialog dialog;
    private final WebView webView;
    private final OnPassListener listener;

    public CaptchaDialog(Activity activity, OnPassListener listener) {
        this.activity = activity;
        this.listener = listener;
        View inflate = View.inflate(activity, R.layout.dialog_web, null);
        dialog = new CustomDialog(activity, inflate, R.style.MyDialog);
        webView = inflate.findViewById(R.id.my_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page can call only methods marked @JavascriptInterface, here checkSuccess, as
        // android.<name>.
        webView.addJavascriptInterface(this, "android");
        webView.loadUrl("file:///android_asset/tcWebView.html");
    }

    public void show() {
        // Reloading before showing drops any challenge left from an earlier attempt.
        webView.reload();
        dialog.show();
    }

    /**
     * JS线程回调，切回主线程处理；ret为0表示验证通过
     */
    @JavascriptInterface
    public void checkSuccess(final String str) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog closes whatever the result; a failed check or malformed JSON ends
                // with no callback.
                dialog.dismiss();
                try {
                    JSONObject json = new JSONObject(str);
                    if (json.getInt("ret") == 0) {
                        // getString throws if any of the three keys is missing, which lands in the
                        // catch and skips onPass.
                        listener.onPass(json.getString("appid"), json.getString("randstr"), json.getString("ticket"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
