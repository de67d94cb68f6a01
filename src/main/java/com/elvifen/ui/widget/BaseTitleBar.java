/*
 * Inflates a fixed title-bar layout into itself and exposes setters and getters for its parts.
 * These are a back area that finishes the hosting activity by default, a title that can be swapped
 * for a search field, a right text and icon, and a second right text with its own click listener.
 * No XML attributes are read; everything after construction goes through these methods.
 */
package com.elvifen.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvifen.R;

/**
 * 通用标题栏：左侧返回（默认关闭当前页面）、标题或搜索框、右侧文字和图标。
 * 颜色参数都是 R.color 资源id。
 */
public class BaseTitleBar extends RelativeLayout {

    private View layoutLeft;
    private ImageView ivBack;
    private TextView tvTitle;
    private EditText editSearch;
    private TextView tvBaseRight;
    private ImageView ivRight;
    private TextView tvRight;

    public BaseTitleBar(Context context) {
        this(context, null);
    }

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_base_title_bar, this);
        // A background set in XML is kept; only a bar with none gets the white default.
        if (getBackground() == null) {
            setBackgroundResource(R.color.white);
        }
        layoutLeft = findViewById(R.id.layout_left_back);
        ivBack = findViewById(R.id.iv_base_back);
        tvTitle = findViewById(R.id.tv_base_title);
        editSearch = findViewById(R.id.base_edit_search);
        tvBaseRight = findViewById(R.id.tv_base_right);
        ivRight = findViewById(R.id.iv_right_add);
        tvRight = findViewById(R.id.tv_right_text);
        // 默认返回：关闭所在的Activity
        layoutLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast is guarded because the context can be a wrapper rather than the
                // Activity itself, in which case the tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setBaseTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The size is in scaled pixels, so it follows the user's font scale.
     */
    public void setTitleSize(int sp) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTitleColor(int colorRes) {
        // Expects a color resource id, not a packed color value.
        tvTitle.setTextColor(getResources().getColor(colorRes));
    }

    public void setBgColor(int colorRes) {
        setBackgroundResource(colorRes);
    }

    /**
     * 0 表示不要返回按钮
     */
    public void setIvBackRes(int res) {
        // Zero hides the whole left area, removing both the icon and its click target.
        if (res == 0) {
            layoutLeft.setVisibility(GONE);
        } else {
            ivBack.setImageResource(res);
            layoutLeft.setVisibility(VISIBLE);
        }
    }

    /**
     * Callers can replace the default finish behaviour by setting their own listener on this view.
     */
    public View getLayoutLeft() {
        return layoutLeft;
    }

    /**
     * 右侧文字，null 或空串时隐藏
     */
    public void setBaseRight(String text) {
        // With null or "" the view becomes GONE and takes no space.
        tvBaseRight.setText(text);
        tvBaseRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightColor(int colorRes) {
        tvBaseRight.setTextColor(getResources().getColor(colorRes));
    }

    public TextView getTvBaseRight() {
        return tvBaseRight;
    }

    /**
     * Always makes the icon visible; hiding it again has to go through getIvRight.
     */
    public void setIvRight(int res) {
        ivRight.setImageResource(res);
        ivRight.setVisibility(VISIBLE);
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * 切换成搜索框样式，hint 为提示文字
     */
    public void setHit(String hint) {
        // The title stays hidden after this, so a later setBaseTitle changes text that is not
        // shown.
        tvTitle.setVisibility(GONE);
        editSearch.setVisibility(VISIBLE);
        editSearch.setHint(hint);
    }

    public void setTextWatcher(TextWatcher watcher) {
        // Watchers are added, not replaced, so calling this twice leaves both active.
        editSearch.addTextChangedListener(watcher);
    }

    /**
     * Returns the raw text, without trimming.
     */
    public String getSearchContent() {
        return editSearch.getText().toString();
    }

    /**
     * tvRight is a separate view from tvBaseRight; this and the next three methods touch only
     * tvRight.
     */
    public void setRightclick(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightTv(String text) {
        tvRight.setText(text);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRightVisiable(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
