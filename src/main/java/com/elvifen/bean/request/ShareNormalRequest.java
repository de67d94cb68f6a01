/*
 * Holds a set of optional values, namely ranges, yes/no flags, ids, a keyword and paging numbers,
 * as a mutable bean. Each field is reached only through its own getter and setter, and no method
 * reads another field, so values can be set in any order. Every outer field is a boxed type, a
 * String or a List and stays null until set, which keeps an absent value distinct from a false,
 * zero or empty one. Coordinate pairs are held as a list of the nested LatitudeAndLongitudesBean,
 * whose fields are primitives instead.
 */
package com.elvifen.bean.request;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every outer field null.
 */
public class ShareNormalRequest {

    private String buildingId;
    private String businessAreaId;
    private String businessAreaName;
    private String businessCenterId;
    /**
     * currentPage and pageSize (declared further down) are separate Integers. Neither is
     * range-checked here, so zero, negative or null values pass through unchanged.
     */
    private Integer currentPage;
    /**
     * The yes/no fields use Boolean and so have three states: null when unset, TRUE and FALSE.
     * Unboxing a null one into a primitive boolean throws NullPointerException.
     */
    private Boolean customPattern;
    private Boolean directRent;
    private Boolean doubleStructure;
    private Boolean elevator;
    private String gardenId;
    private Boolean havingImg;
    private Boolean havingKey;
    private Boolean highQualityRoom;
    private String imgSize;
    private String keyword;
    /**
     * Each max/min pair (covered area, floor, price, station price, unit price) is held as two
     * unrelated fields. No setter compares them, so a min larger than its max is stored as given.
     */
    private Double maxCoveredArea;
    private Integer maxFloor;
    private Double maxPrice;
    private Double maxStationPrice;
    private Double maxUnitPrice;
    private String metroLineId;
    private Double minCoveredArea;
    private Integer minFloor;
    private Double minPrice;
    private Double minStationPrice;
    private Double minUnitPrice;
    private Integer officePattern;
    private Integer openPattern;
    private Integer pageSize;
    /**
     * putAway, record and roomNote are Doubles, so they accept fractional values and null; nothing
     * here limits them to a fixed set.
     */
    private Double putAway;
    private Double record;
    private String regionId;
    /**
     * The three fields whose names end in Enum are plain Strings, not Java enums, so any text is
     * accepted and no value is checked against a fixed list.
     */
    private String roomBbpSortEnum;
    private String roomDecorationEnum;
    private Double roomNote;
    private String roomRentWayEnum;
    /**
     * A Boolean here, while RcaShareRoomRequest keeps a field of the same name as a String;
     * neither class converts one into the other.
     */
    private Boolean water;
    /**
     * Stores the caller's list reference without copying, so changes made through either reference
     * are seen by both; an empty list stays empty rather than becoming null.
     */
    private List<LatitudeAndLongitudesBean> latitudeAndLongitudes;
    /**
     * Held apart from metroLineId; nothing checks that the listed ids belong to that line or that
     * the list is free of duplicates.
     */
    private List<String> metroStationIds;

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBusinessAreaId() {
        return businessAreaId;
    }

