/*
 * Renders one shared-space product row whose layout depends on the room type string. A private
 * office shows its station count, the rooms left, a starting monthly price and a per-station
 * price. An open station shows the minimum stations to rent, the stations left and a starting
 * price. Any other type shows a custom range in m² or stations with "price on request". The
 * preview flag hides the checkbox. Otherwise the checkbox writes straight into the item's selected
 * flag.
 */
package com.elvifen.ui.activity.share.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.ShareCovertBean;
import com.elvifen.utils.ImageLoaderManager;

import java.text.DecimalFormat;
import java.util.List;

public class ChildShareAdapter extends BaseQuickAdapter<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.SaleControlShareRcaShareRoomPageVoListBean, BaseViewHolder> {
    private boolean mPreview;

    public ChildShareAdapter(int layoutResId, List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.SaleControlShareRcaShareRoomPageVoListBean> data, boolean preview) {
        super(layoutResId, data);
        mPreview = preview;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.SaleControlShareRcaShareRoomPageVoListBean child) {
        DecimalFormat df = new DecimalFormat("0.##");
        // 只有私密办公室有工位单价，复用的行先清空
        helper.setText(R.id.tv_unit_price, "");
        // The type strings are compared exactly and are case-sensitive. Any value other than
        // PRIVATE_OFFICE or OPEN_STATION falls through to the custom-range branch.
        if (child.getShareRoomType().equals("PRIVATE_OFFICE")) {
            helper.setText(R.id.tv_area, child.getStationAmount() + "个工位 | 剩余" + child.getProductAmount() + "间");
            // The (int) cast drops the fraction, so a minimum price of 1999.9 shows as "1999元/月起".
            helper.setText(R.id.tv_total_price, (int) (child.getMinPrice()) + "元/月起");
            helper.setText(R.id.tv_unit_price, (int) (child.getMinUnitPrice()) + "元/工位/月起");
        } else if (child.getShareRoomType().equals("OPEN_STATION")) {
            // The open-station branch leaves tv_unit_price at the empty text set above.
            helper.setText(R.id.tv_area, child.getRentLeast() + "个工位起租 | 剩余" + child.getProductAmount() + "个");
            helper.setText(R.id.tv_total_price, (int) (child.getMinPrice()) + "元/月起");

        } else {
            // The unit defaults to m² and switches to stations only when customWay is exactly
            // "STATION". The range then reads, for example, "定制区间10-20工位".
            String unit = "m\u00b2";
            if (child.getCustomWay().equals("STATION")) {
                unit = "工位";
            }
            helper.setText(R.id.tv_area, "定制区间" + child.getCustomIntervalMin() + "-" + child.getCustomIntervalMax() + unit);
            helper.setText(R.id.tv_total_price, "价格面议");
        }

        helper.setText(R.id.tv_title, child.getProductName());

        ImageView imageView = helper.getView(R.id.iv_picture);
        // With no image URL the default picture is shown, so a recycled view drops its old one.
        if (!TextUtils.isEmpty(child.getImgUrl())) {
            //替换图片尺寸占位符
            String imgUrl = child.getImgUrl().replace("sbwl_{size}", "sbwl_750x424");
            ImageLoaderManager.loadImage(mContext, imgUrl, imageView);
        } else {
            imageView.setImageResource(R.mipmap.item_default);
        }
        final CheckBox checkBox = helper.getView(R.id.child_ischeck);
        // When not in preview, the old listener is removed before the restored check state is
        // applied, so restoring it cannot flip another product's flag.
        if (!mPreview) {
            checkBox.setOnCheckedChangeListener(null);//复用的行先去掉旧监听
            checkBox.setChecked(child.isSelected());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    child.setSelected(isChecked);
                }
            });
        } else {
            // Preview only hides the checkbox and leaves the product's selected flag untouched.
            checkBox.setVisibility(View.GONE);
        }
    }
}
