/*
 * Connects UploadVideoActivity's two bound view fields to views found by id inside a source view,
 * which is the window's decor view when only the activity is given; a missing view or wrong type
 * makes the lookup fail. unbind nulls both fields and forgets the target, so it can run only once.
 */
package com.elvifen.ui.activity.exploration;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

/**
 * Internal use only: Do not modify or add to this class!
 */
public class UploadVideoActivity_ViewBinding implements Unbinder {
  private UploadVideoActivity target;

  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadVideoActivity_ViewBinding(UploadVideoActivity target, View source) {
    this.target = target;

    target.recyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'recyclerImage'", RecyclerView.class);
    target.layoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layoutUpload'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UploadVideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerImage = null;
    target.layoutUpload = null;
  }
}
