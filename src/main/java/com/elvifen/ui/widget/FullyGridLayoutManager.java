/*
 * Grid layout manager whose constructor passes span count, orientation and reverse flag straight
 * to GridLayoutManager, adding nothing else.
 */
package com.elvifen.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局管理器；RecyclerView 为 wrap_content 时自动测量出全部行的高度。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
