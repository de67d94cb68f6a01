/*
 * Draws two dots that slide past each other and trade places, driven by a looping animator. start
 * builds the animator once and reuses it afterwards. Each animation frame stores the animated
 * value in fraction and redraws. stop, or detaching from the window, cancels it.
 */
package com.elvifen.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elvifen.R;

/**
 * 加载动画：两个小球来回交换位置。start() 开始，stop() 停止。
 */
public class DYLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    /**
     * Animated progress that runs 0 to 1 and back again; at 0 the first dot is on the left, at 1
     * it is on the right.
     */
    private float fraction;
    private ValueAnimator animator;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 6 radii wide and 3 tall, e.g. 72x36px at radius 12, which holds both dots at
        // their outermost positions.
        setMeasuredDimension(resolveSize((int) (radius * 6), widthMeasureSpec),
                resolveSize((int) (radius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = getWidth() / 2f - radius * 1.5f;
        float distance = radius * 3;
        paint.setColor(getResources().getColor(R.color.tip_color));
        // The two dots move in opposite directions across the same 3-radius span, so they pass
        // each other at fraction 0.5.
        canvas.drawCircle(left + distance * fraction, cy, radius, paint);
        paint.setColor(getResources().getColor(R.color.blue));
        canvas.drawCircle(left + distance * (1 - fraction), cy, radius, paint);
    }

    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            // Each leg takes 500ms, and REVERSE plays it back again, so one full swap and return
            // takes a second.
            animator.setDuration(500);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        // Skips start while the animator is already running, so repeated calls don't restart the
        // cycle.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
