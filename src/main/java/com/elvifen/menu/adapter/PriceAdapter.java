/*
 * Turns each PriceBean row of a filter menu into a price or area range label. The unit and wording
 * depend on the type field, which setType must set before rows are bound. In every mode the first
 * row reads as no limit, the second shows an upper bound only, the last shows a lower bound only,
 * and the rest show min-max ranges.
 */
package com.elvifen.menu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.menu.PriceBean;

import java.text.DecimalFormat;
import java.util.List;

public class PriceAdapter extends BaseQuickAdapter<PriceBean, BaseViewHolder> {
    /**
     * 0 shows unit rent per m² per month, 1 shows monthly price in ten-thousand yuan, and 2 shows
     * area in m². Any other value leaves the text as it was.
     */
    private int type;
    public PriceAdapter(int layoutResId, List<PriceBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceBean item) {
        TextView textView = helper.getView(R.id.tv_menu_name);
        textView.setEnabled(item.isEnable());
        // "0.##" drops trailing zeros and keeps up to two decimals, so 1.50 shows as 1.5 and 2.0
        // as 2. Only mode 1 uses it.
        DecimalFormat df = new DecimalFormat("0.##");
        if (type == 0) {
            // The label comes from the row's position, not from the bean, so the list must be in
            // this order. In a two-item list, index 1 is also the last, and this check wins, so it
            // shows "below".
            if (helper.getAdapterPosition() == 0) {
                helper.setText(R.id.tv_menu_name, "不限");
            } else if (helper.getAdapterPosition() == 1) {
                helper.setText(R.id.tv_menu_name, item.getMaxunitPrice() + "元/m²/月以下");
            } else if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.setText(R.id.tv_menu_name, item.getMinunitPrice() + "元/m²/月以上");
            } else {
                helper.setText(R.id.tv_menu_name, item.getMinunitPrice() + "-" + item.getMaxunitPrice() + "元/m²/月");
            }
        } else if (type == 1) {
            if (helper.getAdapterPosition() == 0) {
                helper.setText(R.id.tv_menu_name, "不限");
            } else if (helper.getAdapterPosition() == 1) {
                helper.setText(R.id.tv_menu_name, df.format(item.getMaxPrice()) + "万元/月以下");
            } else if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.setText(R.id.tv_menu_name, df.format(item.getMinPrice()) + "万元/月以上");
            } else {
                helper.setText(R.id.tv_menu_name, df.format(item.getMinPrice()) + "-" + df.format(item.getMaxPrice()) + "万元/月");
            }
        } else if (type==2){
            if (helper.getAdapterPosition() == 0) {
                helper.setText(R.id.tv_menu_name, "不限");
            } else if (helper.getAdapterPosition() == 1) {
                helper.setText(R.id.tv_menu_name, item.getMaxunitPrice() + "m²/以下");
            } else if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.setText(R.id.tv_menu_name, item.getMinunitPrice() + "m²/以上");
            } else {
                helper.setText(R.id.tv_menu_name, item.getMinunitPrice() + "-" + item.getMaxunitPrice() + "m²");
            }
        }


    }
}
