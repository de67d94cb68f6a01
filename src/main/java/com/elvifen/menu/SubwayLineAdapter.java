/*
 * Binds each SubwayLine to one text row. Row 0 always shows "不限" whatever the item's name, and the
 * text view's enabled state follows the item's enable, so a selected entry, with enable false,
 * shows as disabled.
 */
package com.elvifen.menu;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;

import java.util.List;

/**
 * 地铁线 / 行政区列表，第0行是“不限”；不可用（enable=false）表示选中。
 */
public class SubwayLineAdapter extends BaseQuickAdapter<SubwayLine, BaseViewHolder> {
    public SubwayLineAdapter(int layoutResId, List<SubwayLine> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubwayLine item) {
        TextView textView = helper.getView(R.id.tv_menu_name);
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_menu_name, "不限");
        } else {
            helper.setText(R.id.tv_menu_name, item.getName());
        }
        // This runs on every bind, row 0 included, so a reused view never keeps the enabled state
        // of the row it showed before.
        textView.setEnabled(item.isEnable());
    }
}
