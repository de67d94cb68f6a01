/*
 * Holds one page of a building search result: paging counters plus a list of ItemsBean entries,
 * each of which may carry metro-station links and child room items. Data moves in and out only
 * through plain getters and setters; no method computes or checks anything, so the paging fields
 * agree with each other only if whoever fills them keeps them in step. ItemsBean also keeps view
 * state (selection, expansion, child rooms, root index) next to the search data, so one object
 * serves as both the record and its list row.
 */
package com.elvifen.ui.activity.share.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘搜索
 *
 */
public class BuildsBean {

    /**
     * The paging counters are independent ints with no cross-checks, so nextPage or previousPage
     * is not derived from currentPage and pageCount here; each holds whatever was last assigned,
     * and 0 until then.
     */
    private int currentPage;
    private int currentPageStartIndex;
    private int nextPage;
    private int pageCount;
    private int pageSize;
    private int previousPage;
    /**
     * Defaults to false when never assigned, like every boolean field in this class.
     */
    private boolean queryRecordCount;
    private int recordCount;
    /**
     * Stays null until setItems is called, so callers iterating the page must guard against null
     * as well as an empty list.
     */
    private List<ItemsBean> items;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPageStartIndex() {
        return currentPageStartIndex;
    }

    public void setCurrentPageStartIndex(int currentPageStartIndex) {
        this.currentPageStartIndex = currentPageStartIndex;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public void setPreviousPage(int previousPage) {
        this.previousPage = previousPage;
    }

    public boolean isQueryRecordCount() {
        return queryRecordCount;
    }

    public void setQueryRecordCount(boolean queryRecordCount) {
        this.queryRecordCount = queryRecordCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * contents directly.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One building entry: search data such as area and rent ranges and region names, followed by
     * view state used when the entry is shown in a list.
     */
    public static class ItemsBean {

        private String bizAreaName;
        private String cityCode;
        private String coverPhoto;
        private String gardenId;
        private String gardenName;
        private String id;
        /**
         * Area and rent bounds are stored as separate min and max doubles; nothing here enforces
         * that the min is not larger than the max.
         */
        private double maxCoveredArea;
        private double maxUnitRent;
        /**
         * Only a getter is declared for this field, so code outside this class cannot assign it
         * through an accessor.
         */
        private String metroStation;
        private double minCoveredArea;
        private double minUnitRent;
        private String regionName;
        private int roomAmount;
        private String updateTimeDesc;
        /**
         * Null until setMetroRelationalVos is called; unlike childrens it has no initial list.
         */
        private List<MetroRelationalVosBean> metroRelationalVos;

        /**
         * View state that starts false; it is carried on the entry itself, so one instance shared
         * across lists shares its selection too.
         */
        private boolean selected = false;
        private boolean showChild = false;
        /**
         * Starts as an empty ArrayList, so getChildrens returns a usable list until setChildrens
         * replaces it, possibly with null.
         */
        private List<HouseBean.ItemsBean> childrens = new ArrayList<>();

        public String getMetroStation() {
            return metroStation;
        }

        public boolean isShowChild() {
            return showChild;
        }

        public void setShowChild(boolean showChild) {
            this.showChild = showChild;
        }

        /**
         * Returns the live list, so rooms added through it become this entry's children without
         * calling setChildrens.
         */
        public List<HouseBean.ItemsBean> getChildrens() {
            return childrens;
        }

        public void setChildrens(List<HouseBean.ItemsBean> childrens) {
            this.childrens = childrens;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Defaults to 0, which is also a valid index, so an entry whose root index was never set
         * cannot be told apart from one set to 0.
         */
        private int rootIndex;

        public int getRootIndex() {
            return rootIndex;
        }

        public void setRootIndex(int rootIndex) {
            this.rootIndex = rootIndex;
        }
        public String getBizAreaName() {
            return bizAreaName;
        }

        public void setBizAreaName(String bizAreaName) {
            this.bizAreaName = bizAreaName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCoverPhoto() {
            return coverPhoto;
        }

        public void setCoverPhoto(String coverPhoto) {
            this.coverPhoto = coverPhoto;
        }

        public String getGardenId() {
            return gardenId;
        }

        public void setGardenId(String gardenId) {
            this.gardenId = gardenId;
        }

        public String getGardenName() {
            return gardenName;
        }

        public void setGardenName(String gardenName) {
            this.gardenName = gardenName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getMaxCoveredArea() {
            return maxCoveredArea;
        }

        public void setMaxCoveredArea(double maxCoveredArea) {
            this.maxCoveredArea = maxCoveredArea;
        }

        public double getMaxUnitRent() {
            return maxUnitRent;
        }

        public void setMaxUnitRent(double maxUnitRent) {
            this.maxUnitRent = maxUnitRent;
        }


        public double getMinCoveredArea() {
            return minCoveredArea;
        }

        public void setMinCoveredArea(double minCoveredArea) {
            this.minCoveredArea = minCoveredArea;
        }

        public double getMinUnitRent() {
            return minUnitRent;
        }

        public void setMinUnitRent(double minUnitRent) {
            this.minUnitRent = minUnitRent;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getRoomAmount() {
            return roomAmount;
        }

        public void setRoomAmount(int roomAmount) {
            this.roomAmount = roomAmount;
        }

        public String getUpdateTimeDesc() {
            return updateTimeDesc;
        }

        public void setUpdateTimeDesc(String updateTimeDesc) {
            this.updateTimeDesc = updateTimeDesc;
        }

        public List<MetroRelationalVosBean> getMetroRelationalVos() {
            return metroRelationalVos;
        }

        public void setMetroRelationalVos(List<MetroRelationalVosBean> metroRelationalVos) {
            this.metroRelationalVos = metroRelationalVos;
        }

        /**
         * One link between a building and a metro station, holding both sides' coordinates and
         * names plus the line and station ids.
         */
        public static class MetroRelationalVosBean {

            /**
             * Distance exists twice: as the text field distance and as the int siteDistance; the
             * two are stored separately and never kept in sync here.
             */
            private String distance;
            private String gardenId;
            /**
             * Coordinates are typed as int, so any fractional part of a value must be dropped or
             * scaled before it is stored here.
             */
            private int gardenLatitude;
            private int gardenLongitude;
            private String gardenName;
            private String id;
            private String lineId;
            private int siteDistance;
            private String stationId;
            private int stationLatitude;
            private int stationLongitude;
            private String stationName;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getGardenId() {
                return gardenId;
            }

            public void setGardenId(String gardenId) {
                this.gardenId = gardenId;
            }

            public int getGardenLatitude() {
                return gardenLatitude;
            }

            public void setGardenLatitude(int gardenLatitude) {
                this.gardenLatitude = gardenLatitude;
            }

            public int getGardenLongitude() {
                return gardenLongitude;
            }

            public void setGardenLongitude(int gardenLongitude) {
                this.gardenLongitude = gardenLongitude;
            }

            public String getGardenName() {
                return gardenName;
            }

            public void setGardenName(String gardenName) {
                this.gardenName = gardenName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLineId() {
                return lineId;
            }

            public void setLineId(String lineId) {
                this.lineId = lineId;
            }

            public int getSiteDistance() {
                return siteDistance;
            }

            public void setSiteDistance(int siteDistance) {
                this.siteDistance = siteDistance;
            }

            public String getStationId() {
                return stationId;
            }

            public void setStationId(String stationId) {
                this.stationId = stationId;
            }

            public int getStationLatitude() {
                return stationLatitude;
            }

            public void setStationLatitude(int stationLatitude) {
                this.stationLatitude = stationLatitude;
            }

            public int getStationLongitude() {
                return stationLongitude;
            }

            public void setStationLongitude(int stationLongitude) {
                this.stationLongitude = stationLongitude;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }
        }
    }
}
