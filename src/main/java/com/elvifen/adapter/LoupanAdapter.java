/*
 * Binds each garden's name into tv_content and nothing else, so clicks rely on the adapter's
 * item-level listeners.
 */
package com.elvifen.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.GardenVOBean;

import java.util.List;

public class LoupanAdapter extends BaseQuickAdapter<GardenVOBean, BaseViewHolder> {

    public LoupanAdapter(int layoutResId, @Nullable List<GardenVOBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GardenVOBean item) {

        helper.setText(R.id.tv_content,item.getGardenName());

    }
}
