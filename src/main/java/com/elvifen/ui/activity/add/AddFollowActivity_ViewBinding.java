/*
 * Binds AddFollowActivity's single EditText field by id and sets it back to null on unbind.
 */
package com.elvifen.ui.activity.add;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class AddFollowActivity_ViewBinding implements Unbinder {
  private AddFollowActivity target;

  public AddFollowActivity_ViewBinding(AddFollowActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddFollowActivity_ViewBinding(AddFollowActivity target, View source) {
    this.target = target;

    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
  }

  @Override
  public void unbind() {
    AddFollowActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;
  }
}
