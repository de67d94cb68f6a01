/*
 * Binds ShareActivity's @BindView fields to views by id and clears them again. The one-argument
 * constructor looks up views under the activity window's decor view, and the two-argument one
 * takes any root view. Each findRequiredViewAsType lookup fails if the id is absent or the view
 * has another type, so the layout must contain all nine views. unbind nulls every field and the
 * stored target.
 */
package com.elvifen.ui.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.NoScrollGridView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.recyclerTable = Utils.findRequiredViewAsType(source, R.id.recycler_table, "field 'recyclerTable'", RecyclerView.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_subtitle, "field 'tvDetailSubtitle'", TextView.class);
    target.rootScrollview = Utils.findRequiredViewAsType(source, R.id.root_scrollview, "field 'rootScrollview'", ScrollView.class);
    target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_detail_remark, "field 'tvDetailRemark'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.gridMans = Utils.findRequiredViewAsType(source, R.id.grid_mans, "field 'gridMans'", NoScrollGridView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // target doubles as the bound flag. It is nulled just below, so a repeated unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTable = null;
    target.tvDetailTitle = null;
    target.tvDetailSubtitle = null;
    target.rootScrollview = null;
    target.tvDetailRemark = null;
    target.tvFirstName = null;
    target.ivQrcode = null;
    target.gridMans = null;
    target.tvUpdateDate = null;
  }
}
