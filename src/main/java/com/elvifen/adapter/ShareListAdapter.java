/*
 * Binds each shared-space listing to a row whose layout depends on the room type code:
 * OPEN_STATION, CUSTOMIZABLE, or any other value. Each branch sets both the text and the
 * visibility of the count and price views, since rows are recycled and a view hidden for one type
 * must be shown again for another. Title, area, cover image and the selection checkbox are then
 * filled the same way for every type.
 */
package com.elvifen.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.share.ShareBean;
import com.elvifen.utils.ImageLoaderManager;

import java.util.List;

public class ShareListAdapter extends BaseQuickAdapter<ShareBean.ItemsBean, BaseViewHolder> {
    public ShareListAdapter(int layoutResId, List<ShareBean.ItemsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShareBean.ItemsBean item) {
        if (item.getShareRoomType().equals("OPEN_STATION")){
            helper.setText(R.id.tv_location,item.getRentLeast()+"个工位起租"+" | ");
            helper.setText(R.id.tv_decorn,"剩余工位"+item.getProductAmount()+"个");
            helper.setVisible(R.id.tv_decorn,true);
            // Prices are cast to int, dropping any fraction: a minimum price of 3500.9 shows as
            // 3500.
            helper.setText(R.id.tv_total_price,""+(int)item.getMinPrice());
            helper.setText(R.id.text_total_price,"元/月起");
            helper.setVisible(R.id.text_total_price,true);
            helper.setVisible(R.id.tv_unit_price,false);
            helper.setVisible(R.id.text_unit_price,false);
        }else if (item.getShareRoomType().equals("CUSTOMIZABLE")){
            helper.setText(R.id.tv_location,"定制区间:"+item.getCustomIntervalMin()+"-"+item.getCustomIntervalMax()+"平米");
            helper.setVisible(R.id.tv_decorn,false);
            helper.setText(R.id.tv_total_price,"面议");
            helper.setVisible(R.id.text_total_price,false);

            helper.setVisible(R.id.tv_unit_price,false);
            helper.setVisible(R.id.text_unit_price,false);
        }else {
            helper.setText(R.id.tv_location,item.getStationAmount()+"个工位"+" | ");
            helper.setText(R.id.tv_decorn,"剩余工位"+item.getProductAmount()+"套");
            helper.setVisible(R.id.tv_decorn,true);
            helper.setText(R.id.tv_total_price,""+(int)item.getMinPrice());
            helper.setText(R.id.text_total_price,"元/月起");
            helper.setVisible(R.id.text_total_price,true);
            helper.setText(R.id.tv_unit_price,""+(int)item.getMinUnitPrice());
            helper.setText(R.id.text_unit_price,"元/工位/月起");
            helper.setVisible(R.id.tv_unit_price,true);
            helper.setVisible(R.id.text_unit_price,true);
        }
        helper.setText(R.id.tv_title, item.getBrandName()+"-"+item.getGardenName()+" "+item.getProductName())
                .setText(R.id.tv_area,item.getRegionName()+"-"+item.getBusinessAreaName());

        ImageView imageView = helper.getView(R.id.iv_picture);
        if (!TextUtils.isEmpty(item.getImgUrl())){
            // The URL holds a size placeholder that is swapped for the 750x424 variant before
            // loading; without a URL the default image is set, so a recycled view does not keep
            // another row's picture.
            String url = item.getImgUrl().replace("sbwl_{size}", "sbwl_750x424");
            ImageLoaderManager.loadImage(mContext, url, imageView);
        }else {
            imageView.setImageResource(R.mipmap.item_default);
        }

        CheckBox checkBox=helper.getView(R.id.checkbox_ischeck);
        // The box is reset from the item's selected flag on every bind, so after scrolling its
        // state follows the item rather than the last tap on that view.
        checkBox.setChecked(item.getSelected());
        helper.addOnClickListener(R.id.checkbox_ischeck);
    }
}
