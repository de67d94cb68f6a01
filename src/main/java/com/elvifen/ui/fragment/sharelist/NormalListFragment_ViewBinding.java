/*
 * Finds each of the fragment's fourteen bound views by id in the inflated layout and assigns it to
 * the matching field: the list, loading and swipe views, five menu buttons, five menu columns and
 * the mask. unbind is reached through the Unbinder that NormalListFragment keeps and calls in
 * onDestroyView. It sets all fourteen fields back to null and clears the target, so a second call
 * throws.
 */
package com.elvifen.ui.fragment.sharelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.LoadingLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class NormalListFragment_ViewBinding implements Unbinder {
  private NormalListFragment target;

  public NormalListFragment_ViewBinding(NormalListFragment target, View source) {
    this.target = target;

    // Typed lookups throw if an id is absent or its view is not of the given class, and the
    // message names the field.
    target.baseFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_fragment_recyclerview, "field 'baseFragmentRecyclerview'", RecyclerView.class);
    target.baseLoading = Utils.findRequiredViewAsType(source, R.id.base_fragment_loading, "field 'baseLoading'", LoadingLayout.class);
    target.baseFragmentSwipe = Utils.findRequiredViewAsType(source, R.id.base_fragment_swipe, "field 'baseFragmentSwipe'", SwipeRefreshLayout.class);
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
    // The mask field is a plain View, so the untyped lookup is used and no type is checked.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  public void unbind() {
    NormalListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment's network callbacks find baseFragmentSwipe null
    // and return early; the dropdown fields are cleared here even though ViewUtils also assigns
    // them.
    target.baseFragmentRecyclerview = null;
    target.baseLoading = null;
    target.baseFragmentSwipe = null;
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
    target.mask = null;
  }
}
