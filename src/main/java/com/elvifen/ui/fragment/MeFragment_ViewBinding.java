/*
 * Binds each of MeFragment's eleven view fields to the view with the matching id in the inflated
 * layout, and sets them all back to null on unbind. Each lookup goes through
 * findRequiredViewAsType, which fails if a view is missing or has the wrong type and names the
 * quoted field in its message.
 */
package com.elvifen.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. Setting it to null marks the bindings as
   * cleared.
   */
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserJobName = Utils.findRequiredViewAsType(source, R.id.tv_user_job_name, "field 'tvUserJobName'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.layoutCheckUpdate = Utils.findRequiredViewAsType(source, R.id.layout_check_update, "field 'layoutCheckUpdate'", LinearLayout.class);
    target.layoutUpdatePassword = Utils.findRequiredViewAsType(source, R.id.layout_update_password, "field 'layoutUpdatePassword'", LinearLayout.class);
    target.layoutUpdateInfo = Utils.findRequiredViewAsType(source, R.id.layout_update_info, "field 'layoutUpdateInfo'", LinearLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.layoutClearCache = Utils.findRequiredViewAsType(source, R.id.layout_clear_cache, "field 'layoutClearCache'", LinearLayout.class);
    target.layoutAboutUs = Utils.findRequiredViewAsType(source, R.id.layout_about_us, "field 'layoutAboutUs'", LinearLayout.class);
    target.btnLoginOut = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btnLoginOut'", TextView.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Unbind can succeed only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the fragment no longer holds the destroyed
    // layout.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserJobName = null;
    target.tvAppVersion = null;
    target.layoutCheckUpdate = null;
    target.layoutUpdatePassword = null;
    target.layoutUpdateInfo = null;
    target.tvCache = null;
    target.layoutClearCache = null;
    target.layoutAboutUs = null;
    target.btnLoginOut = null;
  }
}
