/*
 * Assigns BuildListActivity's view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches the given root. Every lookup is required: if the id is missing or the view has another
 * type, ButterKnife's Utils throws, naming the field in the message.
 */
package com.elvifen.ui.activity.share;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.LoadingLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class BuildListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private BuildListActivity target;

  public BuildListActivity_ViewBinding(BuildListActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public BuildListActivity_ViewBinding(BuildListActivity target, View source) {
    this.target = target;

    target.recyclerBuilds = Utils.findRequiredViewAsType(source, R.id.recycler_builds, "field 'recyclerBuilds'", RecyclerView.class);
    target.baseSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.base_swipeRefresh, "field 'baseSwipeRefresh'", SwipeRefreshLayout.class);
    target.baseLoading = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'baseLoading'", LoadingLayout.class);
    // mask is typed as a plain View, so no cast is checked.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.selectMenu1 = Utils.findRequiredViewAsType(source, R.id.select_menu1, "field 'selectMenu1'", DropdownButton.class);
    target.selectMenu2 = Utils.findRequiredViewAsType(source, R.id.select_menu2, "field 'selectMenu2'", DropdownButton.class);
    target.selectMenu3 = Utils.findRequiredViewAsType(source, R.id.select_menu3, "field 'selectMenu3'", DropdownButton.class);
    target.selectMenu4 = Utils.findRequiredViewAsType(source, R.id.select_menu4, "field 'selectMenu4'", DropdownButton.class);
    target.selectMenu5 = Utils.findRequiredViewAsType(source, R.id.select_menu5, "field 'selectMenu5'", DropdownButton.class);
    target.dcRandomView = Utils.findRequiredViewAsType(source, R.id.location_column_view, "field 'dcRandomView'", DropdownColumnView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_column_view, "field 'priceView'", DropdownColumnView.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.area_column_view, "field 'areaView'", DropdownColumnView.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.more_column_view, "field 'moreView'", DropdownColumnView.class);
    target.sortView = Utils.findRequiredViewAsType(source, R.id.sort_column_view, "field 'sortView'", DropdownColumnView.class);
    target.layoutLeftBack = Utils.findRequiredViewAsType(source, R.id.layout_left_back, "field 'layoutLeftBack'", FrameLayout.class);
    target.baseEditSearch = Utils.findRequiredViewAsType(source, R.id.base_edit_search, "field 'baseEditSearch'", EditText.class);
    target.tvAddHouse = Utils.findRequiredViewAsType(source, R.id.tv_add_house, "field 'tvAddHouse'", TextView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", CheckBox.class);
    target.tvMake = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'tvMake'", TextView.class);
  }

  @Override
  public void unbind() {
    BuildListActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views; using them after
    // unbind would hit null.
    target.recyclerBuilds = null;
    target.baseSwipeRefresh = null;
    target.baseLoading = null;
    target.mask = null;
    target.selectMenu1 = null;
    target.selectMenu2 = null;
    target.selectMenu3 = null;
    target.selectMenu4 = null;
    target.selectMenu5 = null;
    target.dcRandomView = null;
    target.priceView = null;
    target.areaView = null;
    target.moreView = null;
    target.sortView = null;
    target.layoutLeftBack = null;
    target.baseEditSearch = null;
    target.tvAddHouse = null;
    target.checkAll = null;
    target.tvMake = null;
  }
}
