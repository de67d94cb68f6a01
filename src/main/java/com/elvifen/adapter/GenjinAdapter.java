/*
 * Binds follow-up records into rows showing a time-and-person line and the content. A divider is
 * hidden on one position.
 */
package com.elvifen.adapter;

import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.FollowBean;

import java.util.List;

public class GenjinAdapter extends BaseQuickAdapter<FollowBean.ItemsBean, BaseViewHolder> {

    public GenjinAdapter(int layoutResId, @Nullable List<FollowBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowBean.ItemsBean item) {
        int position = helper.getAdapterPosition();

        Log.i("haha", this.getItemCount() + "sssss");

        // getItemCount includes any header or footer rows. So with five records and one footer,
        // the count is 6 and the divider is hidden at position 4, the last record.
        if (position == this.getItemCount() - 2){
            helper.setVisible(R.id.view_line,false);
        }else {
            helper.setVisible(R.id.view_line,true);

        }

        helper.setText(R.id.tv_time_man, item.getCreateTimeDesc() + " " +item.getSaasPersonName());
        helper.setText(R.id.tv_content, item.getFollowContent());
    }

}
