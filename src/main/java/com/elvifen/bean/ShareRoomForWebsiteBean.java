/*
 * One page of shared-office products under a website. Each item holds display data, amounts, a
 * minimum price and custom-interval bounds. Only selected can be written locally.
 */
package com.elvifen.bean;

import java.util.List;

/**
 * 渠道下的共享办公房源分页，type 为 PRIVATE_OFFICE / OPEN_STATION / CUSTOMIZABLE
 */
public class ShareRoomForWebsiteBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        /**
         * Compared as a string against the codes in the class comment. Any other value, including
         * null, matches none of them.
         */
        private String type;
        private String name;
        private String coverPicture;
        private int stationAmount;
        /**
         * productAmount is a double here but an int in ShareBean and ShareCovertBean, so
         * String.valueOf on a value of 3 prints "3.0".
         */
        private double productAmount;
        private double minPrice;
        private int rentLeast;
        private String shareRoomCustomWayEnum;
        /**
         * Both bounds are ints that read 0 when absent, so a missing range shows as 0 to 0.
         */
        private int customIntervalMin;
        private int customIntervalMax;
        /**
         * Starts false and changes only through setSelected.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public int getStationAmount() {
            return stationAmount;
        }

        public double getProductAmount() {
            return productAmount;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public int getRentLeast() {
            return rentLeast;
        }

        public String getShareRoomCustomWayEnum() {
            return shareRoomCustomWayEnum;
        }

        public int getCustomIntervalMin() {
            return customIntervalMin;
        }

        public int getCustomIntervalMax() {
            return customIntervalMax;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
