// A small working replacement for the drop-down menu library's DropdownUtils, written from the app's callers.
package fj.dropdownmenu.lib.utils;

import android.app.Activity;
import android.view.View;

import fj.dropdownmenu.lib.view.DropdownColumnView;

/** One mask and at most one open column per process; the latest init wins. */
public class DropdownUtils {

    private static View sMask;
    private static DropdownColumnView sOpen;

    public static void init(Activity activity, View mask) {
        sMask = mask;
        sOpen = null;
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public static void initFragment(Activity activity, Object fragment, View root, View mask) {
        init(activity, mask);
    }

    /** Opens this column under its button, closing any other. */
    public static void show(DropdownColumnView column) {
        hide();
        if (sMask != null) {
            sMask.setVisibility(View.VISIBLE);
        }
        column.setVisibility(View.VISIBLE);
        if (column.button != null) {
            column.button.setChecked(true);
        }
        sOpen = column;
    }

    /** Closes the open column, if any, and the mask. */
    public static void hide() {
        if (sOpen != null) {
            sOpen.setVisibility(View.GONE);
            if (sOpen.button != null) {
                sOpen.button.setChecked(false);
            }
            sOpen = null;
        }
        if (sMask != null) {
            sMask.setVisibility(View.GONE);
        }
    }
}
