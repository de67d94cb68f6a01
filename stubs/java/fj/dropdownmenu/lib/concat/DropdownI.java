// A small working replacement for the drop-down menu library's DropdownI, written from the app's callers.
package fj.dropdownmenu.lib.concat;

import android.view.View;

public interface DropdownI {

    /** Hands over the root view of the layout given to DropdownColumnView.setRandomView, to be filled by the caller. */
    interface RandomView {
        void onRandom(View view);
    }
}
