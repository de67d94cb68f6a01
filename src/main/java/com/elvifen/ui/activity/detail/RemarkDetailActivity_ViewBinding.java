/*
 * Binds the report detail screen's views to the activity's fields by id, using the window's decor
 * view unless a root view is given. unbind nulls them all and fails if the bindings were already
 * cleared.
 */
package com.elvifen.ui.activity.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

/**
 * Has no base binding, so every field this screen uses is bound and released here.
 */
public class RemarkDetailActivity_ViewBinding implements Unbinder {
  private RemarkDetailActivity target;

  @UiThread
  public RemarkDetailActivity_ViewBinding(RemarkDetailActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkDetailActivity_ViewBinding(RemarkDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvRemarkArea = Utils.findRequiredViewAsType(source, R.id.tv_remark_area, "field 'tvRemarkArea'", TextView.class);
    target.tvRemarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_remark_price, "field 'tvRemarkPrice'", TextView.class);
    target.tvRemarkHangye = Utils.findRequiredViewAsType(source, R.id.tv_remark_hangye, "field 'tvRemarkHangye'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.leftRecyclerview = Utils.findRequiredViewAsType(source, R.id.left_recyclerview, "field 'leftRecyclerview'", RecyclerView.class);
    target.rightRecyclerview = Utils.findRequiredViewAsType(source, R.id.right_recyclerview, "field 'rightRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkDetailActivity target = this.target;
    // A second call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvRemarkArea = null;
    target.tvRemarkPrice = null;
    target.tvRemarkHangye = null;
    target.tvMan = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.leftRecyclerview = null;
    target.rightRecyclerview = null;
  }
}
