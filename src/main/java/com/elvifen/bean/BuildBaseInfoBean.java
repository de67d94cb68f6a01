/*
 * Gathers the descriptive and fee details of one building in its garden: air-conditioning terms,
 * lift and floor data, coordinates, parking and property details, and network operator codes.
 * These sit in private fields with paired accessors. Because it implements Serializable, an
 * instance can be written through Java object streams when every field value it holds is itself
 * serializable. Getters and setters only read and replace fields; none derives one value from
 * another or validates input.
 */
package com.elvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure. Adding, removing or retyping a field changes that value, and streams written before
 * the change will then fail to read back.
 */
public class BuildBaseInfoBean implements Serializable {

    /**
     * This is a primitive double, so it reads 0.0 until set. The overtime rate a few fields below
     * is a String and stays null when absent.
     */
    private double airconditionerFeeRates;
    /**
     * Each ...DtoEnum field holds a code as text, and its ...Desc partner holds separate display
     * text. The setters never fill one from the other, so a caller changing a code must set its
     * description too.
     */
    private String airconditionerFeeTypeDtoEnum;
    private String airconditionerFeeTypeDtoEnumDesc;
    private String airconditionerOpenTime;
    private String airconditionerOvertimeFeeRates;
    private String airconditionerTypeDtoEnum;
    private String airconditionerTypeDtoEnumDesc;
    private String bizAirconditionerFeeRemark;
    private String buildingId;
    private String enterprises;
    /**
     * Counts such as floors, lifts and parking spaces are kept as strings, so they may carry
     * non-numeric text and must be parsed by any caller that does arithmetic on them.
     */
    private String floorAmounts;
    private String gardenId;
    /**
     * Coordinates are plain doubles with no range checks. An unset pair reads as 0.0, 0.0, which
     * is a valid point, so callers cannot detect missing coordinates from these fields alone.
     */
    private double gardenLatitude;
    private double gardenLongitude;
    private String gardenName;
    private String id;
    private String imgUrl;
    private String liftAmount;
    private String liftBrand;
    private String liftZone;
    /**
     * Max and min floor heights are set separately, and nothing keeps min at or below max; both
     * default to 0.0.
     */
    private double maxFloorHeight;
    private double minFloorHeight;
    private String networkOperatorDtoEnumsDesc;
    private String parkAmounts;
    private String parkFeeDesc;
    private String propertyCompany;
    private String propertyFee;
    /**
     * Declared as the List interface, so serializing the bean succeeds only if the list instance
     * assigned here is serializable. The setter stores the caller's reference itself, so later
     * changes through that reference show up in this bean.
     */
    private List<String> networkOperatorDtoEnums;

    public double getAirconditionerFeeRates() {
        return airconditionerFeeRates;
    }

    public void setAirconditionerFeeRates(double airconditionerFeeRates) {
        this.airconditionerFeeRates = airconditionerFeeRates;
    }

    public String getAirconditionerFeeTypeDtoEnum() {
        return airconditionerFeeTypeDtoEnum;
    }

    public void setAirconditionerFeeTypeDtoEnum(String airconditionerFeeTypeDtoEnum) {
        this.airconditionerFeeTypeDtoEnum = airconditionerFeeTypeDtoEnum;
    }

    public String getAirconditionerFeeTypeDtoEnumDesc() {
        return airconditionerFeeTypeDtoEnumDesc;
    }

    public void setAirconditionerFeeTypeDtoEnumDesc(String airconditionerFeeTypeDtoEnumDesc) {
        this.airconditionerFeeTypeDtoEnumDesc = airconditionerFeeTypeDtoEnumDesc;
    }

    public String getAirconditionerOpenTime() {
        return airconditionerOpenTime;
    }

    public void setAirconditionerOpenTime(String airconditionerOpenTime) {
        this.airconditionerOpenTime = airconditionerOpenTime;
    }

