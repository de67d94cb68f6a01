/*
 * A write-only password-reset body. Nothing here hashes the new password, so the value passed to
 * setNewPswMd5 must already be hashed.
 */
package com.elvifen.bean.request;

/**
 * 忘记密码：手机号、短信验证码、新密码 MD5
 */
public class RetrievePassRequest {
    private String phone;
    private String smsCode;
    private String newPswMd5;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setNewPswMd5(String newPswMd5) {
        this.newPswMd5 = newPswMd5;
    }
}
