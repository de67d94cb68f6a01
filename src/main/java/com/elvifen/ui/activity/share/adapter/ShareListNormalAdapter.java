/*
 * Renders one building in a shared listing, with its name, region and business area, a cover
 * picture, an optional metro station and a nested list of its rooms. The preview flag is passed
 * down to the nested ChildAdapter. When it is false, the building's checkbox mirrors the bean's
 * selected flag and its taps are routed as child clicks to the adapter's listener. A new nested
 * adapter is built on every bind, so the room list always matches the bean.
 */
package com.elvifen.ui.activity.share.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.ShareCovertBean;
import com.elvifen.utils.ImageLoaderManager;

import java.util.List;

public class ShareListNormalAdapter extends BaseQuickAdapter<ShareCovertBean.SaleControlShareRcaRoomVOListBean, BaseViewHolder> {
    private boolean mPreview;
    /**
     * This constructor always uses non-preview mode, so checkboxes are shown and synced.
     */
    public ShareListNormalAdapter(int layoutResId, List<ShareCovertBean.SaleControlShareRcaRoomVOListBean> data) {
        super(layoutResId, data);
        mPreview = false;
    }

    public ShareListNormalAdapter(int layoutResId, List<ShareCovertBean.SaleControlShareRcaRoomVOListBean> data,boolean preview) {
        super(layoutResId, data);
        mPreview = preview;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShareCovertBean.SaleControlShareRcaRoomVOListBean bean) {

        helper.setText(R.id.tv_title, bean.getGardenName())
                .setText(R.id.tv_area, bean.getRegionName() + "-" + bean.getBizAreaName());

        ImageView imageView = helper.getView(R.id.iv_picture);
        if (!TextUtils.isEmpty(bean.getCoverPhoto())) {
            //替换图片尺寸占位符
            String imgUrl = bean.getCoverPhoto().replace("sbwl_{size}", "sbwl_750x424");
            ImageLoaderManager.loadImage(mContext, imgUrl, imageView);
        } else {
            imageView.setImageResource(R.mipmap.item_default);
        }
        // In preview the checkbox state is left alone, but the checkbox is still registered as a
        // child-click view below.
        if (!mPreview) {
            CheckBox checkBox = helper.getView(R.id.checkbox_ischeck);
            checkBox.setChecked(bean.isSelected());
        }
        // The metro label is shown only when there is a station name and hidden otherwise.
        // setVisible(false) keeps the label's space in the layout.
        if (!TextUtils.isEmpty(bean.getMetroStation())) {
            helper.setText(R.id.tv_marger, bean.getMetroStation())
                    .setVisible(R.id.tv_marger, true);
        }else{
            helper.setVisible(R.id.tv_marger,false);
        }
        helper.addOnClickListener(R.id.checkbox_ischeck);

        RecyclerView child_recycler = helper.getView(R.id.child_recycler);
        child_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Rooms share the bean's list and this adapter's preview flag, so preview hides the room
        // checkboxes too.
        ChildAdapter adapter = new ChildAdapter(R.layout.item_subhouse, bean.getSaleControlShareRcaRoomPageVOList(),mPreview);
        child_recycler.setAdapter(adapter);

    }
}
