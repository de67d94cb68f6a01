// A small working replacement for BaseRecyclerViewAdapterHelper's MultiItemEntity, written from the app's callers.
package com.chad.library.adapter.base.entity;

/** A list item that names the row type (layout) it is shown with. */
public interface MultiItemEntity {
    int getItemType();
}
