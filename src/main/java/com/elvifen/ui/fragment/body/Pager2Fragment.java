/*
 * Shows the lift part of a building's base info: zoning, brand and count, all read from the
 * BuildBaseInfoBean passed in the fragment arguments under "BuildBaseInfoBean".
 */
package com.elvifen.ui.fragment.body;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.bean.BuildBaseInfoBean;
import com.elvifen.ui.fragment.BaseFragment;
import com.elvifen.utils.MyTextUtils;

/**
 * 基本信息页
 */

public class Pager2Fragment extends BaseFragment {


    @BindView(R.id.tv_dianti_fenqu)
    TextView tvDiantiFenqu;
    @BindView(R.id.tv_dianti_pinpai)
    TextView tvDiantiPinpai;
    @BindView(R.id.tv_dianti_count)
    TextView tvDiantiCount;

    @Override
    protected void initView(Bundle savedInstanceState) {

        BuildBaseInfoBean buildBaseInfoBean = (BuildBaseInfoBean) getArguments().getSerializable("BuildBaseInfoBean");

        // Only a non-empty zone code is shown: "Y" becomes 是 and any other value becomes 否, while
        // a null or empty code leaves the view with its layout text.
        if (!TextUtils.isEmpty(buildBaseInfoBean.getLiftZone())) {
            tvDiantiFenqu.setText(buildBaseInfoBean.getLiftZone().equals("Y") ? "是" : "否");
        }
        tvDiantiPinpai.setText(MyTextUtils.getText(buildBaseInfoBean.getLiftBrand()));
        tvDiantiCount.setText(MyTextUtils.getText(buildBaseInfoBean.getLiftAmount()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager2;
    }

}
