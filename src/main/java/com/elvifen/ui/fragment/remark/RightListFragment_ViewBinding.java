/*
 * Looks up the fragment's recycler, loading and swipe views by id in the inflated layout and
 * assigns them to its fields; unbind sets those fields back to null and can succeed only once.
 */
package com.elvifen.ui.fragment.remark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.LoadingLayout;

public class RightListFragment_ViewBinding implements Unbinder {
  private RightListFragment target;

  public RightListFragment_ViewBinding(RightListFragment target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent or its view has the wrong type, and the
    // message names the field.
    target.baseFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_fragment_recyclerview, "field 'baseFragmentRecyclerview'", RecyclerView.class);
    target.baseLoading = Utils.findRequiredViewAsType(source, R.id.base_fragment_loading, "field 'baseLoading'", LoadingLayout.class);
    target.baseFragmentSwipe = Utils.findRequiredViewAsType(source, R.id.base_fragment_swipe, "field 'baseFragmentSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RightListFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseFragmentRecyclerview = null;
    target.baseLoading = null;
    target.baseFragmentSwipe = null;
  }
}