    public void setBusinessAreaId(String businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public String getBusinessCenterId() {
        return businessCenterId;
    }

    public void setBusinessCenterId(String businessCenterId) {
        this.businessCenterId = businessCenterId;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Boolean getCustomPattern() {
        return customPattern;
    }

    public void setCustomPattern(Boolean customPattern) {
        this.customPattern = customPattern;
    }

    public Boolean getDirectRent() {
        return directRent;
    }

    public void setDirectRent(Boolean directRent) {
        this.directRent = directRent;
    }

    public Boolean getDoubleStructure() {
        return doubleStructure;
    }

    public void setDoubleStructure(Boolean doubleStructure) {
        this.doubleStructure = doubleStructure;
    }

    public Boolean getElevator() {
        return elevator;
    }

    public void setElevator(Boolean elevator) {
        this.elevator = elevator;
    }

    public String getGardenId() {
        return gardenId;
    }

    public void setGardenId(String gardenId) {
        this.gardenId = gardenId;
    }

    public Boolean getHavingImg() {
        return havingImg;
    }

    public void setHavingImg(Boolean havingImg) {
        this.havingImg = havingImg;
    }

    public Boolean getHavingKey() {
        return havingKey;
    }

    public void setHavingKey(Boolean havingKey) {
        this.havingKey = havingKey;
    }

    public Boolean getHighQualityRoom() {
        return highQualityRoom;
    }

    public void setHighQualityRoom(Boolean highQualityRoom) {
        this.highQualityRoom = highQualityRoom;
    }

    public String getImgSize() {
        return imgSize;
    }

    public void setImgSize(String imgSize) {
        this.imgSize = imgSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Double getMaxCoveredArea() {
        return maxCoveredArea;
    }

    public void setMaxCoveredArea(Double maxCoveredArea) {
        this.maxCoveredArea = maxCoveredArea;
    }

    public Integer getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(Integer maxFloor) {
        this.maxFloor = maxFloor;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Double getMaxStationPrice() {
        return maxStationPrice;
    }

    public void setMaxStationPrice(Double maxStationPrice) {
        this.maxStationPrice = maxStationPrice;
    }

    public Double getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public void setMaxUnitPrice(Double maxUnitPrice) {
        this.maxUnitPrice = maxUnitPrice;
    }

    public String getMetroLineId() {
        return metroLineId;
    }

    public void setMetroLineId(String metroLineId) {
        this.metroLineId = metroLineId;
    }

    public Double getMinCoveredArea() {
        return minCoveredArea;
    }

    public void setMinCoveredArea(Double minCoveredArea) {
        this.minCoveredArea = minCoveredArea;
    }

    public Integer getMinFloor() {
        return minFloor;
    }

    public void setMinFloor(Integer minFloor) {
        this.minFloor = minFloor;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getMinStationPrice() {
        return minStationPrice;
    }

    public void setMinStationPrice(Double minStationPrice) {
        this.minStationPrice = minStationPrice;
    }

    public Double getMinUnitPrice() {
        return minUnitPrice;
    }

    public void setMinUnitPrice(Double minUnitPrice) {
        this.minUnitPrice = minUnitPrice;
    }

    public Integer getOfficePattern() {
        return officePattern;
    }

    public void setOfficePattern(Integer officePattern) {
        this.officePattern = officePattern;
    }

    public Integer getOpenPattern() {
        return openPattern;
    }

    public void setOpenPattern(Integer openPattern) {
        this.openPattern = openPattern;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Double getPutAway() {
        return putAway;
    }

    public void setPutAway(Double putAway) {
        this.putAway = putAway;
    }

    public Double getRecord() {
        return record;
    }

    public void setRecord(Double record) {
        this.record = record;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRoomBbpSortEnum() {
        return roomBbpSortEnum;
    }

    public void setRoomBbpSortEnum(String roomBbpSortEnum) {
        this.roomBbpSortEnum = roomBbpSortEnum;
    }

    public String getRoomDecorationEnum() {
        return roomDecorationEnum;
    }

    public void setRoomDecorationEnum(String roomDecorationEnum) {
        this.roomDecorationEnum = roomDecorationEnum;
    }

    public Double getRoomNote() {
        return roomNote;
    }

    public void setRoomNote(Double roomNote) {
        this.roomNote = roomNote;
    }

    public String getRoomRentWayEnum() {
        return roomRentWayEnum;
    }

    public void setRoomRentWayEnum(String roomRentWayEnum) {
        this.roomRentWayEnum = roomRentWayEnum;
    }

    public Boolean getWater() {
        return water;
    }

    public void setWater(Boolean water) {
        this.water = water;
    }

    /**
     * Returns null when no coordinates were set, so callers looping over the result must check for
     * null first.
     */
    public List<LatitudeAndLongitudesBean> getLatitudeAndLongitudes() {
        return latitudeAndLongitudes;
    }

    public void setLatitudeAndLongitudes(List<LatitudeAndLongitudesBean> latitudeAndLongitudes) {
        this.latitudeAndLongitudes = latitudeAndLongitudes;
    }

    public List<String> getMetroStationIds() {
        return metroStationIds;
    }

    public void setMetroStationIds(List<String> metroStationIds) {
        this.metroStationIds = metroStationIds;
    }

    /**
     * One coordinate pair, in fractional degrees. Both values are primitive doubles, so they
     * default to 0 when unset.
     */
    public static class LatitudeAndLongitudesBean {

        /**
         * Because of the primitive defaults, an entry whose setters were never called reads 0, 0
         * and cannot be told apart from a real point at 0, 0. No setter limits latitude to ±90 or
         * longitude to ±180.
         */
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        /**
         * Takes a primitive double, so null cannot be passed in, while NaN and infinities are
         * stored as given.
         */
        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
