/*
 * A write-only login body: device id, app version, device type, user name, password and SMS code.
 * All six stay null until set, and nothing here checks that any credential is present.
 */
package com.elvifen.bean.request;

/**
 * 登录
 */
public class LoginReuest {
    private String deviceId;
    private String appVersion;
    private String mobileType;
    private String password;
    private String smsCode;
    private String userName;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
