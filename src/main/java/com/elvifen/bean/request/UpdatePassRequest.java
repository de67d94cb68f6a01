/*
 * A write-only password-change body. It hashes nothing, so each value must already be an MD5 hash
 * when set, and it does not check that the new and confirmation values match.
 */
package com.elvifen.bean.request;

/**
 * 修改密码，三个密码都是 MD5
 */
public class UpdatePassRequest {
    private String oldPswMd5;
    private String newPswMd5;
    private String confirmPswMd5;

    public void setOldPswMd5(String oldPswMd5) {
        this.oldPswMd5 = oldPswMd5;
    }

    public void setNewPswMd5(String newPswMd5) {
        this.newPswMd5 = newPswMd5;
    }

    public void setConfirmPswMd5(String confirmPswMd5) {
        this.confirmPswMd5 = confirmPswMd5;
    }
}
