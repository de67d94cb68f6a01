/*
 * Sends an SMS login code to the phone number from the intent and logs in once
 * VerificationCodeView reports a complete code. The first send uses the captcha values appid,
 * randstr and ticket from the intent. Tapping resend reloads a local captcha page in a WebView
 * dialog; its script calls checkSuccess through the "android" bridge, and a ret of 0 replaces the
 * three values and sends again. Login passes the phone, the intent's password and the code, then
 * stores the token, caches the user and opens MainActivity.
 */
package com.elvifen.ui.activity.user;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvifen.MainApplication;
import com.elvifen.R;
import com.elvifen.bean.UserBean;
import com.elvifen.bean.request.RcaCodeRequest;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.MainActivity;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.dialog.CustomDialog;
import com.elvifen.ui.widget.VerificationCodeView;
import com.elvifen.utils.CountDownTimerUtils;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.SharedPreferencesUtils;
import com.elvifen.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSmsCodeActivity extends BaseActivity implements VerificationCodeView.OnCodeFinishListener, View.OnClickListener {
    @BindView(R.id.tv_sms_phone)
    TextView tvSmsPhone;
    @BindView(R.id.verificationcodeview)
    VerificationCodeView verificationcodeview;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    private String mPhone;
    /**
     * Countdown length in milliseconds: 60 * 1000 is 60 seconds, ticking every 1000 ms.
     */
    private long laveTime;
    private WebView myWebview;
    /**
     * Created in initTxCode; onCheck and onClick both use it without a null check.
     */
    private CustomDialog captchaDialog;

    /**
     * Start out as the intent's values and are replaced after each passed captcha, so sendSms
     * always sends the latest set.
     */
    private String appid;
    private String randstr;
    private String ticket;
    // 滑动验证码的本地页面
    private static final String CAPTCHA_PAGE = "file:///android_asset/tcWebView.html";

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        verificationcodeview.setOnCodeFinishListener(this);
        mPhone = getIntent().getStringExtra("phone");
        tvSmsPhone.setText(mPhone);
        tvSendSms.setOnClickListener(this);
        laveTime = 60 * 1000;
        appid = getIntent().getStringExtra("appid");
        randstr = getIntent().getStringExtra("randstr");
        ticket = getIntent().getStringExtra("ticket");
        // The first send needs no dialog; initTxCode only prepares the dialog for later resends.
        sendSms();
        initTxCode();
    }

    @Override
    public int setContentRes() {
        return R.layout.activity_send_sms_code;
    }

    @Override
    public void onComplete(View view, String content) {
        // Only a finished code from this view starts a login.
        if (view == verificationcodeview) {
            //  用验证码登录
            ApiRequest.onLogin(this, mPhone, getIntent().getStringExtra("password"), content, new MyObserver<String>(this) {
                @Override
                public void onSuccess(String token) {
                    // The token is saved before the user query is made.
                    new SharedPreferencesUtils(mContext).saveString("token", token);
                    // 缓存用户信息，首页的权限判断要用
                    ApiRequest.queryUserInfo(mContext, new MyObserver<UserBean>(mContext) {
                        @Override
                        public void onSuccess(UserBean userBean) {
                            DataCacheUtil.getInstance(mContext).saveUser(userBean);
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // CLEAR_TOP removes activities above an existing MainActivity instead
                            // of stacking a new one on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            // 关闭登录和验证码页面
                            MainApplication.exit();
                        }

                        @Override
                        public void onFailure(Throwable ex, String failCode) {
                            ToastUtils.showShort(mContext, failCode);
                        }
                    });
                }

                @Override
                public void onFailure(Throwable ex, String failCode) {
                    ToastUtils.showShort(mContext, failCode);
                }
            });
        }
    }

    @Override
    public void onTextChange(View view, String content) {

    }

    public void sendSms() {
        RcaCodeRequest request = new RcaCodeRequest();
        request.setPhone(mPhone);
        request.setApplicationId(appid);
        request.setRandStr(randstr);
        request.setTicket(ticket);

        ApiRequest.sendSms(this, request, new MyObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // 获取验证码成功
                new CountDownTimerUtils(tvSendSms, "点击重新获取", laveTime, 1000).start();
            }

            @Override
            public void onFailure(Throwable ex, String failCode) {
                ToastUtils.showShort(mContext, failCode);
            }
        });
    }

    /**
     * Called from the page's JavaScript through the "android" bridge, not on the main thread, so
     * the work is handed to the main thread.
     */
    @JavascriptInterface
    public void checkSuccess(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onCheck(str);
            }
        });
    }

    /**
     * A ret other than 0 keeps the old values and sends nothing, and a parse error is only logged;
     * in every case the dialog is closed. For example, {"ret":0,...} takes appid, randstr and
     * ticket from the JSON and calls sendSms.
     */
    private void onCheck(String str) {
        Log.i("checkSuccess", "数据：" + str);
        // 手机接收到JS所给的数据，然后判断当前用户是否通过验证码
        // 如果 request 请求返回的 ret 参数是 0 ，则说明当前用户通过了验证码验证。
        try {
            JSONObject jsonObject = new JSONObject(str);
            // getInt and getString throw JSONException when a key is missing, so one missing key
            // skips the whole send.
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                // 返回的ret是0的情况下，给他发送短信验证码(即接口请求)
                //	参数：AppId  Randstr  Ticket
                appid = jsonObject.getString("appid");
                randstr = jsonObject.getString("randstr");
                ticket = jsonObject.getString("ticket");
                sendSms();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        captchaDialog.dismiss();
    }

    // 初始化滑动验证码弹窗
    public void initTxCode() {
        // 获取短信验证码需要滑动验证码
        View inflate = View.inflate(this, R.layout.dialog_web, null);
        // Built once here and shown again on each resend tap.
        captchaDialog = new CustomDialog(this, inflate, R.style.MyDialog);
        myWebview = inflate.findViewById(R.id.my_webview);
        // 加载本地HTML 页面
        myWebview.loadUrl(CAPTCHA_PAGE);
        myWebview.getSettings().setJavaScriptEnabled(true);
        // 让JS可以调用Android的方法
        myWebview.addJavascriptInterface(this, "android");
        //设置WebViewClient，保证链接跳转不会跳转到系统浏览器
        myWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 页面带有android桥，只在本地验证页面内跳转；外部链接不加载，也不交给浏览器
                if (CAPTCHA_PAGE.equals(url)) {
                    view.loadUrl(url);
                }
                // Returning true in every case means the WebView never handles navigation on its
                // own.
                return true;
            }
        });
        // 重新测量大小
        myWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        myWebview.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void onClick(View view) {
        // 刷新页面
        myWebview.reload();
        captchaDialog.show();

    }

}
