package com.elvifen.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.NoticeBean;

import java.util.List;

/**
 * Notice rows take title from the type description and content and time from the nested JSON
 * object.
 */
public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public NoticeListAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.notice_title,item.getTodoTypeEnumDesc())
                .setText(R.id.notice_content,item.getJsonStr().getContent());
        helper.setText(R.id.notice_time,item.getJsonStr().getCreateTimeDesc());
    }

}
