// A small working replacement for the appupdate library's OnButtonClickListener, written from the app's callers.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    /** id is UPDATE or CANCEL, the update dialog's button that was tapped. */
    void onButtonClick(int id);
}
