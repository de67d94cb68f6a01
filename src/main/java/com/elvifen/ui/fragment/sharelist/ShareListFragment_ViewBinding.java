/*
 * Connects ShareListFragment's view fields to the views of its inflated layout and releases them
 * again. The constructor looks up each id in source and assigns it to the matching field; unbind
 * drops the fragment reference and nulls those same fields, and it may be called only once per
 * binding.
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

public class ShareListFragment_ViewBinding implements Unbinder {
  private ShareListFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class fails with an error naming
   * the field, so the layout must hold all fourteen views.
   */
  public ShareListFragment_ViewBinding(ShareListFragment target, View source) {
    this.target = target;

    target.baseFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_fragment_recyclerview, "field 'baseFragmentRecyclerview'", RecyclerView.class);
    target.baseLoading = Utils.findRequiredViewAsType(source, R.id.base_fragment_loading, "field 'baseLoading'", LoadingLayout.class);
    target.baseFragmentSwipe = Utils.findRequiredViewAsType(source, R.id.base_fragment_swipe, "field 'baseFragmentSwipe'", SwipeRefreshLayout.class);
    target.selectMenu1 = Utils.findRequiredViewAsType(source, R.id.share_menu1, "field 'selectMenu1'", DropdownButton.class);
    target.selectMenu2 = Utils.findRequiredViewAsType(source, R.id.share_menu2, "field 'selectMenu2'", DropdownButton.class);
    target.selectMenu3 = Utils.findRequiredViewAsType(source, R.id.share_menu3, "field 'selectMenu3'", DropdownButton.class);
    target.selectMenu4 = Utils.findRequiredViewAsType(source, R.id.share_menu4, "field 'selectMenu4'", DropdownButton.class);
    target.selectMenu5 = Utils.findRequiredViewAsType(source, R.id.share_menu5, "field 'selectMenu5'", DropdownButton.class);
    target.dcRandomView = Utils.findRequiredViewAsType(source, R.id.location_share_view, "field 'dcRandomView'", DropdownColumnView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_share_view, "field 'priceView'", DropdownColumnView.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.area_share_view, "field 'areaView'", DropdownColumnView.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.more_share_view, "field 'moreView'", DropdownColumnView.class);
    target.sortView = Utils.findRequiredViewAsType(source, R.id.sort_share_view, "field 'sortView'", DropdownColumnView.class);
    // mask is taken as a plain View, so only its presence is checked, not its class.
    target.mask = Utils.findRequiredView(source, R.id.mask_view, "field 'mask'");
  }

  @Override
  public void unbind() {
    ShareListFragment target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment's request callbacks see baseFragmentSwipe as null and
    // skip updating a destroyed view.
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
