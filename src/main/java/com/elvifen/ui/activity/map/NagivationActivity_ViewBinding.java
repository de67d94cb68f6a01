/*
 * Binds the map view and the four category tabs of NagivationActivity from its window's view tree,
 * and clears those fields again on unbind. unbind throws if it is called a second time, because
 * the target is dropped on the first call.
 */
package com.elvifen.ui.activity.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.elvifen.R;

public class NagivationActivity_ViewBinding implements Unbinder {
  private NagivationActivity target;

  public NagivationActivity_ViewBinding(NagivationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NagivationActivity_ViewBinding(NagivationActivity target, View source) {
    this.target = target;

    // Every id must be present in the layout; a missing view makes the lookup fail, with the field
    // name in its message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tvJiaotong = Utils.findRequiredViewAsType(source, R.id.tv_tab_jiaotong, "field 'tvJiaotong'", TextView.class);
    target.tvShangchao = Utils.findRequiredViewAsType(source, R.id.tv_tab_shangchao, "field 'tvShangchao'", TextView.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_tab_life, "field 'tvLife'", TextView.class);
    target.tvPeitao = Utils.findRequiredViewAsType(source, R.id.tv_tab_peitao, "field 'tvPeitao'", TextView.class);
  }

  @Override
  public void unbind() {
    NagivationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvJiaotong = null;
    target.tvShangchao = null;
    target.tvLife = null;
    target.tvPeitao = null;
  }
}
