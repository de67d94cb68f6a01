/*
 * Wraps a list of shared-office rooms of type ShareRoomForWebsiteBean.ItemsBean behind a single
 * getter; the list has no initial value and may be null.
 */
package com.elvifen.ui.activity.share.bean;

import com.elvifen.bean.ShareRoomForWebsiteBean;

import java.util.List;

/**
 * 渠道下的共享办公房源，与 ShareRoomForWebsiteBean 同一种房源
 */
public class ShareHouseBean {
    private List<ShareRoomForWebsiteBean.ItemsBean> items;

    public List<ShareRoomForWebsiteBean.ItemsBean> getItems() {
        return items;
    }
}
