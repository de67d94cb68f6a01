/*
 * Binds six views from an UpdatePasswordActivity layout into the activity's fields by id, and
 * clears those fields again on unbind. The one-argument constructor searches from the activity
 * window's decor view. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the
 * id is absent or the view is not of the given class. The bindings can be cleared only once.
 */
package com.elvifen.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * Delegates with the whole window as the root, so any id in the activity's content can be found.
   */
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    target.editOldPass = Utils.findRequiredViewAsType(source, R.id.edit_old_pass, "field 'editOldPass'", EditText.class);
    target.editNewPass = Utils.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.ivPassOpen = Utils.findRequiredViewAsType(source, R.id.iv_pass_open, "field 'ivPassOpen'", ImageView.class);
    target.editNewPassConfirm = Utils.findRequiredViewAsType(source, R.id.edit_new_pass_confirm, "field 'editNewPassConfirm'", EditText.class);
    target.ivPassOpenConfirm = Utils.findRequiredViewAsType(source, R.id.iv_pass_open_confirm, "field 'ivPassOpenConfirm'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above and throw.
    this.target = null;

    target.editOldPass = null;
    target.editNewPass = null;
    target.ivPassOpen = null;
    target.editNewPassConfirm = null;
    target.ivPassOpenConfirm = null;
    target.btnConfirm = null;
  }
}
