/*
 * Shows or hides the soft keyboard through the system input method service.
 */
package com.elvifen.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SDKeyBoardUtil {

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void openKeyboard(Context context, EditText editText) {
        // The field must hold focus before showSoftInput, or the request is ignored.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token decides which window loses the keyboard, so any attached view of that
        // window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
