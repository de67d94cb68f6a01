/*
 * Looks up the upload screen's picture grid, upload button and note text by id in the given view
 * and stores them on the activity; unbind sets all three fields back to null. The one-argument
 * constructor searches the activity window's decor view. A missing id or a view of another type
 * makes the lookup throw, and unbinding twice throws IllegalStateException.
 */
package com.elvifen.ui.activity.exploration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class UploadPicActivity_ViewBinding implements Unbinder {
  private UploadPicActivity target;

  @UiThread
  public UploadPicActivity_ViewBinding(UploadPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPicActivity_ViewBinding(UploadPicActivity target, View source) {
    this.target = target;

    target.recyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
    target.layoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layoutUpload'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerImage = null;
    target.layoutUpload = null;
    target.tvText = null;
  }
}
