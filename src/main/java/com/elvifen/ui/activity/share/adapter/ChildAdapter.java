/*
 * Renders one room row inside a shared listing. The row shows the area, a head-count range from
 * area and usage rate, the decoration type, the monthly price in units of 10,000, the unit price
 * and a picture. The preview flag set at construction decides whether the row is selectable. When
 * it is, the checkbox writes straight into the item's selected flag. In preview mode the checkbox
 * is hidden.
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

public class ChildAdapter extends BaseQuickAdapter<ShareCovertBean.SaleControlShareRcaRoomVOListBean.SaleControlShareRcaRoomPageVOListBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. True hides every row's checkbox, and false lets rows be
     * selected.
     */
    private boolean mPreview;
    public ChildAdapter(int layoutResId, List<ShareCovertBean.SaleControlShareRcaRoomVOListBean.SaleControlShareRcaRoomPageVOListBean> data, boolean preview) {
        super(layoutResId, data);
        mPreview = preview;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShareCovertBean.SaleControlShareRcaRoomVOListBean.SaleControlShareRcaRoomPageVOListBean item) {

        DecimalFormat df = new DecimalFormat("0.##");
        /**
         *生熟比显示规则
         * 人数区间取整：使用率*面积/100 /6 ~ 使用率*面积/100 /4
         *如果使用率小于50%， 则按50%计算
         */
        double usageRate = item.getUsageRate();
        // Usage rates below 50 are raised to 50, so for example a rate of 30 on 200 units of area
        // still counts as 200*50/100 = 100 people.
        if (usageRate < 50) {
            //小于50%，按50%算
            usageRate = 50;
        }
        // The int cast truncates, so with 100 people the upper bound is 100/4 = 25 and the lower
        // bound is 100/6 = 16.67, which becomes 16. The row shows "约16-25人".
        int shengshubi1 = (int) (item.getCoveredArea() * usageRate / 100 / 4);
        int shengshubi2 = (int) (item.getCoveredArea() * usageRate / 100 / 6);
        helper.setText(R.id.tv_title,item.getCoveredArea()+"平米")
                .setText(R.id.tv_area,"约"+shengshubi2+"-"+shengshubi1+"人 / "+item.getDecorationEnumDesc())
                .setText(R.id.tv_total_price,df.format(item.getPrice()/10000.0)+"万元/月")
                .setText(R.id.tv_unit_price,"单价："+df.format(item.getUnitPrice())+"元/㎡/月");
        ImageView imageView = helper.getView(R.id.iv_picture);
        if(!TextUtils.isEmpty(item.getImgUrl())) {
            //替换图片尺寸占位符
            String imgUrl = item.getImgUrl().replace("sbwl_{size}", "sbwl_750x424");
            ImageLoaderManager.loadImage(mContext, imgUrl, imageView);
        }else{
            imageView.setImageResource(R.mipmap.item_default);
        }
        final CheckBox checkBox = helper.getView(R.id.child_ischeck);
        // In preview mode the checkbox is only hidden, and no selection state is applied or
        // tracked.
        if(!mPreview) {
            checkBox.setOnCheckedChangeListener(null);//复用的行先去掉旧监听
            checkBox.setChecked(item.isSelected());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the item's flag changes and nothing else is told. Selection is read
                    // back later from the data list itself.
                    item.setSelected(isChecked);
                }
            });
        }else{
            checkBox.setVisibility(View.GONE);
        }
    }
}
