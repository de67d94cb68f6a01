/*
 * Binds AddManActivity's three view fields by id and clears them on unbind. The one-argument
 * constructor searches the window's decor view, the other any given root; a missing or mistyped
 * view makes findRequiredViewAsType raise an error naming the field.
 */
package com.elvifen.ui.activity.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class AddManActivity_ViewBinding implements Unbinder {
  private AddManActivity target;

  public AddManActivity_ViewBinding(AddManActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddManActivity_ViewBinding(AddManActivity target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    AddManActivity target = this.target;
    // Unbinding works once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.btnConfirm = null;
  }
}
