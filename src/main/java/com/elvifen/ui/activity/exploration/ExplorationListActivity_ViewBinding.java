/*
 * Looks up the activity's RecyclerView and SwipeRefreshLayout by id and stores them on its fields,
 * and unbind sets both fields back to null. The one-argument constructor searches the activity
 * window's decor view. A missing id or a view of the wrong type makes the lookup throw. A second
 * unbind throws IllegalStateException.
 */
package com.elvifen.ui.activity.exploration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class ExplorationListActivity_ViewBinding implements Unbinder {
  private ExplorationListActivity target;

  @UiThread
  public ExplorationListActivity_ViewBinding(ExplorationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExplorationListActivity_ViewBinding(ExplorationListActivity target, View source) {
    this.target = target;

    target.baseRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_recyclerview, "field 'baseRecyclerview'", RecyclerView.class);
    target.baseSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.base_swipeRefresh, "field 'baseSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplorationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRecyclerview = null;
    target.baseSwipeRefresh = null;
  }
}
