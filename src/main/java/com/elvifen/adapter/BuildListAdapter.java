/*
 * Binds building listings into rows: a selection checkbox, an estimated headcount range derived
 * from floor area, a title with the layout pattern, prices, a cover image and a marker for
 * non-RENT status. The checkbox click goes to the adapter's child-click listener, while its shown
 * state comes from item.isSelected(), so the caller must update the bean.
 */
package com.elvifen.adapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.BuildBean;
import com.elvifen.utils.DecimalDigitsInputFilter;
import com.elvifen.utils.ImageLoaderManager;

import java.util.List;

public class BuildListAdapter extends BaseQuickAdapter<BuildBean.ItemsBean, BaseViewHolder> {

    public BuildListAdapter(int layoutResId, @Nullable List<BuildBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildBean.ItemsBean item) {

        helper.addOnClickListener(R.id.checkbox_ischeck);
        ((CheckBox) helper.getView(R.id.checkbox_ischeck)).setChecked(item.isSelected());

        //使用率
        double useRate = 50;
        // A zero or negative usage rate falls back to the 50 percent default.
        if (item.getUsageRate()>0) {
            useRate = item.getUsageRate();
        }
        // Usable area is divided by 6 and by 4 square metres per person. For example, 200 m² at
        // 50% gives 100 m² usable, so minPeople is 16 (100/6 truncated) and maxPeople is 25.
        int minPeople = (int) (item.getCoveredArea()*useRate/100/6);
        int maxPeople = (int) (item.getCoveredArea()*useRate/100/4);
        StringBuffer renshu = new StringBuffer("约" + minPeople +"-"+ maxPeople + "人");
        if (!TextUtils.isEmpty(item.getDecorationEnumDesc())){
            renshu.append("/"+ item.getDecorationEnumDesc());
        }
        if (!TextUtils.isEmpty(item.getRoomNumber())){
            renshu.append("/"+item.getRoomNumber());
        }
        // The pattern is appended only when at least one count is nonzero. For example, two
        // offices and one open area give "120m² 2+1格局".
        if (item.getPatternOpen()==0&&item.getPatternOffice()==0){
            helper.setText(R.id.tv_build_title,item.getCoveredArea() + "m²");
        }else {
            helper.setText(R.id.tv_build_title,item.getCoveredArea() + "m²" + " " +item.getPatternOffice() + "+" + item.getPatternOpen() + "格局");
        }


        helper.setText(R.id.tv_message_tips, renshu);
        //价格
        helper.setText(R.id.tv_price_total, item.getPrice()+ "元/月");
        //单价
        helper.setText(R.id.tv_price, "（" + item.getUnitPrice() + "元/m²/月)");

        TextView tv_price = helper.getView(R.id.tv_price);
        // The filter is set after the text above, so it only affects later text changes on this
        // view, such as the next bind of a recycled row.
        tv_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 10)});

        ImageView iv_build = helper.getView(R.id.iv_build);
        if (!TextUtils.isEmpty(item.getImgUrl())) {

            // Swaps the size placeholder for a fixed 750x424 variant; with no URL, the image view
            // is left as it was.
            String url = item.getImgUrl().replace("sbwl_{size}", "sbwl_750x424");

            ImageLoaderManager.loadImage(mContext,url,iv_build);
        }

        // getRoomStatusEnum must be non-null here, or equals throws.
        helper.setVisible(R.id.iv_sale, !item.getRoomStatusEnum().equals("RENT"));
        helper.setGone(R.id.tv_update_time,false);

    }
}
