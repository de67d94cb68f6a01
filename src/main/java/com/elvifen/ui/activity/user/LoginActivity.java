/*
 * Runs password login. After checking locally that the account and password are not empty, it asks
 * the server whether the account exists, and shows the captcha dialog only if it does. When the
 * captcha passes, it hands the account, an MD5 of the password and the captcha's appid, randstr
 * and ticket to SendSmsCodeActivity, which continues the login. The screen also clears the account
 * field, toggles password visibility, opens password recovery, and shows the agreement and privacy
 * pages in WebActivity.
 */
package com.elvifen.ui.activity.user;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.bean.CheckAccount;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.activity.base.WebActivity;
import com.elvifen.ui.dialog.CaptchaDialog;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.ToastUtils;

/**
 * 登录：账号密码 → 滑动验证码 → 短信验证码页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, CaptchaDialog.OnPassListener {
    /**
     * These fields are injected by ButterKnife, and initView dereferences them, so binding must
     * happen before initView runs.
     */
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.iv_account_close)
    ImageView ivAccountClose;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.iv_pass_open)
    ImageView ivPassOpen;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_find_password)
    TextView tvFindPassword;
    @BindView(R.id.tv_user_xieyi)
    TextView tvUserXieyi;
    @BindView(R.id.tv_user_yinsi)
    TextView tvUserYinsi;
    private CaptchaDialog captchaDialog;

    @Override
    public int setContentRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setVisibility(View.GONE);
        ivAccountClose.setOnClickListener(this);
        ivPassOpen.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvFindPassword.setOnClickListener(this);
        tvUserXieyi.setOnClickListener(this);
        tvUserYinsi.setOnClickListener(this);
        // One dialog per screen; its pass callback is this activity's onPass.
        captchaDialog = new CaptchaDialog(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_account_close:
                editAccount.setText("");
                break;
            // The input type is compared as a whole, so any type other than the visible one,
            // including the layout's starting one, counts as hidden, and a tap makes the password
            // visible.
            case R.id.iv_pass_open:
                // 密码显示/隐藏
                if (editPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // The icon follows the new state: password_eye while hidden, password_open
                    // while visible.
                    ivPassOpen.setImageResource(R.mipmap.password_eye);
                } else {
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPassOpen.setImageResource(R.mipmap.password_open);
                }
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_find_password:
                startActivity(new Intent(this, FindPasswordActivity.class));
                break;
            case R.id.tv_user_xieyi:
                // Both policy pages go through openWeb, which passes the address and a page title
                // as extras.
                openWeb("https://m.officerent.example/shenzhen/about/agreement", "用户协议");
                break;
            case R.id.tv_user_yinsi:
                openWeb("https://m.officerent.example/shenzhen/about/privacy", "隐私政策");
                break;
            default:
                break;
        }
    }

    private void login() {
        // The account is trimmed but the password is used as typed, so a password made only of
        // spaces passes this check.
        if (TextUtils.isEmpty(editAccount.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(editPassword.getText().toString())) {
            ToastUtils.showShort(this, "请输入密码");
            return;
        }
        // 账号存在才进行滑动验证
        ApiRequest.checkUserName(this, new CheckAccount(editAccount.getText().toString().trim()), new MyObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean exist) {
                // True opens the captcha; false only shows a toast and ends the attempt.
                if (exist) {
                    captchaDialog.show();
                } else {
                    ToastUtils.showShort(mContext, "账号不存在");
                }
            }

            @Override
            public void onFailure(Throwable ex, String failCode) {
                // Network or server errors show the observer's message.
                ToastUtils.showShort(mContext, failCode);
            }
        });
    }

    @Override
    public void onPass(String appid, String randstr, String ticket) {
        // 验证通过，去发送短信验证码并登录；密码以MD5发送
        Intent intent = new Intent(this, SendSmsCodeActivity.class);
        // The same trimmed account used for the existence check is sent as the phone extra.
        intent.putExtra("phone", editAccount.getText().toString().trim());
        // The hash is taken here, so only the digest goes into the intent.
        intent.putExtra("password", BaseUtils.MD5(editPassword.getText().toString()));
        intent.putExtra("appid", appid);
        intent.putExtra("randstr", randstr);
        intent.putExtra("ticket", ticket);
        // This screen stays open underneath. A retry needs a new captcha, because show() reloads
        // the page.
        startActivity(intent);
    }

    /**
     * Opens WebActivity with the address and title as the "url" and "title" extras.
     */
    private void openWeb(String url, String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
