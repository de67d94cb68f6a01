/*
 * Binds the outlet detail screen's views to fields of OutletsDetailActivity and clears them again.
 * The base map binding runs first for the inherited fields, and then each view is looked up by id
 * in the source view and stored on the activity. unbind nulls every field it set, then hands over
 * to the base unbind. unbind may run only once.
 */
package com.elvifen.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elvifen.R;
import com.elvifen.ui.activity.map.BaseMapActivity_ViewBinding;
import com.elvifen.ui.widget.NoScrollGridView;

/**
 * Extends the map binding so that the inherited views are bound and released by the same call
 * chain as the views declared here.
 */
public class OutletsDetailActivity_ViewBinding extends BaseMapActivity_ViewBinding {
  /**
   * Holds the activity only until unbind. Null in this field marks the bindings as cleared.
   */
  private OutletsDetailActivity target;

  @UiThread
  public OutletsDetailActivity_ViewBinding(OutletsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutletsDetailActivity_ViewBinding(OutletsDetailActivity target, View source) {
    // The base views are bound before this class's own, and unbind below releases them in the
    // reverse order.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception that names the field given in the third argument if the
    // id is absent from the layout or the view has another type. A screen missing any of these
    // views therefore cannot bind.
    target.tvOutDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_out_detail_title, "field 'tvOutDetailTitle'", TextView.class);
    target.tvOutDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_out_detail_area, "field 'tvOutDetailArea'", TextView.class);
    target.tvOutDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_out_detail_price, "field 'tvOutDetailPrice'", TextView.class);
    target.textOutDetailPrice = Utils.findRequiredViewAsType(source, R.id.text_out_detail_price, "field 'textOutDetailPrice'", TextView.class);
    target.tvOutDetailGw = Utils.findRequiredViewAsType(source, R.id.tv_out_detail_gw, "field 'tvOutDetailGw'", TextView.class);
    target.tvOutDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_out_detail_count, "field 'tvOutDetailCount'", TextView.class);
    target.ivOutDetailAdd = Utils.findRequiredViewAsType(source, R.id.iv_out_detail_add, "field 'ivOutDetailAdd'", ImageView.class);
    target.tvOutDetailAdd = Utils.findRequiredViewAsType(source, R.id.tv_out_detail_add, "field 'tvOutDetailAdd'", TextView.class);
    target.recyclerHouse = Utils.findRequiredViewAsType(source, R.id.recycler_house_list, "field 'recyclerHouse'", RecyclerView.class);
    target.tvMoreList = Utils.findRequiredViewAsType(source, R.id.tv_more_list, "field 'tvMoreList'", TextView.class);
    // The field and the layout id have different names here. The id alone decides which view is
    // stored.
    target.tvShareName = Utils.findRequiredViewAsType(source, R.id.tv_out_area_name, "field 'tvShareName'", TextView.class);
    target.layoutBuildLocation = Utils.findRequiredViewAsType(source, R.id.layout_build_location, "field 'layoutBuildLocation'", LinearLayout.class);
    target.tvOutAreaDetail = Utils.findRequiredViewAsType(source, R.id.tv_out_area_detail, "field 'tvOutAreaDetail'", TextView.class);
    target.tvTipSheshi = Utils.findRequiredViewAsType(source, R.id.tv_tip_sheshi, "field 'tvTipSheshi'", TextView.class);
    target.tvTipServer = Utils.findRequiredViewAsType(source, R.id.tv_tip_server, "field 'tvTipServer'", TextView.class);
    target.gridImages = Utils.findRequiredViewAsType(source, R.id.grid_images, "field 'gridImages'", NoScrollGridView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", BGABanner.class);
    target.shareBanner = Utils.findRequiredViewAsType(source, R.id.share_banner, "field 'shareBanner'", BGABanner.class);
    target.layoutServer = Utils.findRequiredViewAsType(source, R.id.layout_server, "field 'layoutServer'", LinearLayout.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutletsDetailActivity target = this.target;
    // A second call ends here with an exception and does not touch the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the check above stops any later
    // call even if the clearing below fails.
    this.target = null;

    target.tvOutDetailTitle = null;
    target.tvOutDetailArea = null;
    target.tvOutDetailPrice = null;
    target.textOutDetailPrice = null;
    target.tvOutDetailGw = null;
    target.tvOutDetailCount = null;
    target.ivOutDetailAdd = null;
    target.tvOutDetailAdd = null;
    target.recyclerHouse = null;
    target.tvMoreList = null;
    target.tvShareName = null;
    target.layoutBuildLocation = null;
    target.tvOutAreaDetail = null;
    target.tvTipSheshi = null;
    target.tvTipServer = null;
    target.gridImages = null;
    target.tvShowDetail = null;
    target.mBannerView = null;
    target.shareBanner = null;
    target.layoutServer = null;
    target.layoutShare = null;

    // The base fields are released last, after this class's own.
    super.unbind();
  }
}
