/*
 * Binds MessageFragment's list, swipe-refresh layout and loading root to their views by id, and
 * releases those references on unbind.
 */
package com.elvifen.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.LoadingLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target null and throws, so bindings are cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageList = null;
    target.swipeRefreshLayout = null;
    target.rootView = null;
  }
}
