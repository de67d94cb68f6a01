/*
 * Looks up the views that BaseMapActivity reads through its fields and writes them into those
 * fields, then clears them again on unbind. Construction binds every field from one view tree, by
 * default the activity's window decor view. unbind releases all of them and may be called only
 * once per binding object, because the stored target is dropped on the first call.
 */
package com.elvifen.ui.activity.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.elvifen.R;
import com.elvifen.ui.widget.ViewPagerForScrollView;

public class BaseMapActivity_ViewBinding implements Unbinder {
  private BaseMapActivity target;

  /**
   * Binds against the whole window, so the activity's content view must already be set when this
   * runs.
   */
  public BaseMapActivity_ViewBinding(BaseMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseMapActivity_ViewBinding(BaseMapActivity target, View source) {
    this.target = target;

    // Each lookup names its field, so a missing id or a view of another class reports which field
    // failed; every id used here must exist in the source tree.
    target.tvTabKongtiao = Utils.findRequiredViewAsType(source, R.id.tv_tab_kongtiao, "field 'tvTabKongtiao'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.tvTabDianti = Utils.findRequiredViewAsType(source, R.id.tv_tab_dianti, "field 'tvTabDianti'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    target.tvTabNetwork = Utils.findRequiredViewAsType(source, R.id.tv_tab_network, "field 'tvTabNetwork'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", ImageView.class);
    target.tvTabStopCar = Utils.findRequiredViewAsType(source, R.id.tv_tab_stop_car, "field 'tvTabStopCar'", TextView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", ImageView.class);
    // buildPager must be a ViewPagerForScrollView, not a plain ViewPager, or the typed lookup
    // fails.
    target.buildPager = Utils.findRequiredViewAsType(source, R.id.build_pager, "field 'buildPager'", ViewPagerForScrollView.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    target.tvTabJiaotong = Utils.findRequiredViewAsType(source, R.id.tv_tab_jiaotong, "field 'tvTabJiaotong'", TextView.class);
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line5, "field 'line5'", ImageView.class);
    target.tvTabShangchao = Utils.findRequiredViewAsType(source, R.id.tv_tab_shangchao, "field 'tvTabShangchao'", TextView.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", ImageView.class);
    target.tvTabLife = Utils.findRequiredViewAsType(source, R.id.tv_tab_life, "field 'tvTabLife'", TextView.class);
    target.line7 = Utils.findRequiredViewAsType(source, R.id.line7, "field 'line7'", ImageView.class);
    target.tvTabPeitao = Utils.findRequiredViewAsType(source, R.id.tv_tab_peitao, "field 'tvTabPeitao'", TextView.class);
    target.line8 = Utils.findRequiredViewAsType(source, R.id.line8, "field 'line8'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind hits the null check and throws instead of silently running again.
    BaseMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so nothing is held through
    // this binding once it is released.
    target.tvTabKongtiao = null;
    target.line1 = null;
    target.tvTabDianti = null;
    target.line2 = null;
    target.tvTabNetwork = null;
    target.line3 = null;
    target.tvTabStopCar = null;
    target.line4 = null;
    target.buildPager = null;
    target.tvLookMore = null;
    target.tvTabJiaotong = null;
    target.line5 = null;
    target.tvTabShangchao = null;
    target.line6 = null;
    target.tvTabLife = null;
    target.line7 = null;
    target.tvTabPeitao = null;
    target.line8 = null;
    target.mMapView = null;
  }
}
