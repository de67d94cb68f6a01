/*
 * One page of listings for photo maintenance, with ordinary rooms and shared-office products held
 * in a single flat item type. roomType decides how an item is read. The class does not enforce
 * which fields are filled for each kind. All fields have getters only, so an omitted number reads
 * as 0 and an omitted string or list reads as null.
 */
package com.elvifen.bean;

import java.util.List;

/**
 * 房源维护拍照列表，roomType 为 "room" 是普通房源，其余为共享办公
 */
public class ExplorationListBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * Compared as a string. A check such as "room".equals(roomType) treats null the same as
         * any other non-room value.
         */
        private String roomType;
        private String roomId;
        private String buildingName;
        /**
         * Null when the payload omits it, so check for null before iterating or joining floor
         * names.
         */
        private List<FloorsBean> floors;
        private String roomNumber;
        private String gardenName;
        private double coveredArea;
        private int patternOpen;
        private int patternOffice;
        private String decorationEnumDesc;
        private String type;
        /**
         * stationAmount, maxStorageStation and productAmount are ints and read 0 when absent, so a
         * 0 may mean the value is missing rather than empty.
         */
        private int stationAmount;
        private int maxStorageStation;
        private int productAmount;
        /**
         * The interval bounds are doubles here but ints in ShareCovertBean and ShareBean, so
         * formatting them as-is prints a decimal part, for example 5.0 instead of 5.
         */
        private double customIntervalMin;
        private double customIntervalMax;
        private String websiteName;
        private String productName;
        private String regionName;
        private String businessAreaName;
        private String keyRemark;

        public String getRoomType() {
            return roomType;
        }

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

        public int getPatternOpen() {
            return patternOpen;
        }

        public int getPatternOffice() {
            return patternOffice;
        }

        public String getDecorationEnumDesc() {
            return decorationEnumDesc;
        }

        public String getType() {
            return type;
        }

        public int getStationAmount() {
            return stationAmount;
        }

        public int getMaxStorageStation() {
            return maxStorageStation;
        }

        public int getProductAmount() {
            return productAmount;
        }

        public double getCustomIntervalMin() {
            return customIntervalMin;
        }

        public double getCustomIntervalMax() {
            return customIntervalMax;
        }

        public String getWebsiteName() {
            return websiteName;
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

        public String getKeyRemark() {
            return keyRemark;
        }

        /**
         * A floor entry holds only its display name.
         */
        public static class FloorsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
