/*
 * Assigns the activity's ten annotated view fields by finding each id under a root view, and nulls
 * them again in unbind. The one-argument constructor uses the window's decor view as that root, so
 * it only finds views once the content layout is in place. A lookup that finds no view, or a view
 * of the wrong type, throws with the field's description in the message. A second unbind call
 * throws IllegalStateException.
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

public class PreviewShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as a sign that the bindings have already been
   * cleared.
   */
  private PreviewShareActivity target;

  public PreviewShareActivity_ViewBinding(PreviewShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewShareActivity_ViewBinding(PreviewShareActivity target, View source) {
    this.target = target;

    // The quoted string is used only to name the field if the lookup fails.
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_subtitle, "field 'tvDetailSubtitle'", TextView.class);
    target.normalRecyclerView = Utils.findRequiredViewAsType(source, R.id.normal_recycler, "field 'normalRecyclerView'", RecyclerView.class);
    target.shareRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_recycler, "field 'shareRecyclerView'", RecyclerView.class);
    target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_detail_remark, "field 'tvDetailRemark'", TextView.class);
    target.rootScrollview = Utils.findRequiredViewAsType(source, R.id.root_scrollview, "field 'rootScrollview'", ScrollView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.gridMans = Utils.findRequiredViewAsType(source, R.id.grid_mans, "field 'gridMans'", NoScrollGridView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewShareActivity target = this.target;
    // The check comes before clearing so that a second unbind fails loudly instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to these views once unbind has run.
    target.tvDetailTitle = null;
    target.tvDetailSubtitle = null;
    target.normalRecyclerView = null;
    target.shareRecyclerView = null;
    target.tvDetailRemark = null;
    target.rootScrollview = null;
    target.tvFirstName = null;
    target.ivQrcode = null;
    target.gridMans = null;
    target.tvUpdateDate = null;
  }
}
