/*
 * Connects HomeFragment's ten view fields to the views with matching ids in the inflated layout,
 * and clears them again later. The constructor fills every field and throws if an id is missing or
 * its view has another type. unbind sets the same fields to null and can succeed only once,
 * because it clears target first and throws when target is already null. BaseFragment gets this
 * Unbinder from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.elvifen.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when a lookup fails, so the error
    // points at the field.
    target.recyclerTodo = Utils.findRequiredViewAsType(source, R.id.recycler_todo, "field 'recyclerTodo'", RecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.tvLoadEmpty = Utils.findRequiredViewAsType(source, R.id.tv_load_empty, "field 'tvLoadEmpty'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the check above and
    // throws instead of clearing the fields again.
    this.target = null;

    target.recyclerTodo = null;
    target.editSearch = null;
    target.layoutEmpty = null;
    target.tvLoadEmpty = null;
    target.swipeRefresh = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
  }
}
