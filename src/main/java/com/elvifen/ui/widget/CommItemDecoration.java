/*
 * Draws a solid divider of fixed height and color below every child of a vertical RecyclerView.
 * getItemOffsets reserves the space under each item and onDraw fills it across the list's width
 * minus its horizontal padding.
 */
package com.elvifen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的分割线：每项下面画一条 height 像素、color 颜色的线。
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    /**
     * color is a packed ARGB value handed straight to Paint, unlike the resource ids BaseTitleBar
     * takes.
     */
    private CommItemDecoration(int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    /**
     * height is in pixels, so dp values must be converted before calling.
     */
    public static RecyclerView.ItemDecoration createVertical(Context context, int color, int height) {
        return new CommItemDecoration(color, height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the gap, the last one included.
        outRect.bottom = height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Uses the child's layout bottom, so a child's translation during animations is not
            // followed.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + height, paint);
        }
    }
}
