/*
 * Binds the views of WebsiteListActivity's layout into that activity's fields and clears them
 * again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor looks each view up by resource id under the given root and writes it straight into
 * the matching field, so those fields must not be private. unbind() nulls the same fields and may
 * be called once per binding. After it, the activity must not touch these views through its
 * fields.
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

public class WebsiteListActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind() can find the fields to clear; it is null once unbind() has run, and
     * that is how a second call is detected.
     */
    private WebsiteListActivity target;

    /**
     * Searches from the window's decor view, so it must run after the activity's content view is
     * set, or the lookups fail.
     */
    public WebsiteListActivity_ViewBinding(WebsiteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebsiteListActivity_ViewBinding(WebsiteListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source or the view has a
        // different type. The quoted field name is only used in that error message.
        target.recyclerBuilds = Utils.findRequiredViewAsType(source, R.id.recycler_builds, "field 'recyclerBuilds'", RecyclerView.class);
        target.baseSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.base_swipeRefresh, "field 'baseSwipeRefresh'", SwipeRefreshLayout.class);
        target.baseLoading = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'baseLoading'", LoadingLayout.class);
        // The mask is bound as a plain View with no cast, so any view type with this id is
        // accepted.
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.selectMenu1 = Utils.findRequiredViewAsType(source, R.id.select_menu1, "field 'selectMenu1'", DropdownButton.class);
        target.selectMenu2 = Utils.findRequiredViewAsType(source, R.id.select_menu2, "field 'selectMenu2'", DropdownButton.class);
        target.selectMenu3 = Utils.findRequiredViewAsType(source, R.id.select_menu3, "field 'selectMenu3'", DropdownButton.class);
        target.selectMenu4 = Utils.findRequiredViewAsType(source, R.id.select_menu4, "field 'selectMenu4'", DropdownButton.class);
        target.selectMenu5 = Utils.findRequiredViewAsType(source, R.id.select_menu5, "field 'selectMenu5'", DropdownButton.class);
        // The field name dcRandomView differs from its id, location_column_view. Renaming either
        // one needs the other side checked.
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
        // The target is read into a local and the member is cleared before any field is nulled, so
        // the binding counts as released even if a later line fails.
        WebsiteListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields assigned in the constructor. A view added to one list must be
        // added to the other, or it stays referenced after unbind.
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
