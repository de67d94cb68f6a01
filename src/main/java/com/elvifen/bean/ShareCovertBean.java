/*
 * Holds sale-control share data as two independent lists: ordinary rooms grouped per garden, and
 * shared-office products grouped per brand and garden. Each group and each item inside it has its
 * own selected flag. Nothing here carries a group's flag down to its items or back up, so a caller
 * ticking a group must update its children itself. All server fields have getters only.
 */
package com.elvifen.bean;

import java.util.List;

/**
 * 销控分享数据：普通房源按小区分组，共享办公按渠道分组；selected 只用于界面勾选
 */
public class ShareCovertBean {
    /**
     * Either top-level list may be null when absent, so check both before iterating. Filling one
     * says nothing about the other.
     */
    private List<SaleControlShareRcaRoomVOListBean> saleControlShareRcaRoomVOList;
    private List<SaleControlShareRcaShareRoomVOListBean> saleControlShareRcaShareRoomVOList;

    public List<SaleControlShareRcaRoomVOListBean> getSaleControlShareRcaRoomVOList() {
        return saleControlShareRcaRoomVOList;
    }

    public List<SaleControlShareRcaShareRoomVOListBean> getSaleControlShareRcaShareRoomVOList() {
        return saleControlShareRcaShareRoomVOList;
    }

    /**
     * One garden group. It holds the location text, cover photo and metro text shared by its
     * rooms, plus the rooms themselves.
     */
    public static class SaleControlShareRcaRoomVOListBean {
        private String gardenName;
        private String regionName;
        private String bizAreaName;
        private String coverPhoto;
        private String metroStation;
        private List<SaleControlShareRcaRoomPageVOListBean> saleControlShareRcaRoomPageVOList;
        /**
         * The group-level tick starts false and changes only through setSelected.
         */
        private boolean selected;

        public String getGardenName() {
            return gardenName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getBizAreaName() {
            return bizAreaName;
        }

        public String getCoverPhoto() {
            return coverPhoto;
        }

        public String getMetroStation() {
            return metroStation;
        }

        public List<SaleControlShareRcaRoomPageVOListBean> getSaleControlShareRcaRoomPageVOList() {
            return saleControlShareRcaRoomPageVOList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * One room inside a garden group, with area and price figures, layout counts, fee text, a
         * commission text, an image and its own tick.
         */
        public static class SaleControlShareRcaRoomPageVOListBean {
            private String roomId;
            private String roomNumber;
            /**
             * The area, unit price, price and usage rate are doubles that read 0.0 when absent, so
             * a 0 shown to a user may mean the value is missing.
             */
            private double coveredArea;
            private double unitPrice;
            private double price;
            private double usageRate;
            private String decorationEnumDesc;
            /**
             * The names here are officePattern and openPattern, while BuildBean uses patternOffice
             * and patternOpen. Copying between the two beans must match by meaning, not by name
             * order.
             */
            private int officePattern;
            private int openPattern;
            /**
             * Held as text, not a number; nothing here parses it.
             */
            private String propertyFee;
            private String commissionContent;
            /**
             * Reads false both when the fee is excluded and when the field is absent.
             */
            private boolean includeAirConditioningFee;
            private String imgUrl;
            /**
             * The room-level tick is independent of the group's selected flag.
             */
            private boolean selected;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomNumber() {
                return roomNumber;
            }

            public double getCoveredArea() {
                return coveredArea;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public double getPrice() {
                return price;
            }

            public double getUsageRate() {
                return usageRate;
            }

            public String getDecorationEnumDesc() {
                return decorationEnumDesc;
            }

            public int getOfficePattern() {
                return officePattern;
            }

            public int getOpenPattern() {
                return openPattern;
            }

            public String getPropertyFee() {
                return propertyFee;
            }

            public String getCommissionContent() {
                return commissionContent;
            }

            public boolean isIncludeAirConditioningFee() {
                return includeAirConditioningFee;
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

    /**
     * One shared-office group: brand, garden, floor names and commission-plan text, plus its
     * products and a group tick.
     */
    public static class SaleControlShareRcaShareRoomVOListBean {
        private String brandName;
        private String gardenName;
        /**
         * This nested FloorsBean is its own type, though it holds only a name like the floor beans
         * in ExplorationListBean and WebsiteBean. Lists of one type cannot be assigned to the
         * others without copying.
         */
        private List<FloorsBean> floors;
        private String commissionPlan;
        private List<SaleControlShareRcaShareRoomPageVoListBean> saleControlShareRcaShareRoomPageVoList;
        private boolean selected;

        public String getBrandName() {
            return brandName;
        }

        public String getGardenName() {
            return gardenName;
        }

        public List<FloorsBean> getFloors() {
            return floors;
        }

        public String getCommissionPlan() {
            return commissionPlan;
        }

        public List<SaleControlShareRcaShareRoomPageVoListBean> getSaleControlShareRcaShareRoomPageVoList() {
            return saleControlShareRcaShareRoomPageVoList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class FloorsBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * One shared-office product inside a group, with price minimums, layout and amount counts,
         * a type code, rent and custom-interval values, an image and its own tick.
         */
        public static class SaleControlShareRcaShareRoomPageVoListBean {
            private String roomId;
            private String productName;
            /**
             * minPrice and minUnitPrice are doubles that read 0.0 when absent.
             */
            private double minPrice;
            private double minUnitPrice;
            private int patternOffice;
            private int patternOpen;
            /**
             * shareRoomType and customWay are raw strings compared with equals, and null when
             * absent.
             */
            private String shareRoomType;
            private int stationAmount;
            private int productAmount;
            /**
             * The rentLeast, amount and interval values are ints that read 0 when absent. The
             * interval bounds are ints here but doubles in ExplorationListBean.
             */
            private int rentLeast;
            private String customWay;
            private int customIntervalMin;
            private int customIntervalMax;
            private String imgUrl;
            /**
             * The product-level tick is independent of the group's selected flag.
             */
            private boolean selected;

            public String getRoomId() {
                return roomId;
            }

            public String getProductName() {
                return productName;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public double getMinUnitPrice() {
                return minUnitPrice;
            }

            public int getPatternOffice() {
                return patternOffice;
            }

            public int getPatternOpen() {
                return patternOpen;
            }

            public String getShareRoomType() {
                return shareRoomType;
            }

            public int getStationAmount() {
                return stationAmount;
            }

            public int getProductAmount() {
                return productAmount;
            }

            public int getRentLeast() {
                return rentLeast;
            }

            public String getCustomWay() {
                return customWay;
            }

            public int getCustomIntervalMin() {
                return customIntervalMin;
            }

            public int getCustomIntervalMax() {
                return customIntervalMax;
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
}
