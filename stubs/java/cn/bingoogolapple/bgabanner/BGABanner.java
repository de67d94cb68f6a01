// A small working replacement for BGABanner, written from the app's callers, on AndroidX's ViewPager: one page per
// model, inflated from the item layout and filled by the current Adapter.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {

    private final ViewPager mPager;
    private int mItemLayoutId;
    private List<?> mModels = new ArrayList<>();
    private Adapter mAdapter;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new Pages());
    }

    /** The tips (captions) are not shown. */
    public void setData(@LayoutRes int layoutResId, List<? extends Object> models, @Nullable List<String> tips) {
        mItemLayoutId = layoutResId;
        mModels = models == null ? new ArrayList<>() : models;
        refresh();
        mPager.setCurrentItem(0, false);
    }

    /** Pages already shown are filled again by this adapter. */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        refresh();
    }

    private void refresh() {
        mPager.getAdapter().notifyDataSetChanged();
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return mModels.size();
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(mItemLayoutId, container, false);
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, page, mModels.get(position), position);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /** Every page is made again on a change, so new data or a new adapter reach all of them. */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
