/*
 * Shows a building's network operator and enterprises, both read from the BuildBaseInfoBean in the
 * fragment arguments under "BuildBaseInfoBean" and passed through MyTextUtils.getText before being
 * set on the two bound text views.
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

public class Pager3Fragment extends BaseFragment {


    @BindView(R.id.tv_network)
    TextView tvNetwork;
    @BindView(R.id.tv_work_company)
    TextView tvWorkCompany;

    @Override
    protected void initView(Bundle savedInstanceState) {
        BuildBaseInfoBean buildBaseInfoBean = (BuildBaseInfoBean) getArguments().getSerializable("BuildBaseInfoBean");
        tvNetwork.setText(MyTextUtils.getText(buildBaseInfoBean.getNetworkOperatorDtoEnumsDesc()));
        tvWorkCompany.setText(MyTextUtils.getText(buildBaseInfoBean.getEnterprises()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager3;
    }

}
