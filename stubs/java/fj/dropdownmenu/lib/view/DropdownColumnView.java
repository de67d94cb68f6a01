// A small working replacement for the drop-down menu library's DropdownColumnView ("random view" mode only),
// written from the app's callers: a panel under its button that holds one caller-filled layout.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.utils.DropdownUtils;

public class DropdownColumnView extends FrameLayout {

    public DropdownButton button;
    private DropdownI.RandomView mRandom;
    private View mRandomView;

    public DropdownColumnView(Context context) {
        this(context, null);
    }

    public DropdownColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public DropdownColumnView setRandom(DropdownI.RandomView random) {
        mRandom = random;
        return this;
    }

    /** Inflates the layout with the screen's context, so android:onClick in it reaches the activity. */
    public DropdownColumnView setRandomView(@LayoutRes int layoutId) {
        mRandomView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        return this;
    }

    /** A click on the button opens this column, or closes it when it is open. */
    public DropdownColumnView setButton(DropdownButton dropdownButton) {
        button = dropdownButton;
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getVisibility() == VISIBLE) {
                    DropdownUtils.hide();
                } else {
                    DropdownUtils.show(DropdownColumnView.this);
                }
            }
        });
        return this;
    }

    /** Puts the layout in the column and hands its root view to the caller at once; the column stays closed. */
    public DropdownColumnView show() {
        removeAllViews();
        addView(mRandomView);
        mRandom.onRandom(mRandomView);
        return this;
    }
}
