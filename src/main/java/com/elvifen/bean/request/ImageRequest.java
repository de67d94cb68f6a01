/*
 * Holds two picture URL strings behind plain getters and setters. Both stay null until set, and no
 * URL format is checked.
 */
package com.elvifen.bean.request;

public class ImageRequest {

    private String headPortraitUrl;
    private String wechatCodePicUrl;

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
    }

    public String getWechatCodePicUrl() {
        return wechatCodePicUrl;
    }

    public void setWechatCodePicUrl(String wechatCodePicUrl) {
        this.wechatCodePicUrl = wechatCodePicUrl;
    }
}
