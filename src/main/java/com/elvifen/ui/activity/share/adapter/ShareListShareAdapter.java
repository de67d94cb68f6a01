/*
 * Binds one shared-office branch row per bean: a title from the brand name, a location line built
 * from the garden name plus each floor name, an optional commission plan and a selection checkbox.
 * The branch's rooms go into a nested list driven by a fresh ChildShareAdapter. The preview flag
 * is fixed at construction; it is passed on to the child adapter and also stops the checkbox state
 * from being restored.
 */
package com.elvifen.ui.activity.share.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.ShareCovertBean;

import java.util.List;

/**
 * 共享办公的网点行（品牌、楼盘、楼层、佣金方案），其下的产品放在嵌套的 ChildShareAdapter 里，预览模式相同。
 */
public class ShareListShareAdapter extends BaseQuickAdapter<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean, BaseViewHolder> {
    /**
     * When true, convert leaves the checkbox's checked state untouched; the two-argument
     * constructor sets it to false.
     */
    private boolean mPreview;

    public ShareListShareAdapter(int layoutResId, List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean> data) {
        super(layoutResId, data);
        mPreview = false;
    }

    public ShareListShareAdapter(int layoutResId, List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean> data, boolean preview) {
        super(layoutResId, data);
        mPreview = preview;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareCovertBean.SaleControlShareRcaShareRoomVOListBean bean) {
        // A null garden name starts the line empty, so floors "3F" and "5F" give " 3F 5F", with a
        // leading space.
        StringBuilder floors = new StringBuilder(bean.getGardenName() == null ? "" : bean.getGardenName());
        if (bean.getFloors() != null) {
            for (ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.FloorsBean floor : bean.getFloors()) {
                floors.append(" ").append(floor.getName());
            }
        }
        helper.setText(R.id.tv_title, bean.getBrandName())
                .setText(R.id.tv_area, floors);

        if (!mPreview) {
            CheckBox checkBox = helper.getView(R.id.checkbox_ischeck);
            checkBox.setChecked(bean.isSelected());
        }
        // 没有佣金方案时隐藏（保留位置）
        helper.setText(R.id.tv_marger, bean.getCommissionPlan())
                .setVisible(R.id.tv_marger, !TextUtils.isEmpty(bean.getCommissionPlan()));
        // Registering the checkbox sends the tap to the host's child-click listener; the adapter
        // itself only mirrors bean.isSelected().
        helper.addOnClickListener(R.id.checkbox_ischeck);

        RecyclerView child_recycler = helper.getView(R.id.child_recycler);
        child_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous branch's rooms.
        ChildShareAdapter adapter = new ChildShareAdapter(R.layout.item_subhouse, bean.getSaleControlShareRcaShareRoomPageVoList(), mPreview);
        child_recycler.setAdapter(adapter);
    }
}
