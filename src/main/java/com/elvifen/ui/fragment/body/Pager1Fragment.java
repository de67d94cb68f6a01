/*
 * Shows the air-conditioning part of a building's base info. initView takes the BuildBaseInfoBean
 * stored in the fragment arguments under the key "BuildBaseInfoBean" and fills three bound text
 * views with the type, the fee and the opening time. The arguments must carry that bean before the
 * view is built, because it is read without a null check.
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

public class Pager1Fragment extends BaseFragment {
    @BindView(R.id.tv_kongtiao_name)
    TextView tvKongtiaoName;
    @BindView(R.id.tv_kongtiao_money)
    TextView tvKongtiaoMoney;
    @BindView(R.id.tv_kongtiao_times)
    TextView tvKongtiaoTimes;

    @Override
    protected void initView(Bundle savedInstanceState) {
        BuildBaseInfoBean buildBaseInfoBean = (BuildBaseInfoBean) getArguments().getSerializable("BuildBaseInfoBean");
        tvKongtiaoName.setText(MyTextUtils.getText(buildBaseInfoBean.getAirconditionerTypeDtoEnumDesc()));

        // A positive rate shows the fee-type text followed by the rate and a unit in parentheses,
        // with the unit picked from the fee-type code; a code other than the three matched leaves
        // the unit empty, so only the bare rate appears.
        if (buildBaseInfoBean.getAirconditionerFeeRates() > 0){
            String str = "";
            String danwei = "";
            str = MyTextUtils.getText(buildBaseInfoBean.getAirconditionerFeeTypeDtoEnumDesc());
            if(buildBaseInfoBean.getAirconditionerFeeTypeDtoEnum().equals("ELECTRICITY")){
                danwei = "元/度";
            }else if(buildBaseInfoBean.getAirconditionerFeeTypeDtoEnum().equals("FLOW_WIND")){
                danwei = "元/立方";
            }else if(buildBaseInfoBean.getAirconditionerFeeTypeDtoEnum().equals("FLOW_WATER")){
                danwei = "元/冷吨";
            }
            tvKongtiaoMoney.setText(str + "(" + buildBaseInfoBean.getAirconditionerFeeRates() + danwei + ")");

        }else {
            // With no positive rate, the timed-period type adds its remark after two spaces, and
            // any other type shows only its text.
            if (buildBaseInfoBean.getAirconditionerFeeTypeDtoEnumDesc().equals("计时段")) {
            tvKongtiaoMoney.setText(MyTextUtils.getText(buildBaseInfoBean.getAirconditionerFeeTypeDtoEnumDesc()) +
                    "  " + buildBaseInfoBean.getBizAirconditionerFeeRemark());
            } else {
                tvKongtiaoMoney.setText(MyTextUtils.getText(buildBaseInfoBean.getAirconditionerFeeTypeDtoEnumDesc()));
            }
        }
        tvKongtiaoTimes.setText(MyTextUtils.getText(buildBaseInfoBean.getAirconditionerOpenTime()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager1;
    }

}
