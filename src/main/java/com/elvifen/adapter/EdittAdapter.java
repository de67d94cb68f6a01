/*
 * Binds contact save forms as rows that show a name, a phone and a checkbox mirroring
 * item.isChecked(). Checkbox clicks reach the child-click listener, which must flip the bean's
 * flag for the new state to survive rebinding.
 */
package com.elvifen.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.request.RcaRoomRequest;

import java.util.List;

public class EdittAdapter extends BaseQuickAdapter<RcaRoomRequest.RoomContactSaveFormsBean, BaseViewHolder> {

    public EdittAdapter(int layoutResId, @Nullable List<RcaRoomRequest.RoomContactSaveFormsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RcaRoomRequest.RoomContactSaveFormsBean item) {
        // An empty or null name skips setText, so the view keeps whatever text it already holds;
        // the phone is handled the same way.
        if (!TextUtils.isEmpty(item.getName())){
            helper.setText(R.id.tv_contact_name,item.getName());
        }
        if (!TextUtils.isEmpty(item.getPhone())){
            helper.setText(R.id.tv_contact_phone,item.getPhone());
        }
        CheckBox check_ischeck = helper.getView(R.id.check_ischeck);
        // The box is set both ways because row views are reused for other items.
        if (item.isChecked()){
            check_ischeck.setChecked(true);
        }else {
            check_ischeck.setChecked(false);
        }

        helper.addOnClickListener(R.id.check_ischeck);

    }

}
