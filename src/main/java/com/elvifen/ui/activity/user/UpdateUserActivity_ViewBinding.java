/*
 * Binds six views from an UpdateUserActivity layout, four text views and two image views, into its
 * fields by id, and nulls them on unbind. The one-argument constructor searches from the activity
 * window's decor view. Each lookup uses ButterKnife's findRequiredViewAsType, which throws when
 * the id is missing or has another view class. A second unbind throws because target is already
 * cleared.
 */
package com.elvifen.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class UpdateUserActivity_ViewBinding implements Unbinder {
  private UpdateUserActivity target;

  public UpdateUserActivity_ViewBinding(UpdateUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserActivity_ViewBinding(UpdateUserActivity target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserWxCode = Utils.findRequiredViewAsType(source, R.id.tv_user_wx_code, "field 'tvUserWxCode'", TextView.class);
    target.ivUserWx = Utils.findRequiredViewAsType(source, R.id.iv_user_wx, "field 'ivUserWx'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvUserHead = Utils.findRequiredViewAsType(source, R.id.tv_user_head, "field 'tvUserHead'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind fails the check above.
    this.target = null;

    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserWxCode = null;
    target.ivUserWx = null;
    target.ivRight = null;
    target.tvUserHead = null;
  }
}
