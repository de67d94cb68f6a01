/*
 * Resets a forgotten password from one screen in two steps. Tapping send opens the captcha dialog;
 * when it passes, onPass sends the phone with the captcha's appid, randstr and ticket to request
 * an SMS code, and on success starts a 60-second countdown on the send button. Tapping confirm
 * sends the phone, the code and an MD5 of the new password, and closes the screen once the server
 * accepts.
 */
package com.elvifen.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvifen.R;
import com.elvifen.bean.request.RcaCodeRequest;
import com.elvifen.bean.request.RetrievePassRequest;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.dialog.CaptchaDialog;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.CountDownTimerUtils;
import com.elvifen.utils.ToastUtils;

/**
 * 忘记密码：手机号 → 滑动验证 → 短信验证码 → 新密码
 */
public class FindPasswordActivity extends BaseActivity implements View.OnClickListener, CaptchaDialog.OnPassListener {
    private EditText editPhone;
    private EditText editCode;
    private EditText editNewPass;
    private TextView tvSendSms;
    /**
     * Built once in initView, so its page loads once and is only reloaded each time it is shown.
     */
    private CaptchaDialog captchaDialog;

    @Override
    public int setContentRes() {
        return R.layout.activity_find_password;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("忘记密码");
        editPhone = findViewById(R.id.edit_phone);
        editCode = findViewById(R.id.edit_code);
        editNewPass = findViewById(R.id.edit_new_pass);
        tvSendSms = findViewById(R.id.tv_send_sms);
        tvSendSms.setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        captchaDialog = new CaptchaDialog(this, this);
    }

    @Override
    public void onClick(View view) {
        // The phone check runs first for both buttons, so neither the captcha nor the reset
        // request starts without a number.
        String phone = editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        }
        if (view.getId() == R.id.tv_send_sms) {
            captchaDialog.show();
            return;
        }
        // Only lengths are checked: any non-empty code with a password of 6 or more characters
        // passes, while "12345" is rejected.
        if (editCode.getText().length() == 0 || editNewPass.getText().length() < 6) {
            ToastUtils.showShort(this, "请输入验证码和不少于6位的新密码");
            return;
        }
        RetrievePassRequest request = new RetrievePassRequest();
        request.setPhone(phone);
        request.setSmsCode(editCode.getText().toString().trim());
        // The new password is not trimmed, so leading or trailing spaces become part of the hashed
        // value.
        request.setNewPswMd5(BaseUtils.MD5(editNewPass.getText().toString()));
        ApiRequest.resetPassword(this, request, new MyObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtils.showShort(mContext, "密码重置成功，请重新登录");
                // The screen closes only after the toast is queued, so the message still shows.
                finish();
            }

            @Override
            public void onFailure(Throwable ex, String failCode) {
                // The failure callback's second argument is shown directly as the message.
                ToastUtils.showShort(mContext, failCode);
            }
        });
    }

    @Override
    public void onPass(String appid, String randstr, String ticket) {
        RcaCodeRequest request = new RcaCodeRequest();
        // The phone is read again here, not saved at tap time, so an edit made while the captcha
        // was open is what gets sent.
        request.setPhone(editPhone.getText().toString().trim());
        request.setApplicationId(appid);
        request.setRandStr(randstr);
        request.setTicket(ticket);
        ApiRequest.sendSms(this, request, new MyObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // 60000 ms total with 1000 ms ticks gives 60 one-second steps on tvSendSms, after
                // which the resend text appears.
                new CountDownTimerUtils(tvSendSms, "点击重新获取", 60000, 1000).start();
            }

            @Override
            public void onFailure(Throwable ex, String failCode) {
                ToastUtils.showShort(mContext, failCode);
            }
        });
    }
}
