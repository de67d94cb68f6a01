/*
 * Shows each contact's name and phone with label prefixes. Taps on the delete and edit icons are
 * routed to the adapter's child-click listener, which tells them apart by view id.
 */
package com.elvifen.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.ContactBean;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    public ContactAdapter(int layoutResId, @Nullable List<ContactBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        helper.setText(R.id.tv_name, "姓名：" + item.getName())
                .setText(R.id.tv_phone, "联系方式：" + item.getPhone());
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_edit);

    }

}
