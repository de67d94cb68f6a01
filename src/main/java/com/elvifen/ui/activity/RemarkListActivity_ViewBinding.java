package com.elvifen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

/**
 * Binds RemarkListActivity's two tab TextViews; unbind is one-shot.
 */
public class RemarkListActivity_ViewBinding implements Unbinder {
  private RemarkListActivity target;

  public RemarkListActivity_ViewBinding(RemarkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemarkListActivity_ViewBinding(RemarkListActivity target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    RemarkListActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
