/*
 * Renders one building row in BuildListActivity. The row shows the name, region and business area,
 * the starting unit rent, the area range, the nearest metro station and a cover picture. It also
 * holds a nested list of the building's rooms. Clicks on the checkbox and the footer are only
 * registered as child clicks here, so the listener set on this adapter handles selection and
 * expand or collapse. The row then rebuilds from the item's isSelected and isShowChild flags on
 * the next bind. Tapping a nested room opens HousingActivity for that room.
 */
package com.elvifen.ui.activity.share.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.elvifen.ui.activity.share.BuildListActivity;
import com.elvifen.ui.activity.share.bean.BuildsBean;
import com.elvifen.utils.ImageLoaderManager;

import java.text.DecimalFormat;
import java.util.List;

public class BuildListAdapter extends BaseQuickAdapter<BuildsBean.ItemsBean, BaseViewHolder> {

    public BuildListAdapter(int layoutResId, List<BuildsBean.ItemsBean> data , BuildListActivity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    private BuildListActivity mActivity;
    @Override
    protected void convert(final BaseViewHolder helper, final BuildsBean.ItemsBean entity) {
        //增加点击事件
        helper.addOnClickListener(R.id.checkbox_ischeck);
        helper.addOnClickListener(R.id.footer);
        //最多保留两位小数
        DecimalFormat df = new DecimalFormat("0.##");
        helper.setText(R.id.tv_title,entity.getGardenName())
                .setText(R.id.tv_area,entity.getRegionName()+"-"+entity.getBizAreaName())
                .setText(R.id.tv_total_price,df.format(entity.getMinUnitRent())+"元/m²/月起")
                .setText(R.id.tv_unit_price,df.format(entity.getMinCoveredArea())+"-"+df.format(entity.getMaxCoveredArea())+"m²");
        if(!TextUtils.isEmpty(entity.getMetroStation())){
            helper.setText(R.id.tv_marger,entity.getMetroStation());
        }else{
            helper.setText(R.id.tv_marger,"");//复用的行不留旧站名
        }
        ImageView imageView = helper.getView(R.id.iv_picture);
        if(!TextUtils.isEmpty(entity.getCoverPhoto())) {
            //替换图片尺寸占位符
            String imgUrl = entity.getCoverPhoto().replace("sbwl_{size}", "sbwl_750x424");
            ImageLoaderManager.loadImage(mContext, imgUrl, imageView);
        }else{
            imageView.setImageResource(R.mipmap.item_default);
        }
        CheckBox checkBox = helper.getView(R.id.checkbox_ischeck);
        // No change listener is attached here, so this only mirrors entity.isSelected(). The
        // stored flag changes through the checkbox's child-click handling.
        checkBox.setChecked(entity.isSelected());
        // The footer is visible only when the building has rooms. setGone with false sets it to
        // GONE, so it takes no space when empty.
        if(entity.getRoomAmount()>0){

            helper.setVisible(R.id.footer,true);
        }else{
            helper.setGone(R.id.footer,false);
        }
        // A new layout manager and child adapter are built on every bind. Nested rows therefore
        // always reflect the current entity.getChildrens() list, which the child adapter shares
        // rather than copies.
        RecyclerView child_recycler = helper.getView(R.id.child_recycler);
        child_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        final BuildChildAdapter adapter = new BuildChildAdapter(R.layout.item_subhouse, entity.getChildrens(),mActivity);
        // Passes the building's selection state to the child adapter. That adapter's convert()
        // reads each room's own isSelected() instead.
        adapter.setDefaultCheck(entity.isSelected());
        child_recycler.setAdapter(adapter);
        // The expand state lives in the entity, not the view, so a recycled row shows the right
        // state. The footer label switches between collapse and "expand N rooms".
        if(entity.isShowChild()){
            child_recycler.setVisibility(View.VISIBLE);
            helper.setText(R.id.footer,"收起");
        }else{
            child_recycler.setVisibility(View.GONE);
            helper.setText(R.id.footer,"展开"+entity.getRoomAmount()+"条销控数据");
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in entity.getChildrens(), the same list the child
                // adapter displays, and that room's roomId is sent as the "roomId" extra.
                mActivity.startActivity(new Intent(mContext, HousingActivity.class).putExtra("roomId",entity.getChildrens().get(position).getRoomId()));
            }
        });
    }
}
