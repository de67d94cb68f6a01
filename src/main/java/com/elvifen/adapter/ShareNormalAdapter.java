/*
 * Binds each listing item to a row showing garden name with covered area, an address line built
 * from building, floors and room number, decoration, region, prices, a cover image and a selection
 * checkbox. The address is assembled in a StringBuffer before the chained setText calls, and
 * checkbox taps reach the hosting screen through the child-click listener.
 */
package com.elvifen.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.share.ShareNormalBean;
import com.elvifen.utils.ImageLoaderManager;

import java.text.DecimalFormat;
import java.util.List;

public class ShareNormalAdapter extends BaseQuickAdapter<ShareNormalBean.ItemsBean, BaseViewHolder> {

    public ShareNormalAdapter(int layoutResId, List<ShareNormalBean.ItemsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShareNormalBean.ItemsBean item) {

        StringBuffer address=new StringBuffer(item.getBuildingName());
        // Floors follow a "/" and are joined with "、", so ["3F"] gives "/3F" and ["3F","4F"]
        // gives "/3F、4F".
        for (int i = 0; i < item.getFloors().size(); i++) {
            ShareNormalBean.ItemsBean.FloorsBean floorsBean = item.getFloors().get(i);
            if (i!=item.getFloors().size()-1){
                address.append((i==0?"/":"")+floorsBean.getName()+"、");
            }else if (i==0){
                address.append("/"+floorsBean.getName());
            }else {
                address.append(floorsBean.getName());
            }
        }

        // More than one floor appends a whole-floor suffix and skips the room number; with one or
        // no floors the room number is added only when present, so building B, floor 3F, room 301
        // gives "B/3F/301 | ".
        if (item.getFloors().size()>1){
            address.append("/整层 | ");
        }else {
            if (!TextUtils.isEmpty(item.getRoomNumber())){
                address.append("/"+item.getRoomNumber()+" | ");
            }
        }

        // Formats to at most two decimals and drops trailing zeros; the total price is divided by
        // 10000 first, so 1250000 shows as "125" and 1234567 as "123.46".
        DecimalFormat format=new DecimalFormat("0.##");

        helper.setText(R.id.tv_title, item.getGardenName()+" "+item.getCoveredArea()+"m²")
               .setText(R.id.tv_location,address)
                .setText(R.id.tv_decorn,item.getDecorationEnumDesc())
                .setText(R.id.tv_area,item.getRegionName()+"-"+item.getBusinessAreaName())
                .setText(R.id.tv_total_price,format.format(item.getPrice()/10000.00))
                .setText(R.id.tv_unit_price,format.format(item.getUnitPrice()));


        ImageView imageView = helper.getView(R.id.iv_picture);
        if (!TextUtils.isEmpty(item.getImgUrl())){
            String url = item.getImgUrl().replace("sbwl_{size}", "sbwl_750x424");
            ImageLoaderManager.loadImage(mContext, url, imageView);
        }else {
            imageView.setImageResource(R.mipmap.item_default);
        }

        CheckBox checkBox=helper.getView(R.id.checkbox_ischeck);
        checkBox.setChecked(item.getSelected());
        helper.addOnClickListener(R.id.checkbox_ischeck);
    }
}
