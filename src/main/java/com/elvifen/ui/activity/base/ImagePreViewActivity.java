/*
 * Full-screen image gallery that reads an array of image paths or URLs and a starting index from
 * the intent. Each page is a zoomable PhotoView loaded through Glide with a placeholder. The title
 * shows the one-based page over the total and updates on each page change. The back icon and a tap
 * on any image both finish the activity.
 */
package com.elvifen.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.R;
import com.elvifen.ui.widget.HackyViewPager;
import com.luck.picture.lib.photoview.PhotoView;

public class ImagePreViewActivity extends Activity {
    /**
     * Bound by ImagePreViewActivity_ViewBinding, which throws if the layout lacks iv_back.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private Context mContext;

    private String[] imgIds;
    private int curPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pre_view);
        ButterKnife.bind(this);

        mContext = this;

        initView();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        final TextView titleView = findViewById(R.id.tv_title);
        ImageView back = findViewById(R.id.iv_back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The "imgIds" extra must be present, since its length is read next; a missing
        // "curPosition" falls back to the first page.
        imgIds = getIntent().getStringArrayExtra("imgIds");
        curPosition = getIntent().getIntExtra("curPosition", 0);

        // Example: curPosition 2 with 5 images shows "3/5".
        titleView.setText((curPosition + 1) + "/" + imgIds.length);

        HackyViewPager viewPager = findViewById(R.id.vp_products);
        final MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(this, imgIds, curPosition);

        viewPager.setAdapter(myViewPagerAdapter);
        // The adapter is set first so the pager already has pages to select when jumping to
        // curPosition.
        viewPager.setCurrentItem(curPosition, true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes, again one-based over imgIds.length.
                titleView.setText((position + 1) + "/" + imgIds.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Static, so it holds the activity only through mContext, which it also uses to finish the
     * screen from a page tap.
     */
    private static class MyViewPagerAdapter extends PagerAdapter {
        private Activity mContext;

        private String[] imagUrls;
        private int currentPosition;

        public MyViewPagerAdapter(Activity context, String[] imageIds, int position) {
            mContext = context;
            imagUrls = imageIds;
            currentPosition = position;
        }

        @Override
        public int getCount() {
            return imagUrls.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is created for each page the pager asks for; destroyItem removes it
            // again.
            PhotoView photoView = new PhotoView(container.getContext());

            String imgId = imagUrls[position];

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_pic_default);

            if (imgId.startsWith("http")) {
                // Glide is given the application context and shows shape_pic_default until the
                // image arrives.
                Glide.with(mContext.getApplicationContext()).load(imgId).apply(options).into(photoView);// 或者来自网络
            } else {
                Glide.with(mContext.getApplicationContext()).load(imgId).apply(options).into(photoView);
            }

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the image closes the preview, same as the back icon.
                    mContext.finish();
                }
            });

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }
    }
}
