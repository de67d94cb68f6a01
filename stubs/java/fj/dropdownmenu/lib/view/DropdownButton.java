// A small working replacement for the drop-down menu library's DropdownButton, written from the app's callers:
// a menu title with an arrow, coloured and pointing up while its column is open.
package fj.dropdownmenu.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DropdownButton extends TextView {

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        setTextColor(checked ? Color.parseColor("#2B7CF6") : Color.parseColor("#333333"));
        setCompoundDrawablesWithIntrinsicBounds(0, 0,
                checked ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float, 0);
    }
}
