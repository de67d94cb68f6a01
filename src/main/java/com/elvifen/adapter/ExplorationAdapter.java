/*
 * Renders viewing-list items. A location line is built from the building name, the floor names,
 * and then either the room number or a whole-floor marker. The title and info line depend on
 * whether the item is a room or one of the shared product types. Location and key-remark lines
 * come last.
 */
package com.elvifen.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.ExplorationListBean;

import java.util.List;

public class ExplorationAdapter extends BaseQuickAdapter<ExplorationListBean.ItemsBean, BaseViewHolder> {

    public ExplorationAdapter(int layoutResId, @Nullable List<ExplorationListBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExplorationListBean.ItemsBean item) {

        // Floor names are joined with "、". The slash before the floor appears only for a single
        // floor: one floor "3F" gives "B1/3F", while "3F","4F" gives "B13F、4F" and then "/整层".
        StringBuffer loudong = new StringBuffer(item.getBuildingName());
        for (int i = 0; i < item.getFloors().size(); i++) {
            ExplorationListBean.ItemsBean.FloorsBean floor = item.getFloors().get(i);
            if (i != item.getFloors().size() - 1) {
                loudong.append(floor.getName() + "、");
            } else {
                if (i==0){
                    loudong.append("/" + floor.getName());
                }else {
                    loudong.append(floor.getName());
                }
            }
        }

        // With several floors the room number is dropped; with zero or one floor it is appended
        // only if present.
        if (item.getFloors().size()>1){
            loudong.append("/整层");
        }else {
            if (!TextUtils.isEmpty(item.getRoomNumber())) {
                loudong.append("/" + item.getRoomNumber());
            }
        }
        helper.setText(R.id.tv_exploration_tips, loudong);
        // setGone shows the view when passed true, so the info line appears only when the location
        // text is 21 characters or fewer.
        helper.setGone(R.id.tv_exploration_info,loudong.length()<=21);

        // getRoomType must be non-null. Any value other than "room" takes the shared-product
        // branch.
        if (item.getRoomType().equals("room")) {
            helper.setText(R.id.tv_exploration_title, item.getGardenName() + " " + item.getCoveredArea() + "平米");
            helper.setText(R.id.tv_exploration_info, item.getPatternOpen() + "+" + item.getPatternOffice() + "格局/" + item.getDecorationEnumDesc());

        } else {
            // A type matching none of the three leaves the info text unchanged from the view's
            // previous binding.
            if (item.getType().equals("PRIVATE_OFFICE")){
                helper.setText(R.id.tv_exploration_info, "可容纳人数:" + item.getStationAmount() + "-" + item.getMaxStorageStation() +"人" );
            }else if (item.getType().equals("OPEN_STATION")){
                helper.setText(R.id.tv_exploration_info, "剩余工位数:" + item.getProductAmount() + "个");
            }else if (item.getType().equals("CUSTOMIZABLE")){
                // Interval bounds are rounded to whole square metres, for example 80.6 to 81.
                helper.setText(R.id.tv_exploration_info, "定制区间:" + Math.round(item.getCustomIntervalMin()) + "-" + Math.round(item.getCustomIntervalMax()) + "平米");
            }

            helper.setText(R.id.tv_exploration_title, item.getWebsiteName() + " " + item.getProductName());
        }

        helper.setText(R.id.tv_exploration_location,"位置:" + item.getRegionName() + "-" + item.getBusinessAreaName());

        // Here false hides the key line, and true shows it with the remark.
        if (TextUtils.isEmpty(item.getKeyRemark())){
            helper.setGone(R.id.tv_exploration_key,false);
        }else {
            helper.setGone(R.id.tv_exploration_key,true);
            helper.setText(R.id.tv_exploration_key,"房源钥匙:" + item.getKeyRemark());
        }

    }
}
