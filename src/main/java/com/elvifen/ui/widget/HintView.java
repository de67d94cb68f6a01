/*
 * Guide overlay placed over an Activity's decor view. It dims everything except a rounded
 * rectangle over a target view and places a guide view next to that hole. The Builder creates the
 * HintView at once and writes each setting straight into its fields. show then reads those fields,
 * computes the hole and the guide's position, wires the click handlers and attaches the overlay.
 * show needs the target and guide views set, the target already laid out, and a Context that is an
 * Activity.
 */
package com.elvifen.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导蒙层：半透明遮罩盖在 Activity 的 decorView 上，目标View处留出（圆角）矩形空洞，
 * 引导图按方向和偏移放在目标旁边；点引导图关闭并回调，可取消时点遮罩也关闭。
 */
public class HintView extends FrameLayout {

    public enum Direction {
        RIGHT_BOTTOM, BOTTOM, LEFT_BOTTOM
    }

    public enum MyShape {
        RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private View targetView;
    private View customGuideView;
    /**
     * Defaults to BOTTOM, which centres the guide under the hole.
     */
    private Direction direction = Direction.BOTTOM;
    /**
     * Corner radius of the hole in pixels; 0 gives square corners.
     */
    private int radius;
    private int offsetX, offsetY;
    private boolean cancelable;
    private OnClickCallback callback;
    /**
     * Hole bounds in decor-view coordinates. show sets them before the view is attached, and
     * onDraw reads them.
     */
    private RectF hole;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private HintView(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(0xB3000000);
    }

    public void show() {
        final ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        int[] target = new int[2];
        int[] root = new int[2];
        targetView.getLocationInWindow(target);
        decor.getLocationInWindow(root);
        // Target position minus decor position gives the target's offset inside the decor view,
        // which this view fills once it is added.
        int left = target[0] - root[0];
        int top = target[1] - root[1];
        hole = new RectF(left, top, left + targetView.getWidth(), top + targetView.getHeight());

        // 引导图放在目标下方，横向按方向对齐
        customGuideView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // The width comes from the unconstrained measure just above, so the guide's natural width
        // is known before it is placed.
        int guideWidth = customGuideView.getMeasuredWidth();
        int x;
        if (direction == Direction.RIGHT_BOTTOM) {
            x = (int) hole.right;
        } else if (direction == Direction.LEFT_BOTTOM) {
            x = (int) hole.left - guideWidth;
        } else {
            // BOTTOM centres the guide: a hole spanning 100..300 with a guide width of 120 gives x
            // = 200 - 60 = 140. RIGHT_BOTTOM starts the guide at the hole's right edge, and
            // LEFT_BOTTOM ends it at the hole's left edge.
            x = (int) (hole.centerX() - guideWidth / 2f);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Clamped so the guide never starts left of the overlay; e.g. LEFT_BOTTOM with hole.left
        // 50 and width 120 gives -70, which is placed at 0.
        lp.leftMargin = Math.max(0, x + offsetX);
        lp.topMargin = (int) hole.bottom + offsetY;
        // The guide becomes a child here, so it must not already have a parent.
        addView(customGuideView, lp);

        customGuideView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(HintView.this);
                if (callback != null) {
                    callback.onClickedGuideView();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    // The guide's own listener consumes clicks on the guide, so this listener sees
                    // taps on the mask only.
                    decor.removeView(HintView.this);
                }
            }
        });
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 遮罩 = 整屏减去目标区域
        Path path = new Path();
        // With EVEN_ODD the area inside both shapes counts as outside, so the hole stays
        // unpainted.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(hole, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public static class Builder {
        private final HintView hintView;

        private Builder(Context context) {
            hintView = new HintView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View view) {
            hintView.targetView = view;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            hintView.customGuideView = view;
            return this;
        }

        public Builder setDirction(Direction direction) {
            hintView.direction = direction;
            return this;
        }

        /**
         * 只有矩形一种
         */
        public Builder setShape(MyShape shape) {
            return this;
        }

        public Builder setRadius(int radius) {
            hintView.radius = radius;
            return this;
        }

        public Builder setOffset(int x, int y) {
            hintView.offsetX = x;
            hintView.offsetY = y;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            hintView.cancelable = cancelable;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            hintView.callback = callback;
            return this;
        }

        public HintView build() {
            return hintView;
        }
    }
}
