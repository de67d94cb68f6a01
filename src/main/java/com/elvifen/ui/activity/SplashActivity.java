/*
 * Shows the splash layout without the title bar, then after 1500 ms opens the main screen when a
 * non-empty "token" is stored in shared preferences, or the login screen otherwise. The target is
 * chosen in initView before the delay starts, so a token saved during the wait is not seen.
 */
package com.elvifen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.elvifen.R;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.activity.user.LoginActivity;
import com.elvifen.utils.SharedPreferencesUtils;

public class SplashActivity extends BaseActivity {
    /**
     * Plain Handler subclass with no overrides; created in initView, used to post the delayed
     * start and, in onDestroy, to drop it.
     */
    private MyHadnler mHandler;

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setVisibility(View.GONE);

        mHandler = new MyHadnler();
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(this);
        // A missing key yields the "" default, which counts as empty and leads to the login
        // screen.
        String token = preferences.getString("token", "");
        final Intent intent = new Intent();
        if (!TextUtils.isEmpty(token)) {
            intent.setClass(SplashActivity.this, MainActivity.class);
        } else {
            intent.setClass(SplashActivity.this, LoginActivity.class);
        }
        // The delayed runnable is removed in onDestroy, so a quick Back starts no next screen.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back on the next screen
                // does not return here.
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面已关闭，不再跳转
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int setContentRes() {
        return R.layout.activity_splash;
    }

    public static class MyHadnler extends Handler {
    }
}
