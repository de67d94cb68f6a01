/*
 * Lists TypeBean names, with checkboxes in multi-select mode. There, each checkbox writes its
 * state into the item through setCheck, and tapping the name clicks the checkbox. In single-select
 * mode the checkbox is hidden.
 */
package com.elvifen.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.TypeBean;

import java.util.List;

public class MuiltChooseAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    /**
     * True hides every checkbox; the two-argument constructor leaves it false.
     */
    private boolean danxuan = false;

    public MuiltChooseAdapter(int layoutResId, @Nullable List<TypeBean> data) {
        super(layoutResId, data);
    }

    public MuiltChooseAdapter(int layoutResId, @Nullable List<TypeBean> data, boolean danxuan) {
        super(layoutResId, data);
        this.danxuan = danxuan;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        CheckBox checkbox_ischecked = helper.getView(R.id.checkbox_ischecked);
        if (danxuan) {
            checkbox_ischecked.setVisibility(View.GONE);
        } else {
            checkbox_ischecked.setVisibility(View.VISIBLE);
            // The new listener is attached before setChecked. The restore call then writes into
            // the current item rather than through a reused row's old listener bound to the
            // previous item.
            checkbox_ischecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(isChecked);
                }
            });
            checkbox_ischecked.setChecked(item.isCheck());
            TextView tv_content = helper.getView(R.id.tv_content);
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the checkbox's own click, which toggles it and fires the
                    // listener above.
                    checkbox_ischecked.performClick();
                }
            });
        }

        helper.setText(R.id.tv_content, item.getName());

    }
}
