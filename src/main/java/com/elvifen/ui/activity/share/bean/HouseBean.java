/*
 * Holds a list of rooms under a garden as plain fields read through getters; the selected flag is
 * the only one that can be changed.
 */
package com.elvifen.ui.activity.share.bean;

import java.util.List;

/**
 * 小区下的房源；selected 只用于界面勾选
 */
public class HouseBean {
    /**
     * Has no initial value, so getItems returns null until the field is filled.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String roomId;
        private double usageRate;
        private double coveredArea;
        private String decorationEnumDesc;
        private double price;
        private double unitPrice;
        private String imgUrl;
        /**
         * Defaults to false, so every room starts unticked.
         */
        private boolean selected;

        public String getRoomId() {
            return roomId;
        }

        public double getUsageRate() {
            return usageRate;
        }

        public double getCoveredArea() {
            return coveredArea;
        }

        public String getDecorationEnumDesc() {
            return decorationEnumDesc;
        }

        public double getPrice() {
            return price;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
