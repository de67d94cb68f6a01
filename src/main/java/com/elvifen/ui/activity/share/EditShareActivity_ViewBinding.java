/*
 * Butterknife binding for EditShareActivity. The constructor finds each of the activity's fifteen
 * bound views by id in a source view, checks its type and stores it in the matching field. The
 * one-argument constructor uses the activity window's decor view as that source, and unbind later
 * sets the same fields back to null.
 */
package com.elvifen.ui.activity.share;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class EditShareActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; setting it to null marks the binding as used.
   */
  private EditShareActivity target;

  public EditShareActivity_ViewBinding(EditShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditShareActivity_ViewBinding(EditShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing from
    // source or the view has another type, so every id must be in the inflated layout.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.tvTitleNumber = Utils.findRequiredViewAsType(source, R.id.tv_title_number, "field 'tvTitleNumber'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
    target.connectMan = Utils.findRequiredViewAsType(source, R.id.connect_man, "field 'connectMan'", RecyclerView.class);
    target.normalRecyclerView = Utils.findRequiredViewAsType(source, R.id.normal_recycler_view, "field 'normalRecyclerView'", RecyclerView.class);
    target.shareRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_recycler_view, "field 'shareRecyclerView'", RecyclerView.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", EditText.class);
    target.tvMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_message_number, "field 'tvMessageNumber'", TextView.class);
    target.tvGoShare = Utils.findRequiredViewAsType(source, R.id.tv_go_share, "field 'tvGoShare'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvAddMan = Utils.findRequiredViewAsType(source, R.id.tv_add_man, "field 'tvAddMan'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    EditShareActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.editTitle = null;
    target.tvTitleNumber = null;
    target.editContent = null;
    target.tvContentNumber = null;
    target.connectMan = null;
    target.normalRecyclerView = null;
    target.shareRecyclerView = null;
    target.editMessage = null;
    target.tvMessageNumber = null;
    target.tvGoShare = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivQrcode = null;
    target.tvAddMan = null;
    target.tvUpdateDate = null;
  }
}
