/*
 * A request body naming the items whose share data to fetch, as four separate id lists. Each
 * setter stores the given list without copying, and any list left unset stays null.
 */
package com.elvifen.bean.request;

import java.util.List;

/**
 * 查询分享的房源：普通房源、小区、共享办公房源、渠道的 id
 */
public class CheckRequest {
    private List<String> roomIds;
    private List<String> gardenIds;
    private List<String> shareRoomIds;
    private List<String> websiteIds;

    public void setRoomIds(List<String> roomIds) {
        this.roomIds = roomIds;
    }

    public void setGardenIds(List<String> gardenIds) {
        this.gardenIds = gardenIds;
    }

    public void setShareRoomIds(List<String> shareRoomIds) {
        this.shareRoomIds = shareRoomIds;
    }

    public void setWebsiteIds(List<String> websiteIds) {
        this.websiteIds = websiteIds;
    }
}
