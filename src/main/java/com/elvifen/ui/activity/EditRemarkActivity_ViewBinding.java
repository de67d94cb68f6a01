/*
 * Binds EditRemarkActivity's annotated view fields for ButterKnife. The constructor looks up each
 * id in the source view, which is the window's decor view by default, and assigns it after a type
 * check. unbind clears the same fields.
 */
package com.elvifen.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.FlowLayout;

public class EditRemarkActivity_ViewBinding implements Unbinder {
  private EditRemarkActivity target;

  public EditRemarkActivity_ViewBinding(EditRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditRemarkActivity_ViewBinding(EditRemarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, naming the
    // field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvConnection = Utils.findRequiredViewAsType(source, R.id.tv_connection, "field 'tvConnection'", TextView.class);
    target.layoutToPhone = Utils.findRequiredViewAsType(source, R.id.layout_to_phone, "field 'layoutToPhone'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    EditRemarkActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMan = null;
    target.tvTime = null;
    target.tvConnection = null;
    target.layoutToPhone = null;
    target.flowLayout = null;
  }
}
