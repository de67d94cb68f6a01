/*
 * Lets the user pick a share method. layoutClick opens ShareActivity for the tv_share_table view
 * and PreviewShareActivity for any other view.
 */
package com.elvifen.ui.activity.share;

import android.content.Intent;
import android.view.View;

import com.elvifen.R;
import com.elvifen.ui.activity.base.BaseActivity;

/**
 * 选择分享方式：销控表或预览分享，title、content、msg、connection_man 原样带过去
 */
public class ShareTypeActivity extends BaseActivity {

    @Override
    public int setContentRes() {
        return R.layout.activity_share_type;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("选择分享方式");
    }

    public void layoutClick(View v) {
        Class<?> cls = v.getId() == R.id.tv_share_table ? ShareActivity.class : PreviewShareActivity.class;
        // putExtras copies every extra from the incoming intent. This screen is not finished, so
        // it stays behind the one it opens.
        startActivity(new Intent(this, cls).putExtras(getIntent()));
    }
}
