/*
 * Binds each branch row with its name, region and business area, rounded starting price, cover
 * image and checkbox, plus a footer that toggles a nested list of the branch's shared rooms. The
 * nested list uses an anonymous HouseListAdapter subclass that writes each room's checkbox state
 * into the room bean and asks WebsiteListActivity to recount after every change. The bean's
 * showChild flag decides expansion. The host handles footer and checkbox clicks and must rebind
 * the row before the footer text or list visibility change.
 */
package com.elvifen.ui.activity.share.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.adapter.HouseListAdapter;
import com.elvifen.bean.ShareRoomForWebsiteBean;
import com.elvifen.ui.activity.detail.ShareHousingActivity;
import com.elvifen.ui.activity.share.WebsiteListActivity;
import com.elvifen.ui.activity.share.bean.ShareWebsiteBean;
import com.elvifen.utils.ImageLoaderManager;

import java.util.List;

/**
 * 网点列表：每行可展开其共享房源（房源行沿用 HouseListAdapter），勾选房源后由页面重算数量
 */
public class WebsiteListAdapter extends BaseQuickAdapter<ShareWebsiteBean.ItemsBean, BaseViewHolder> {

    /**
     * Used both to open the room detail screen and to call updateCount after a room checkbox
     * changes.
     */
    private WebsiteListActivity mActivity;

    public WebsiteListAdapter(int layoutResId, List<ShareWebsiteBean.ItemsBean> data, WebsiteListActivity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShareWebsiteBean.ItemsBean entity) {
        helper.addOnClickListener(R.id.checkbox_ischeck);
        helper.addOnClickListener(R.id.footer);
        // Math.round rounds half up, so 2499.5 shows as "2500元/月起".
        helper.setText(R.id.tv_title, entity.getName())
                .setText(R.id.tv_area, entity.getRegionName() + "-" + entity.getBusinessAreaName())
                .setText(R.id.tv_total_price, Math.round(entity.getMinPrice()) + "元/月起");
        ImageView imageView = helper.getView(R.id.iv_picture);
        if (!TextUtils.isEmpty(entity.getCoverPicture())) {
            // The size placeholder in the cover address is replaced with a fixed size before
            // loading.
            ImageLoaderManager.loadImage(mContext, entity.getCoverPicture().replace("sbwl_{size}", "sbwl_750x424"), imageView);
        } else {
            imageView.setImageResource(R.mipmap.item_default);
        }
        CheckBox checkBox = helper.getView(R.id.checkbox_ischeck);
        checkBox.setChecked(entity.isSelected());
        // The footer shows only when the branch has at least one room; with 0 rooms the row has
        // nothing to expand.
        helper.setGone(R.id.footer, entity.getRoomAmount() > 0);

        RecyclerView childRecycler = helper.getView(R.id.child_recycler);
        childRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        HouseListAdapter adapter = new HouseListAdapter(R.layout.item_subhouse, entity.getChildrens()) {
            @Override
            protected void convert(BaseViewHolder holder, final ShareRoomForWebsiteBean.ItemsBean item) {
                CheckBox childCheck = holder.getView(R.id.child_ischeck);
                // 复用的行先去掉旧监听，免得恢复勾选状态时改到上一条
                childCheck.setOnCheckedChangeListener(null);
                // The base convert restores the checked state from the item, and with the listener
                // detached that restore cannot fire the callback.
                super.convert(holder, item);
                childCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Storing the flag in the item keeps it across recycling, so the count is
                        // worked out from the beans.
                        item.setSelected(isChecked);
                        mActivity.updateCount();
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes getChildrens(), the same list the child adapter was built
                // on, so the id matches the tapped row.
                mActivity.startActivity(new Intent(mContext, ShareHousingActivity.class).putExtra("roomId", entity.getChildrens().get(position).getId()));
            }
        });
        childRecycler.setAdapter(adapter);
        // The host only flips showChild; this branch applies it when the row is bound again.
        if (entity.isShowChild()) {
            childRecycler.setVisibility(View.VISIBLE);
            helper.setText(R.id.footer, "收起");
        } else {
            childRecycler.setVisibility(View.GONE);
            // For example, 4 rooms give "展开4条共享房源".
            helper.setText(R.id.footer, "展开" + entity.getRoomAmount() + "条共享房源");
        }
    }
}
