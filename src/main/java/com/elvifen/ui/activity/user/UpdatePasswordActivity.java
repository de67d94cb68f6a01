/*
 * Lets a logged-in user change the password. The confirm button is enabled only while all three
 * fields hold at least six characters, and two eye icons toggle visibility of the new and confirm
 * fields. On confirm, each of the three strings goes through BaseUtils.MD5 and is sent with
 * upDatePas. On success, loginOut calls the logout API and, only when it returns true, clears the
 * stored token and cached user, exits through MainApplication.exit and opens LoginActivity.
 */
package com.elvifen.ui.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvifen.MainApplication;
import com.elvifen.R;
import com.elvifen.bean.request.UpdatePassRequest;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.SharedPreferencesUtils;
import com.elvifen.utils.ToastUtils;

public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.edit_old_pass)
    EditText editOldPass;
    @BindView(R.id.edit_new_pass)
    EditText editNewPass;
    @BindView(R.id.edit_new_pass_confirm)
    EditText editNewPassConfirm;
    @BindView(R.id.iv_pass_open)
    ImageView ivPassOpen;
    @BindView(R.id.iv_pass_open_confirm)
    ImageView ivPassOpenConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        baseTitleBar.setBaseTitle("修改密码");
        // One watcher serves all three fields; it re-reads all of them on each change, so it does
        // not matter which field fired.
        MyWatcher watcher = new MyWatcher();
        editOldPass.addTextChangedListener(watcher);
        editNewPass.addTextChangedListener(watcher);
        editNewPassConfirm.addTextChangedListener(watcher);
        ivPassOpen.setOnClickListener(this);
        ivPassOpenConfirm.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public int setContentRes() {
        return R.layout.activity_update_password;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                //  点击修改密码按钮
                UpdatePassRequest request = new UpdatePassRequest();
                // Only the transformed values are put in the request, never the plain text.
                request.setOldPswMd5(BaseUtils.MD5(editOldPass.getText().toString()));
                request.setNewPswMd5(BaseUtils.MD5(editNewPass.getText().toString()));
                request.setConfirmPswMd5(BaseUtils.MD5(editNewPassConfirm.getText().toString()));
                ApiRequest.upDatePas(this, request, new MyObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort(mContext, "密码修改成功");
                        // Logout runs first; once it succeeds the app's activities are closed and
                        // the login screen opens.
                        loginOut();
                    }

                    @Override
                    public void onFailure(Throwable ex, String failCode) {
                        ToastUtils.showShort(mContext, failCode);
                    }
                });

                break;
            case R.id.iv_pass_open:
                //    新密码，点击小眼睛开关
                if (editNewPass.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    // 隐藏密码
                    editNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPassOpen.setImageResource(R.mipmap.password_eye);
                } else {
                    // 显示密码
                    editNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPassOpen.setImageResource(R.mipmap.password_open);
                }
                break;
            case R.id.iv_pass_open_confirm:
                //    确认新密码，点击小眼睛开关
                if (editNewPassConfirm.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    // 隐藏密码
                    editNewPassConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPassOpenConfirm.setImageResource(R.mipmap.password_eye);
                } else {
                    // 显示密码
                    editNewPassConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPassOpenConfirm.setImageResource(R.mipmap.password_open);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 修改完成之后进行退出登录
     */
    public void loginOut() {
        ApiRequest.loginOut(this, new MyObserver<Boolean>(this, false) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // A false result leaves the user on this screen, with no message and still logged
                // in.
                if (aBoolean) {
                    // 退出登录成功
                    new SharedPreferencesUtils(mContext).saveString("token", "");
                    DataCacheUtil.getInstance(mContext).saveUser(null);
                    // Other activities are closed first, then the login screen is started and this
                    // one finishes.
                    MainApplication.exit();
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable ex, String failCode) {
                ToastUtils.showShort(mContext, failCode);
            }
        });
    }

    class MyWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String oldPass = editOldPass.getText().toString();
            String newPass = editNewPass.getText().toString();
            String newPassConfirm = editNewPassConfirm.getText().toString();
            // Each length counts every character, spaces included; for example 6, 6 and 5
            // characters keep the button disabled.
            if (oldPass.length() >= 6 && newPass.length() >= 6 && newPassConfirm.length() >= 6) {
                btnConfirm.setEnabled(true);
            } else {
                btnConfirm.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
