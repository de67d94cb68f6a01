/*
 * Shows each TypeBean's name in a grid cell and marks the cell selected when the bean is checked,
 * so a selector drawable can highlight the choice.
 */
package com.elvifen.ui.activity.share.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.TypeBean;

import java.util.List;

public class GridAreaAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {


    public GridAreaAdapter(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        TextView tv_menu_name = helper.getView(R.id.tv_menu_name);
        tv_menu_name.setText(item.getName());
        // Both branches set the state explicitly, so a recycled cell never keeps the previous
        // item's highlight.
        if (item.isCheck()) {
            tv_menu_name.setSelected(true);
        } else {
            tv_menu_name.setSelected(false);
        }

    }
}
