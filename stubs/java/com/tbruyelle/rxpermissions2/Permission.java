// A small working replacement for RxPermissions' Permission, written from the app's callers.
package com.tbruyelle.rxpermissions2;

/** The answer for one requested permission. */
public class Permission {

    public final boolean granted;
    /** False after a denial means "denied for good" (don't ask again). */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Unlike RxPermissions' Permission, this one has no name field, and the constructor takes no
     * name.
     */
    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
