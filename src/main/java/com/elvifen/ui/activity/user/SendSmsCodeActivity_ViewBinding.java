/*
 * Binds the phone label, the code input and the resend text of the SMS code screen into the
 * activity's fields, searching the decor view by default. Each lookup uses
 * Utils.findRequiredViewAsType, which fails on a missing view or a wrong type; unbind nulls the
 * same three fields.
 */
package com.elvifen.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.VerificationCodeView;

public class SendSmsCodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, so it can be non-null at most once per binding.
     */
    private SendSmsCodeActivity target;

    public SendSmsCodeActivity_ViewBinding(SendSmsCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendSmsCodeActivity_ViewBinding(SendSmsCodeActivity target, View source) {
        this.target = target;

        target.tvSmsPhone = Utils.findRequiredViewAsType(source, R.id.tv_sms_phone, "field 'tvSmsPhone'", TextView.class);
        target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
        target.tvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    }

    @Override
    public void unbind() {
        SendSmsCodeActivity target = this.target;
        // Guards against a second unbind, which would otherwise pass without error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSmsPhone = null;
        target.verificationcodeview = null;
        target.tvSendSms = null;
    }
}
