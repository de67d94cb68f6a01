/*
 * Binds each picture to an upload grid cell and, depending on a constructor flag, labels its
 * action text either as a cover toggle or as a type picker. The action text and the close icon are
 * registered as child clicks, which the hosting screen tells apart by view id.
 */
package com.elvifen.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.UploadPicBean;
import com.elvifen.utils.ImageLoaderManager;

import java.util.List;

public class UploadPicAdapter extends BaseQuickAdapter<UploadPicBean, BaseViewHolder> {
    private boolean mIsPublic;

    public UploadPicAdapter(int layoutResId, List<UploadPicBean> data, boolean isPublic) {
        super(layoutResId, data);
        mIsPublic = isPublic;
    }


    @Override
    protected void convert(BaseViewHolder helper, UploadPicBean item) {
        ImageView imageView = helper.getView(R.id.iv_upload_pic);
        // A local path takes priority; without one the remote URL is loaded with its size
        // placeholder set to 360x270.
        if (TextUtils.isEmpty(item.getPath())){
            String url = item.getImageUrl().replace("sbwl_{size}", "sbwl_360x270");
            ImageLoaderManager.loadImage(mContext, url, imageView);
        }else {
            ImageLoaderManager.loadImage(mContext, item.getPath(), imageView);
        }

        if (mIsPublic){
            // Only the value "Y" marks a cover; any other value hides the cover badge and shows
            // the set-cover label.
            if (item.getCover().equals("Y")){
                helper.setVisible(R.id.iv_is_cover,true);
                helper.setText(R.id.tv_set_cover,"取消封面");
            }else {
                helper.setVisible(R.id.iv_is_cover,false);
                helper.setText(R.id.tv_set_cover,"设为封面");
            }
        }else {
            if (TextUtils.isEmpty(item.getType())){
                helper.setText(R.id.tv_set_cover,"请选择类型");
            }else {
                helper.setText(R.id.tv_set_cover,item.getType());
            }
        }


        helper.addOnClickListener(R.id.tv_set_cover);
        helper.addOnClickListener(R.id.iv_close_pic);

    }
}
