/*
 * Static Glide wrappers that load a URL or path into an ImageView: plain, with a placeholder, at
 * original size, or cropped to a circle.
 */
package com.elvifen.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载（Glide），网址和本地路径都可（视频路径显示首帧）
 */
public class ImageLoaderManager {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        // The same resource shows while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 大图：按原图尺寸加载，不压缩
     */
    public static void loadImageBig(Context context, String url, ImageView imageView) {
        // SIZE_ORIGINAL skips downsampling to the view size, so large images use more memory.
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * 圆形图片（头像）
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
