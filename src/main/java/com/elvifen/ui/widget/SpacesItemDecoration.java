/*
 * Item decoration that adds space pixels below each item.
 */
package com.elvifen.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间留出 space 像素的间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom is set, so the last item gets the gap too; e.g. space 10 puts 10px after
        // every row.
        outRect.bottom = space;
    }
}
