/*
 * Shows a thumbnail for each picked media item in an upload grid cell, hides the cover action that
 * the shared cell layout contains, and registers the close icon as a child click for the hosting
 * screen.
 */
package com.elvifen.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.utils.ImageLoaderManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class UploadVideoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public UploadVideoAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView imageView = helper.getView(R.id.iv_upload_pic);
        // Uses the compressed file when the picker produced one, so the preview matches what was
        // compressed; otherwise the original path is loaded.
        if (item.isCompressed()){
            ImageLoaderManager.loadImage(mContext, item.getCompressPath(), imageView);
        }else {
            ImageLoaderManager.loadImage(mContext,item.getPath(),imageView);
        }

        helper.setVisible(R.id.tv_set_cover,false);
        helper.addOnClickListener(R.id.iv_close_pic);
    }
}
