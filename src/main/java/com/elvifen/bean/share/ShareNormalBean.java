/*
 * Holds one page of ordinary listings for the sales-control share screens, as a list of items that
 * each carry room, building, floors, garden, area, decoration, region, prices and an image URL.
 * Nothing here sets the data fields, since they have no setters in this class; the only writable
 * field is selected, through setSelected.
 */
package com.elvifen.bean.share;

import java.util.List;

/**
 * 销控普通房源分页；selected 只用于界面勾选
 */
public class ShareNormalBean {
    /**
     * getItems returns this list itself, not a copy, so changes made through it show up in this
     * bean.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String roomId;
        private String buildingName;
        private List<FloorsBean> floors;
        private String roomNumber;
        private String gardenName;
        private double coveredArea;
        private String decorationEnumDesc;
        private String regionName;
        private String businessAreaName;
        /**
         * price and unitPrice are stored as separate values, and nothing here derives one from the
         * other.
         */
        private double price;
        private double unitPrice;
        private String imgUrl;
        /**
         * Starts false, so each item reads as unticked until the screen calls setSelected.
         */
        private boolean selected;

        public String getRoomId() {
            return roomId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public List<FloorsBean> getFloors() {
            return floors;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getGardenName() {
            return gardenName;
        }

        public double getCoveredArea() {
            return coveredArea;
        }

        public String getDecorationEnumDesc() {
            return decorationEnumDesc;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getBusinessAreaName() {
            return businessAreaName;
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

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * A floor entry carries only a display name, and an item holds a list of them in floors.
         */
        public static class FloorsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
