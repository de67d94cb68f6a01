/*
 * Supplies a pager with a fixed list of fragments, where page n is the fragment at index n and the
 * page count is the list size.
 */
package com.elvifen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页面顺序即列表顺序。
 */
public class FragPagerAdapter extends FragmentPagerAdapter {

    /**
     * Assigned by reference rather than copied, so it must be non-null and hold a fragment for
     * every index below getCount.
     */
    private List<Fragment> mFragments;

    public FragPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
