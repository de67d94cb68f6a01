/*
 * Shows each type entry's name in the row's single text view.
 */
package com.elvifen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.TypeBean;

import java.util.List;

public class TypeListAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    /**
     * Set only by the three-argument constructor and false otherwise; convert writes the same name
     * text whichever value it holds.
     */
    private boolean louodong;

    public TypeListAdapter(int layoutResId, List<TypeBean> data) {
        super(layoutResId, data);
    }

    public TypeListAdapter(int layoutResId, List<TypeBean> data, boolean louodong) {
        super(layoutResId, data);
        this.louodong = louodong;
    }


    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        if (louodong){
            helper.setText(R.id.tv_content,item.getName());
        }else {
            helper.setText(R.id.tv_content,item.getName());
        }
    }
}
