/*
 * Carries the listing data for one garden: names, location labels, a cover photo reference, area
 * and rent ranges, a room count and an update description. It also holds a list of nearby metro
 * stations, each a static nested MetroRelationalVosBean. Both classes only store and return
 * values. No setter validates, converts or links one field to another, and unset fields read as
 * null or 0.
 */
package com.elvifen.bean;

import java.util.List;

public class RcaRoomBean {

    private String bizAreaName;
    private String cityCode;
    private String coverPhoto;
    private String gardenId;
    private String gardenName;
    private String id;
    /**
     * Area and rent bounds are separate ints that the setters store as given, so nothing
     * guarantees that min is at most max. An unset bound reads 0, the same as a real 0. A
     * fractional value has to be cast before it can be stored, for example (int) 85.6 gives 85.
     */
    private int maxCoveredArea;
    private int maxUnitRent;
    private int minCoveredArea;
    private int minUnitRent;
    private String regionName;
    /**
     * roomAmount is stored on its own and is not computed from the station list or any other field
     * in this class.
     */
    private int roomAmount;
    private String updateTimeDesc;
    /**
     * The station list is kept and returned as the same reference, without copying, and it is null
     * until setMetroRelationalVos is called.
     */
    private List<MetroRelationalVosBean> metroRelationalVos;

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

    public int getMaxCoveredArea() {
        return maxCoveredArea;
    }

    public void setMaxCoveredArea(int maxCoveredArea) {
        this.maxCoveredArea = maxCoveredArea;
    }

    public int getMaxUnitRent() {
        return maxUnitRent;
    }

    public void setMaxUnitRent(int maxUnitRent) {
        this.maxUnitRent = maxUnitRent;
    }

    public int getMinCoveredArea() {
        return minCoveredArea;
    }

    public void setMinCoveredArea(int minCoveredArea) {
        this.minCoveredArea = minCoveredArea;
    }

    public int getMinUnitRent() {
        return minUnitRent;
    }

    public void setMinUnitRent(int minUnitRent) {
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
     * Being static nested, entries are built as new RcaRoomBean.MetroRelationalVosBean() without
     * an outer instance. Each entry repeats the garden id and name next to its station fields
     * instead of pointing back to its enclosing RcaRoomBean, and nothing keeps the two copies
     * equal.
     */
    public static class MetroRelationalVosBean {

        /**
         * Two distance fields coexist: distance is free text and siteDistance is an int. They are
         * set separately, and neither is derived from the other or from the coordinates.
         */
        private String distance;
        private String gardenId;
        /**
         * Garden and station coordinates are ints, so only whole values fit. A double must be cast
         * before calling the setter, which truncates toward zero, for example 31.9 becomes 31.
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
