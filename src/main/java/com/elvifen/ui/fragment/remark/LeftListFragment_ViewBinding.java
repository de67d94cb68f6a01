/*
 * Binds LeftListFragment's list, loading-layout and swipe-refresh fields to the views with
 * matching ids in the given root view, and each view is checked to be present and of the expected
 * class. unbind nulls the three fields and drops the target, so the fragment must not touch them
 * afterwards, and a second unbind throws IllegalStateException.
 */
package com.elvifen.ui.fragment.remark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.LoadingLayout;

public class LeftListFragment_ViewBinding implements Unbinder {
    private LeftListFragment target;

    public LeftListFragment_ViewBinding(LeftListFragment target, View source) {
        this.target = target;

        target.baseFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_fragment_recyclerview, "field 'baseFragmentRecyclerview'", RecyclerView.class);
        target.baseLoading = Utils.findRequiredViewAsType(source, R.id.base_fragment_loading, "field 'baseLoading'", LoadingLayout.class);
        target.baseFragmentSwipe = Utils.findRequiredViewAsType(source, R.id.base_fragment_swipe, "field 'baseFragmentSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LeftListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseFragmentRecyclerview = null;
        target.baseLoading = null;
        target.baseFragmentSwipe = null;
    }
}
