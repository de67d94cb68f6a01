/*
 * Shows a centered dialog with confirm, cancel and content text views, found by id in its content
 * view, so callers only set texts and click actions through the setters. One constructor inflates
 * base_dialog and keeps the window's own size. The other takes a caller layout and sizes the
 * window from dp values multiplied by screen density. Both end in initView, which must run before
 * any setter because the setters use the fields it fills.
 */
package com.elvifen.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvifen.R;

public class BaseDialog extends Dialog {

    public TextView tvConfirm;
    public TextView tvCancel, tvContent;


    /**
     * Only the gravity changes here, so the window keeps the width and height the theme gives it.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = View.inflate(context, R.layout.base_dialog, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        initView(view);
    }

    /**
     * width and height are in dp: at density 2.0, 300 by 200 becomes a 600 by 400 pixel window.
     * The layout must contain the three ids that initView looks up.
     */
    public BaseDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float density = getDensity(context);
        params.width = (int) (width * density);
        params.height = (int) (height * density);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        initView(layout);
    }

    /**
     * Cancel dismisses by default. setLeftClick replaces that listener, so a replacement that
     * should still close the dialog must call dismiss itself. Confirm has no listener until
     * setRightClick is called.
     */
    public void initView(View contextView) {
        tvConfirm = contextView.findViewById(R.id.tv_dialog_confirm);
        tvCancel = contextView.findViewById(R.id.tv_dialog_cancle);
        tvContent = contextView.findViewById(R.id.tv_dialog_content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setConfirmText(String confirmText) {
        tvConfirm.setText(confirmText);
    }

    public void setCancelText(String cancelText) {
        tvCancel.setText(cancelText);
    }

    public void setContentText(String contentText) {
        tvContent.setText(contentText);
    }

    public void setRightClick(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    public void setLeftClick(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
