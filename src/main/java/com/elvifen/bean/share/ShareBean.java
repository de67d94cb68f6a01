/*
 * One page of shared-office products for sale control. Each item is flat, carrying its own brand,
 * garden and location names instead of sitting under a group as in ShareCovertBean. All fields
 * except selected are read-only.
 */
package com.elvifen.bean.share;

import java.util.List;

/**
 * 销控共享办公房源分页；selected 只用于界面勾选
 */
public class ShareBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String roomId;
        /**
         * A raw type code compared with equals; null when absent.
         */
        private String shareRoomType;
        /**
         * The rentLeast, amount and interval values are ints that read 0 when absent, so a 0 may
         * mean the value is missing.
         */
        private int rentLeast;
        private int productAmount;
        private int stationAmount;
        private double minPrice;
        /**
         * Both minimums are doubles that read 0.0 when absent.
         */
        private double minUnitPrice;
        private int customIntervalMin;
        private int customIntervalMax;
        private String brandName;
        private String gardenName;
        private String productName;
        private String regionName;
        private String businessAreaName;
        private String imgUrl;
        /**
         * Starts false and changes only through setSelected.
         */
        private boolean selected;

        public String getRoomId() {
            return roomId;
        }

        public String getShareRoomType() {
            return shareRoomType;
        }

        public int getRentLeast() {
            return rentLeast;
        }

        public int getProductAmount() {
            return productAmount;
        }

        public int getStationAmount() {
            return stationAmount;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public double getMinUnitPrice() {
            return minUnitPrice;
        }

        public int getCustomIntervalMin() {
            return customIntervalMin;
        }

        public int getCustomIntervalMax() {
            return customIntervalMax;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getGardenName() {
            return gardenName;
        }

        public String getProductName() {
            return productName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getBusinessAreaName() {
            return businessAreaName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Named getSelected here but isSelected in the other beans, so callers must use this exact
         * name.
         */
        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
