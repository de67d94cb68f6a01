/*
 * The reply to an update check: whether an update exists, how strict it is, the download URL, the
 * new version name and tip text.
 */
package com.elvifen.bean;

/**
 * 版本更新，forceUpdate 为 "NORMAL" 时可不更新
 */
public class VersionBean {
    /**
     * Reads false when the field is absent.
     */
    private boolean needUpdate;
    /**
     * A string, not a boolean. Any value other than "NORMAL", including null, falls outside the
     * optional case.
     */
    private String forceUpdate;
    private String downloadUrl;
    private String newVersion;
    private String updateTips;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getUpdateTips() {
        return updateTips;
    }
}
