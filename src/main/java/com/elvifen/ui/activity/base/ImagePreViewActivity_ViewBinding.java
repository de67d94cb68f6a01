/*
 * Binds ImagePreViewActivity's ivBack field to the iv_back view and clears it again on unbind.
 */
package com.elvifen.ui.activity.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class ImagePreViewActivity_ViewBinding implements Unbinder {
  private ImagePreViewActivity target;

  public ImagePreViewActivity_ViewBinding(ImagePreViewActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreViewActivity_ViewBinding(ImagePreViewActivity target, View source) {
    this.target = target;

    // Throws if iv_back is missing or is not an ImageView, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagePreViewActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
  }
}
