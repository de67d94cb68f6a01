/*
 * CountDownTimer bound to one TextView and a finish label. The caller starts it with start(), and
 * it then drives the view from onTick and onFinish.
 */
package com.elvifen.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后显示 finishText 并恢复可点
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private String mFinishText;

    public CountDownTimerUtils(TextView textView, String finishText, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mFinishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division drops the remainder, e.g. 59800 ms shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mFinishText);
        mTextView.setEnabled(true);
    }
}
