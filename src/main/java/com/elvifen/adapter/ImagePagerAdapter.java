/*
 * Pages a list of image URLs in a ViewPager. Each page gets a fresh ImageView that is added to the
 * container in instantiateItem and removed in destroyItem. The view itself serves as the page key,
 * which isViewFromObject compares by identity.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.elvifen.utils.ImageLoaderManager;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Stored as given, and getCount reads its size on each call, so a caller that changes the list
     * must call notifyDataSetChanged.
     */
    private List<String> list;
    private Context mContext;

    public ImagePagerAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        /*
         * 返回ViewPager的页面总数
         */
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        /*
         * 来判断instantiateItem(ViewGroup, int)函数所返回来的Key与一个页面视图是否是 same one
         */
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        /*
         * 做了两件事：
         * 1，将当前视图添加到ViewGroup容器中
         * 2，返回当前View
         */

        ImageView imageView = new ImageView(mContext);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoaderManager.loadImage(mContext, list.get(position),imageView);
        container.addView(imageView);
        return imageView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        /*
         * 从当前container中删除指定位置（position）的View;
         */
        container.removeView((View) object);
    }
}
