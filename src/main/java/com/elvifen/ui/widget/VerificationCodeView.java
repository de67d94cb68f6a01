/*
 * Code entry made of a row of COUNT boxes with a transparent number EditText stacked over them.
 * The EditText takes taps and typing while its own text stays hidden. After each change, its text
 * is copied one character per box, and the listener, if set, is told. The EditText holds the code;
 * the boxes only mirror it.
 */
package com.elvifen.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvifen.R;

/**
 * 验证码输入框：一排数字格子，背后是一个透明的输入框。
 * 每次输入回调 onTextChange，输满 COUNT 位回调 onComplete。
 */
public class VerificationCodeView extends FrameLayout {

    /**
     * Number of boxes, which is also the maximum code length.
     */
    private static final int COUNT = 6;

    private final TextView[] boxes = new TextView[COUNT];
    private final EditText editText;
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(getResources().getColor(R.color.text_color2));
            GradientDrawable border = new GradientDrawable();
            // Border is 1dp thick, truncated to whole pixels, e.g. 2px at density 2.
            border.setStroke((int) density, getResources().getColor(R.color.text_gray2));
            box.setBackground(border);
            // Zero width with weight 1 splits the row evenly between the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row);

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at COUNT characters, so the content never outruns the boxes array below.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Added after the row, so it sits on top and takes the touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                for (int i = 0; i < COUNT; i++) {
                    // Boxes past the end of the text are cleared, which is how deletions show up.
                    boxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
                }
                if (listener != null) {
                    listener.onTextChange(VerificationCodeView.this, content);
                    // Fires on every change that leaves exactly COUNT digits, so deleting and
                    // retyping the last digit reports completion again.
                    if (content.length() == COUNT) {
                        listener.onComplete(VerificationCodeView.this, content);
                    }
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
