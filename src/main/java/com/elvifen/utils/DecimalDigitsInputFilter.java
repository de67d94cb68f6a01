/*
 * Input filter that builds the text an edit would produce and keeps the edit only if the whole
 * result matches the digit-limit pattern.
 */
package com.elvifen.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 数字输入限制：小数最多 decimalDigits 位，整数最多 integerDigits 位；不合规则的改动不生效。
 * 只管输入的改动，代码 setText 的整段文字原样保留
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private Pattern pattern;

    public DecimalDigitsInputFilter(int decimalDigits, int integerDigits) {
        // For 2 decimals and 5 integer digits the pattern is \d{0,5}(\.\d{0,2})?. An empty field
        // matches it, and 0 decimals forbids the point.
        pattern = Pattern.compile("\\d{0," + integerDigits + "}"
                + (decimalDigits > 0 ? "(\\.\\d{0," + decimalDigits + "})?" : ""));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!(dest instanceof Editable)) {
            return null;
        }
        // Typing 5 into 12.34 would give 12.345, which fails; the replaced slice, here empty, is
        // then returned, so nothing changes.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // 不合规则时保留原内容
        return pattern.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}
