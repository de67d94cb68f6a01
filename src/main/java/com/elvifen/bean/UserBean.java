/*
 * The signed-in user's profile: name, phone, role, two image URLs and permission codes. Only the
 * two image URLs have setters; the rest are read-only.
 */
package com.elvifen.bean;

import java.util.List;

/**
 * 个人信息，currentAuthMap 为权限码列表
 */
public class UserBean {
    private String name;
    private String phone;
    private String role;
    private String headPortraitUrl;
    private String wechatCodePicUrl;
    /**
     * Despite its name, this is a list of strings, not a map, so checking a code means searching
     * the list. Null when absent.
     */
    private List<String> currentAuthMap;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRole() {
        return role;
    }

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

    public List<String> getCurrentAuthMap() {
        return currentAuthMap;
    }
}
