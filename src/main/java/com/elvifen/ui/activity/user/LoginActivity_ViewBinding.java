/*
 * Binds eight login-screen views into the activity's fields and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each id
 * with Utils.findRequiredViewAsType, which fails when a view is missing or has another type.
 */
package com.elvifen.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private LoginActivity target;

    /**
     * Use this when the activity's content view is set, so that every id can be found under the
     * decor view.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.ivAccountClose = Utils.findRequiredViewAsType(source, R.id.iv_account_close, "field 'ivAccountClose'", ImageView.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.ivPassOpen = Utils.findRequiredViewAsType(source, R.id.iv_pass_open, "field 'ivPassOpen'", ImageView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        target.tvFindPassword = Utils.findRequiredViewAsType(source, R.id.tv_find_password, "field 'tvFindPassword'", TextView.class);
        target.tvUserXieyi = Utils.findRequiredViewAsType(source, R.id.tv_user_xieyi, "field 'tvUserXieyi'", TextView.class);
        target.tvUserYinsi = Utils.findRequiredViewAsType(source, R.id.tv_user_yinsi, "field 'tvUserYinsi'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fields below can
        // still be cleared through it.
        LoginActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editAccount = null;
        target.ivAccountClose = null;
        target.editPassword = null;
        target.ivPassOpen = null;
        target.btnLogin = null;
        target.tvFindPassword = null;
        target.tvUserXieyi = null;
        target.tvUserYinsi = null;
    }
}
