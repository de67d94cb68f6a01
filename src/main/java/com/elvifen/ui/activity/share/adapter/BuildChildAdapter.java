/*
 * Renders one room row under a building in the selectable list, where each row has a checkbox. The
 * row shows the area, a head-count range taken from area and usage rate, the decoration type, the
 * monthly price in units of 10,000, the unit price and a picture. Ticking or clearing the checkbox
 * writes the state back into the item and reports +1 or -1 to the owning BuildListActivity through
 * updateCount, so the activity can keep a running count of selected rooms.
 */
package com.elvifen.ui.activity.share.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.ui.activity.share.BuildListActivity;
import com.elvifen.ui.activity.share.bean.HouseBean;
import com.elvifen.utils.ImageLoaderManager;

import java.text.DecimalFormat;
import java.util.List;

public class BuildChildAdapter extends BaseQuickAdapter<HouseBean.ItemsBean, BaseViewHolder> {
    private boolean defaultCheck;

    public void setDefaultCheck(boolean defaultCheck) {
        this.defaultCheck = defaultCheck;
    }

    /**
     * The activity is kept so checkbox changes can report count deltas, and it is only reached
     * from those listeners.
     */
    public BuildChildAdapter(int layoutResId, List<HouseBean.ItemsBean> data,BuildListActivity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    private BuildListActivity mActivity;
    @Override
    protected void convert(BaseViewHolder helper, HouseBean.ItemsBean item) {
        // "0.##" prints at most two decimals and drops trailing zeros, so 12.50 becomes "12.5" and
        // 12.0 becomes "12".
        DecimalFormat df = new DecimalFormat("0.##");
        /**
         *生熟比显示规则
         * 人数区间取整：使用率*面积/100 /6 ~ 使用率*面积/100 /4
         *如果使用率小于50%， 则按50%计算
         */
        double usageRate = item.getUsageRate();
        // Example: an area of 100 with a usage rate of 40 is raised to 50, which gives 100*50/100
        // = 50 people before the /4 and /6 divisors.
        if (usageRate < 50) {
            //小于50%，按50%算
            usageRate = 50;
        }
        // The int cast truncates toward zero, so 61/4 = 15.25 shows as 15; shengshubi1 uses /4 and
        // is the upper bound.
        int shengshubi1 = (int) (item.getCoveredArea() * usageRate / 100 / 4);
        // This is the lower bound and is shown first. Continuing the example, 50/6 = 8.33
        // truncates to 8 and 50/4 = 12.5 truncates to 12, so the row reads "约8-12人".
        int shengshubi2 = (int) (item.getCoveredArea() * usageRate / 100 / 6);
        helper.setText(R.id.tv_title,item.getCoveredArea()+"平米")
                .setText(R.id.tv_area,"约"+shengshubi2+"-"+shengshubi1+"人 / "+item.getDecorationEnumDesc())
                .setText(R.id.tv_total_price,df.format(item.getPrice()/10000.0)+"万元/月")
                .setText(R.id.tv_unit_price,"单价："+df.format(item.getUnitPrice())+"元/㎡/月");
        ImageView imageView = helper.getView(R.id.iv_picture);
        // Without an image URL the default picture is set explicitly, so a recycled view does not
        // keep the previous row's image.
        if(!TextUtils.isEmpty(item.getImgUrl())) {
            //替换图片尺寸占位符
            String imgUrl = item.getImgUrl().replace("sbwl_{size}", "sbwl_750x424");
            ImageLoaderManager.loadImage(mContext, imgUrl, imageView);
        }else{
            imageView.setImageResource(R.mipmap.item_default);
        }
        Log.i("builds",item.isSelected()+"...");
        final CheckBox checkBox = helper.getView(R.id.child_ischeck);
        // A recycled view's old listener is removed before the check state is restored, so it
        // cannot fire for the previous item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        // Only real user toggles reach this listener, so each +1 or -1 matches one actual change
        // of item.isSelected(). Setting the checked state programmatically while the listener is
        // attached would skew the activity's count.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelected(isChecked);
                if(isChecked){
                    mActivity.updateCount(1);
                }else{
                    mActivity.updateCount(-1);
                }
            }
        });


    }
}
