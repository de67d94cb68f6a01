/*
 * Binds NoticeBean rows into the given layout. When a type other than -1 was passed, each row's
 * update-time view is hidden; no field of the item is read.
 */
package com.elvifen.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.NoticeBean;

import java.util.List;

public class BuildAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    /**
     * -1 means no type was given; any other value hides tv_update_time in every row.
     */
    private int mType = -1;

    public BuildAdapter(int layoutResId, @Nullable List<NoticeBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        if (mType != -1){
            helper.setGone(R.id.tv_update_time,false);
        }
    }
}
