// A small working replacement for the appupdate library's OnDownloadListener, written from the app's callers.
package com.azhon.appupdate.listener;

import java.io.File;

/** Download events, on the main thread. */
public interface OnDownloadListener {
    void start();

    /** max is the size in bytes (-1 when the server does not say), progress the bytes so far. */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
