/*
 * Popup window that shows a caller-supplied view at its wrapped size, takes focus, and is
 * dismissed by touches outside it.
 */
package com.elvifen.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 下拉筛选弹窗：内容由调用方传入，点外面消失。
 */
public class DetailPopup extends PopupWindow {

    public DetailPopup(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background is transparent, so the popup draws no frame of its own.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