    public String getAirconditionerOvertimeFeeRates() {
        return airconditionerOvertimeFeeRates;
    }

    public void setAirconditionerOvertimeFeeRates(String airconditionerOvertimeFeeRates) {
        this.airconditionerOvertimeFeeRates = airconditionerOvertimeFeeRates;
    }

    public String getAirconditionerTypeDtoEnum() {
        return airconditionerTypeDtoEnum;
    }

    public void setAirconditionerTypeDtoEnum(String airconditionerTypeDtoEnum) {
        this.airconditionerTypeDtoEnum = airconditionerTypeDtoEnum;
    }

    public String getAirconditionerTypeDtoEnumDesc() {
        return airconditionerTypeDtoEnumDesc;
    }

    public void setAirconditionerTypeDtoEnumDesc(String airconditionerTypeDtoEnumDesc) {
        this.airconditionerTypeDtoEnumDesc = airconditionerTypeDtoEnumDesc;
    }

    public String getBizAirconditionerFeeRemark() {
        return bizAirconditionerFeeRemark;
    }

    public void setBizAirconditionerFeeRemark(String bizAirconditionerFeeRemark) {
        this.bizAirconditionerFeeRemark = bizAirconditionerFeeRemark;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getEnterprises() {
        return enterprises;
    }

    public void setEnterprises(String enterprises) {
        this.enterprises = enterprises;
    }

    public String getFloorAmounts() {
        return floorAmounts;
    }

    public void setFloorAmounts(String floorAmounts) {
        this.floorAmounts = floorAmounts;
    }

    public String getGardenId() {
        return gardenId;
    }

    public void setGardenId(String gardenId) {
        this.gardenId = gardenId;
    }

    public double getGardenLatitude() {
        return gardenLatitude;
    }

    public void setGardenLatitude(double gardenLatitude) {
        this.gardenLatitude = gardenLatitude;
    }

    public double getGardenLongitude() {
        return gardenLongitude;
    }

    public void setGardenLongitude(double gardenLongitude) {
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLiftAmount() {
        return liftAmount;
    }

    public void setLiftAmount(String liftAmount) {
        this.liftAmount = liftAmount;
    }

    public String getLiftBrand() {
        return liftBrand;
    }

    public void setLiftBrand(String liftBrand) {
        this.liftBrand = liftBrand;
    }

    public String getLiftZone() {
        return liftZone;
    }

    public void setLiftZone(String liftZone) {
        this.liftZone = liftZone;
    }

    public double getMaxFloorHeight() {
        return maxFloorHeight;
    }

    public void setMaxFloorHeight(double maxFloorHeight) {
        this.maxFloorHeight = maxFloorHeight;
    }

    public double getMinFloorHeight() {
        return minFloorHeight;
    }

    public void setMinFloorHeight(double minFloorHeight) {
        this.minFloorHeight = minFloorHeight;
    }

    public String getNetworkOperatorDtoEnumsDesc() {
        return networkOperatorDtoEnumsDesc;
    }

    public void setNetworkOperatorDtoEnumsDesc(String networkOperatorDtoEnumsDesc) {
        this.networkOperatorDtoEnumsDesc = networkOperatorDtoEnumsDesc;
    }

    public String getParkAmounts() {
        return parkAmounts;
    }

    public void setParkAmounts(String parkAmounts) {
        this.parkAmounts = parkAmounts;
    }

    public String getParkFeeDesc() {
        return parkFeeDesc;
    }

    public void setParkFeeDesc(String parkFeeDesc) {
        this.parkFeeDesc = parkFeeDesc;
    }

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements alters
     * this bean's state.
     */
    public List<String> getNetworkOperatorDtoEnums() {
        return networkOperatorDtoEnums;
    }

    public void setNetworkOperatorDtoEnums(List<String> networkOperatorDtoEnums) {
        this.networkOperatorDtoEnums = networkOperatorDtoEnums;
    }
}
