/*
 * Binds SearchActivity's six view fields to the views with matching ids and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches any given root. Utils.findRequiredViewAsType raises an error naming the field when
 * an id is missing or its view has another type.
 */
package com.elvifen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.editBuildSearch = Utils.findRequiredViewAsType(source, R.id.edit_build_search, "field 'editBuildSearch'", EditText.class);
    target.tvRightCancle = Utils.findRequiredViewAsType(source, R.id.tv_right_cancle, "field 'tvRightCancle'", TextView.class);
    target.recyclerResult = Utils.findRequiredViewAsType(source, R.id.recycler_result, "field 'recyclerResult'", RecyclerView.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // unbind works once; the first call sets target to null, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBuildSearch = null;
    target.tvRightCancle = null;
    target.recyclerResult = null;
    target.recyclerHistory = null;
    target.ivDelete = null;
    target.layoutHistory = null;
  }
}
