/*
 * Models a page of branches, each with display fields, a starting price and a room count, plus
 * three UI-only fields: whether it is selected, whether its room list is expanded, and the rooms
 * loaded for it. WebsiteListAdapter reads all of these. The setters exist only for the UI fields.
 */
package com.elvifen.ui.activity.share.bean;

import com.elvifen.bean.ShareRoomForWebsiteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道（网点）分页；selected、showChild、childrens 只用于界面
 */
public class ShareWebsiteBean {
    /**
     * Has no initial value, so getItems returns null until the list is filled.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String name;
        private String regionName;
        private String businessAreaName;
        private String coverPicture;
        private double minPrice;
        /**
         * The adapter uses this count, not childrens.size(), for the footer label and for whether
         * the footer shows.
         */
        private int roomAmount;
        private boolean selected;
        private boolean showChild;
        /**
         * Starts as an empty list, so a nested adapter can bind before rooms arrive; setChildrens
         * swaps the reference rather than filling this list.
         */
        private List<ShareRoomForWebsiteBean.ItemsBean> childrens = new ArrayList<>();

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getBusinessAreaName() {
            return businessAreaName;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public int getRoomAmount() {
            return roomAmount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isShowChild() {
            return showChild;
        }

        public void setShowChild(boolean showChild) {
            this.showChild = showChild;
        }

        public List<ShareRoomForWebsiteBean.ItemsBean> getChildrens() {
            return childrens;
        }

        public void setChildrens(List<ShareRoomForWebsiteBean.ItemsBean> childrens) {
            this.childrens = childrens;
        }
    }
}
