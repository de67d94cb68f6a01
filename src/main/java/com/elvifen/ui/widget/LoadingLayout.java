/*
 * Frame that switches between its own content children and three state views: loading, empty and
 * error. Each state view is created and added as a child the first time it is shown. Every switch
 * goes through show, which makes only the chosen view visible and stops the loading animation when
 * that view is hidden.
 */
package com.elvifen.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvifen.R;

/**
 * 内容 / 加载中 / 空数据 / 加载失败 四种状态的容器。
 * XML 或 addView 加进来的子View都是内容，状态页在第一次用到时才创建。
 */
public class LoadingLayout extends FrameLayout {

    private DYLoadingView loadingView;
    private View emptyView;
    private View errorView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new DYLoadingView(getContext());
            // Centred at its wrapped size, unlike the empty view, which fills the frame.
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loadingView);
        loadingView.start();
    }

    public void showEmpty() {
        if (emptyView == null) {
            TextView textView = new TextView(getContext());
            textView.setText("暂无数据");
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.text_gray2));
            emptyView = textView;
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(emptyView);
    }

    public void showError(OnClickListener listener) {
        showError(listener, "加载失败");
    }

    /**
     * 点 iv_load_error 或 tv_reload 都回调 listener
     */
    public void showError(OnClickListener listener, String msg) {
        if (errorView == null) {
            // Inflated with this frame as parent only to get its layout params, then added once on
            // the next line.
            errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_load_error, this, false);
            addView(errorView);
        }
        // Listeners and message are set on every call, so the latest listener replaces the
        // previous one.
        errorView.findViewById(R.id.iv_load_error).setOnClickListener(listener);
        errorView.findViewById(R.id.tv_reload).setOnClickListener(listener);
        ((TextView) errorView.findViewById(R.id.tv_load_msg)).setText(msg);
        show(errorView);
    }

    private void show(View state) {
        // Stops the animator whenever the loading view is not the one being shown.
        if (loadingView != null && state != loadingView) {
            loadingView.stop();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            if (isState) {
                child.setVisibility(child == state ? VISIBLE : GONE);
            } else {
                // A null state means content: every non-state child is shown and every state view
                // is hidden.
                child.setVisibility(state == null ? VISIBLE : GONE);
            }
        }
    }
}
