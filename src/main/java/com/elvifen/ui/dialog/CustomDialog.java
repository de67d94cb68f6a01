/*
 * Shows a caller-supplied layout in a dialog window, placed in one of three ways: centered at its
 * default size, at a given gravity with the width matching the parent, or centered at a width and
 * height given in dp. Each constructor sets the content view before it reads the window
 * attributes, then writes them back with setAttributes so the change takes effect.
 */
package com.elvifen.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 可自定义布局的Dialog
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * The gravity is used as given, for example Gravity.BOTTOM. The width is set to match the
     * parent, and the height stays as the window has it.
     */
    public CustomDialog(Context context, View layout, int style, int gravity) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Sizes are multiplied by screen density and cast to int, which truncates: 280 dp at density
     * 2.75 gives 770 pixels.
     */
    public CustomDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float density = getDensity(context);
        params.width = (int) (width * density);
        params.height = (int) (height * density);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
