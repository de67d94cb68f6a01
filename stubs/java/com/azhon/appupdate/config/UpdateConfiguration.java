// A small working replacement for the appupdate library's UpdateConfiguration, written from the app's callers.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

/** How the update dialog looks and behaves; a colour of 0 keeps the system's. */
public class UpdateConfiguration {

    private boolean enableLog;
    private boolean jumpInstallPage = true;
    private int dialogButtonColor;
    private int dialogProgressBarColor;
    private int dialogButtonTextColor;
    private boolean showBgdToast = true;
    private boolean forcedUpgrade;
    private OnButtonClickListener buttonClickListener;
    private OnDownloadListener onDownloadListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int color) {
        dialogButtonColor = color;
        return this;
    }

    public UpdateConfiguration setDialogProgressBarColor(int color) {
        dialogProgressBarColor = color;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        dialogButtonTextColor = color;
        return this;
    }

    /** Accepted; no notification is shown here, the progress shows in the dialog of a forced update. */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener listener) {
        buttonClickListener = listener;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        // Only the last listener set is kept here, whereas the library adds each one to a list and
        // tells them all.
        onDownloadListener = listener;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public int getDialogButtonColor() {
        return dialogButtonColor;
    }

    public int getDialogProgressBarColor() {
        return dialogProgressBarColor;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public OnButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
