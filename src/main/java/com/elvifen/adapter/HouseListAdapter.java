/*
 * Binds shared-workspace products into rows: a selection checkbox, an area or quantity line and a
 * price chosen by product type, the title, a cover image, and a sold-out marker.
 */
package com.elvifen.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.ShareRoomForWebsiteBean;
import com.elvifen.utils.ImageLoaderManager;

import java.util.List;

public class HouseListAdapter extends BaseQuickAdapter<ShareRoomForWebsiteBean.ItemsBean, BaseViewHolder> {

    public HouseListAdapter(int layoutResId, @Nullable List<ShareRoomForWebsiteBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareRoomForWebsiteBean.ItemsBean item) {

        //为子条目添加子控件点击事件
        helper.addOnClickListener(R.id.child_ischeck);

        //type: 共享方式（产品形式） PRIVATE_OFFICE(私密办公室),OPEN_STATION(开放工位),CUSTOMIZABLE(定制);

        // 只有私密办公室有工位单价，复用的行先清空
        helper.setText(R.id.tv_unit_price, "");
        // getType must be non-null. Any type other than PRIVATE_OFFICE and OPEN_STATION falls into
        // the custom branch.
        if (item.getType().equals("PRIVATE_OFFICE")){
            helper.setText(R.id.tv_area, item.getStationAmount() + "个工位" + " | 剩余" + (int)item.getProductAmount()+"间");
            helper.setText(R.id.tv_total_price, Math.round(item.getMinPrice()) + "元/月起");
            // Per-station price is minPrice divided by stationAmount, rounded. For example, 6000
            // with 4 stations gives "1500元/工位/月起".
            helper.setText(R.id.tv_unit_price, Math.round(item.getMinPrice()/item.getStationAmount()) + "元/工位/月起");
        }else if (item.getType().equals("OPEN_STATION")){
            helper.setText(R.id.tv_area, item.getRentLeast() + "个工位起租" + " | 剩余" + (int)item.getProductAmount() +"个");
            helper.setText(R.id.tv_total_price, Math.round(item.getMinPrice()) + "元/月起");
        }else {
            String unit = "工位";
            // Custom products priced by AREA show m², any other way shows stations;
            // getShareRoomCustomWayEnum must be non-null.
            if (item.getShareRoomCustomWayEnum().equals("AREA")){
                unit = "m²";
            }
            helper.setText(R.id.tv_area, "定制区间" + item.getCustomIntervalMin() + "-" +item.getCustomIntervalMax() + unit);
            helper.setText(R.id.tv_total_price, "价格面议");
        }

        helper.setText(R.id.tv_title, item.getName());
        //图片
        ImageView image = helper.getView(R.id.iv_picture);
        if (!TextUtils.isEmpty(item.getCoverPicture())) {
            // Swaps the size placeholder for a fixed 750x424 variant; with no cover picture, the
            // image view is left as it was.
            String uri = item.getCoverPicture().replace("sbwl_{size}", "sbwl_750x424");
            ImageLoaderManager.loadImage(mContext, uri, image);
        }

        CheckBox ischeck = helper.getView(R.id.child_ischeck);
        ischeck.setChecked(item.isSelected());

        // The marker appears only when the remaining amount is exactly zero.
        helper.setVisible(R.id.iv_sale, item.getProductAmount() == 0);

    }
}
