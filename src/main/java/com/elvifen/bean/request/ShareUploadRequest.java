/*
 * A request body that replaces a shared-office room's images: the room id plus a list of entries,
 * each with an image URL, a cover flag and a room id.
 */
package com.elvifen.bean.request;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改共享办公房源图片
 */
public class ShareUploadRequest {
    private String shareRoomId;
    /**
     * Created empty and never null. There is no setter, so entries are added through the list that
     * getShareRoomImgSaveForms returns.
     */
    private List<ShareRoomImgSaveFormsBean> shareRoomImgSaveForms = new ArrayList<>();

    public void setShareRoomId(String shareRoomId) {
        this.shareRoomId = shareRoomId;
    }

    public List<ShareRoomImgSaveFormsBean> getShareRoomImgSaveForms() {
        return shareRoomImgSaveForms;
    }

    public static class ShareRoomImgSaveFormsBean {
        private String imgUrl;
        private String cover;
        /**
         * Nothing copies the outer shareRoomId into the entries, so each entry's room id must be
         * set separately.
         */
        private String shareRoomId;

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setShareRoomId(String shareRoomId) {
            this.shareRoomId = shareRoomId;
        }
    }
}
