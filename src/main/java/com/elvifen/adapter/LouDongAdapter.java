/*
 * Binds each building unit's name into tv_content and nothing else, so clicks rely on the
 * adapter's item-level listeners.
 */
package com.elvifen.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.BuildingBean;

import java.util.List;

public class LouDongAdapter extends BaseQuickAdapter<BuildingBean.UnitsBean, BaseViewHolder> {

    public LouDongAdapter(int layoutResId, @Nullable List<BuildingBean.UnitsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingBean.UnitsBean item) {

        helper.setText(R.id.tv_content,item.getName());

    }
}
