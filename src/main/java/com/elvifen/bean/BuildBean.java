/*
 * One page of rooms in a building. Each ItemsBean holds read-only room data plus a selected flag
 * that the UI can toggle.
 */
package com.elvifen.bean;

import java.util.List;

/**
 * 楼栋下的房源分页
 */
public class BuildBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Only selected has a setter. Every other field is filled from outside data, so an omitted
     * number reads as 0 or 0.0 and an omitted string reads as null.
     */
    public static class ItemsBean {
        private String roomId;
        private String roomNumber;
        private double usageRate;
        private double coveredArea;
        private String decorationEnumDesc;
        private int patternOpen;
        private int patternOffice;
        private double price;
        private double unitPrice;
        private String imgUrl;
        /**
         * The status is a raw string, not a Java enum, so it must be compared with equals; null
         * when absent.
         */
        private String roomStatusEnum;
        /**
         * Starts false and changes only through setSelected.
         */
        private boolean selected;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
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

        public int getPatternOpen() {
            return patternOpen;
        }

        public int getPatternOffice() {
            return patternOffice;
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

        public String getRoomStatusEnum() {
            return roomStatusEnum;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
