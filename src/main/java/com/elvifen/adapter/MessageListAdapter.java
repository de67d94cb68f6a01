/*
 * Binds messages into rows showing title, date and content, plus an unread dot.
 */
package com.elvifen.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.MessageBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean.ItemsBean, BaseViewHolder> {

    public MessageListAdapter(int layoutResId, @Nullable List<MessageBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ItemsBean item) {
        helper.setText(R.id.tv_message_title, item.getTitle())
                .setText(R.id.tv_message_date, item.getCreateTimeDesc())
                .setText(R.id.tv_message_content, item.getContent());

        // The dot shows when the read status is "NONE" in any letter case, and otherwise becomes
        // invisible while still keeping its space. A null status throws.
        helper.setVisible(R.id.message_unread_view, item.getNotifyReadStatusEnum().equalsIgnoreCase("NONE"));
    }

}
