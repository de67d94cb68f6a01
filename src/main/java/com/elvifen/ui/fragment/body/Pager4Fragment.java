/*
 * Shows a building's parking and property details. initView reads the BuildBaseInfoBean from the
 * fragment arguments under "BuildBaseInfoBean" and sets the parking space count, the parking fee
 * text and the property company on three bound text views, each value first passed through
 * MyTextUtils.getText.
 */
package com.elvifen.ui.fragment.body;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.bean.BuildBaseInfoBean;
import com.elvifen.ui.fragment.BaseFragment;
import com.elvifen.utils.MyTextUtils;

/**
 * 基本信息页
 */

public class Pager4Fragment extends BaseFragment {


    @BindView(R.id.tv_chewei_count)
    TextView tvCheweiCount;
    @BindView(R.id.tv_stop_money)
    TextView tvStopMoney;
    @BindView(R.id.tv_wuye)
    TextView tvWuye;


    @Override
    protected void initView(Bundle savedInstanceState) {
        BuildBaseInfoBean buildBaseInfoBean = (BuildBaseInfoBean) getArguments().getSerializable("BuildBaseInfoBean");
        tvCheweiCount.setText(MyTextUtils.getText(buildBaseInfoBean.getParkAmounts()));
        tvStopMoney.setText(MyTextUtils.getText(buildBaseInfoBean.getParkFeeDesc()));
        tvWuye.setText(MyTextUtils.getText(buildBaseInfoBean.getPropertyCompany()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager4;
    }

}
