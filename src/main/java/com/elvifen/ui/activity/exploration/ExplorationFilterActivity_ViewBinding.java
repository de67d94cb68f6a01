/*
 * Connects ExplorationFilterActivity's annotated fields to the views in its layout, looking each
 * one up by id under a root view and assigning it to the matching field. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every bound field and the
 * stored target, so the activity's views can no longer be reached through this binder.
 */
package com.elvifen.ui.activity.exploration;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class ExplorationFilterActivity_ViewBinding implements Unbinder {
  private ExplorationFilterActivity target;

  public ExplorationFilterActivity_ViewBinding(ExplorationFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when a view with that id is missing or has a different type, so
   * the layout must contain every one of these ids.
   */
  public ExplorationFilterActivity_ViewBinding(ExplorationFilterActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.editOffice = Utils.findRequiredViewAsType(source, R.id.edit_office, "field 'editOffice'", EditText.class);
    target.editProCount = Utils.findRequiredViewAsType(source, R.id.edit_pro_count, "field 'editProCount'", EditText.class);
    target.editZhuangxiu = Utils.findRequiredViewAsType(source, R.id.edit_zhuangxiu, "field 'editZhuangxiu'", EditText.class);
    target.editChoosePic = Utils.findRequiredViewAsType(source, R.id.edit_choose_pic, "field 'editChoosePic'", EditText.class);
    target.editChooseVideo = Utils.findRequiredViewAsType(source, R.id.edit_choose_video, "field 'editChooseVideo'", EditText.class);
    target.layoutNormal = Utils.findRequiredViewAsType(source, R.id.layout_normal, "field 'layoutNormal'", LinearLayout.class);
    target.editChoosePic2 = Utils.findRequiredViewAsType(source, R.id.edit_choose_pic2, "field 'editChoosePic2'", EditText.class);
    target.layoutOppen = Utils.findRequiredViewAsType(source, R.id.layout_oppen, "field 'layoutOppen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExplorationFilterActivity target = this.target;
    // The target is cleared on the first unbind, so calling unbind a second time throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvBuildName = null;
    target.tvAddressName = null;
    target.editOffice = null;
    target.editProCount = null;
    target.editZhuangxiu = null;
    target.editChoosePic = null;
    target.editChooseVideo = null;
    target.layoutNormal = null;
    target.editChoosePic2 = null;
    target.layoutOppen = null;
  }
}
