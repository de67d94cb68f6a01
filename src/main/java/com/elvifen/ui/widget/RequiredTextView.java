/*
 * TextView that overrides setText(text, type) to put a red asterisk before the given text; getText
 * therefore includes the asterisk.
 */
package com.elvifen.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 必填项标签：文字前面显示红色的 *
 */
public class RequiredTextView extends TextView {

    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        SpannableStringBuilder builder = new SpannableStringBuilder("*");
        // Colours only index 0, and EXCLUSIVE_EXCLUSIVE keeps text added at either edge from
        // turning red.
        builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Null text leaves just the asterisk.
        if (text != null) {
            builder.append(text);
        }
        super.setText(builder, BufferType.SPANNABLE);
    }
}
