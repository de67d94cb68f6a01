/*
 * Carries summary figures for one garden (place names and identifiers, covered-area and unit-rent
 * ranges, a room count and a rent type string) in a mutable holder with an implicit no-argument
 * constructor. Every getter returns its field as stored, and every setter overwrites it without
 * checks, so the object holds whatever a caller last wrote.
 */
package com.elvifen.bean;

public class BasicStatisticalInfoBean {
    private String gardenId;

    private String regionName;

    private String bizAreaName;

    private String cityCode;

    private String cityId;

    private String cityName;

    private String gardenName;

    /**
     * Each min/max pair is stored on its own, and nothing keeps the minimum at or below the
     * maximum. Both read 0.0 until set, which cannot be told apart from a real zero.
     */
    private double maxCoveredArea;

    private double minCoveredArea;

    private double maxUnitRent;

    private double minUnitRent;

    /**
     * Starts at 0 like the doubles, so readers cannot tell an unset count from an empty one.
     */
    private int roomAmount;

    /**
     * Kept as a plain string rather than a Java enum, so any text is accepted and no value is
     * checked against a fixed set.
     */
    private String roomRentTypeEnum;
    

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

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getRoomRentTypeEnum() {
        return roomRentTypeEnum;
    }

    public void setRoomRentTypeEnum(String roomRentTypeEnum) {
        this.roomRentTypeEnum = roomRentTypeEnum;
    }
}
