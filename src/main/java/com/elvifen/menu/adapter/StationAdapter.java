/*
 * Shows each Station's name in a filter menu row and enables or disables the row from its enable
 * flag, except that the first row always reads as no limit.
 */
package com.elvifen.menu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.menu.Station;

import java.util.List;

public class StationAdapter extends BaseQuickAdapter<Station, BaseViewHolder> {
    public StationAdapter(int layoutResId, List<Station> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Station item) {
        TextView textView = helper.getView(R.id.tv_menu_name);
        // Position 0 ignores the bean's name, so the list needs a placeholder at index 0.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_menu_name, "不限");
        } else {
            helper.setText(R.id.tv_menu_name, item.getName());
        }
        textView.setEnabled(item.isEnable());
    }
}
