/*
 * Serves as one row model for a multi-type list: getItemType, required by the adapter library's
 * MultiItemEntity interface, returns the itemType that picks the layout for the row. The other
 * fields hold either room details or product details, and each of the two value constructors fills
 * only one of those groups. Neither of those constructors sets itemType, so such rows report 0
 * unless setItemType is called afterwards. Everything else is plain state read and written through
 * accessors with no checks.
 */
package com.elvifen.ui.activity.share.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elvifen.bean.ShareCovertBean;

import java.util.List;

public class MultipleItem implements MultiItemEntity {

    private String gardenName;

    private String floor;
    private String name;
    private String roomNumber;
    private double coveredArea;
    private double unitPrice;
    private String decorationEnumDesc;
    /**
     * Room-side pattern counts, filled by the room constructor; the product constructor writes
     * patternOffice and patternOpen instead, so reading the pair that was not filled yields 0.
     */
    private int officePattern;
    private int openPattern;
    private String propertyFee;
    private String commissionContent;

    private String productName;
    private double minPrice;
    private String commissionPlan;

    /**
     * Not set by any constructor, so it stays false unless setIncludeAirConditioningFee is called.
     */
    private boolean includeAirConditioningFee;

    public boolean isIncludeAirConditioningFee() {
        return includeAirConditioningFee;
    }

    public void setIncludeAirConditioningFee(boolean includeAirConditioningFee) {
        this.includeAirConditioningFee = includeAirConditioningFee;
    }

    /**
     * Null until setFloors is called; no constructor fills it.
     */
    private List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.FloorsBean> floors;
    private String brandName;

    public List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.FloorsBean> getFloors() {
        return floors;
    }

    public void setFloors(List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.FloorsBean> floors) {
        this.floors = floors;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCommissionPlan() {
        return commissionPlan;
    }

    public void setCommissionPlan(String commissionPlan) {
        this.commissionPlan = commissionPlan;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public double getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(double coveredArea) {
        this.coveredArea = coveredArea;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getDecorationEnumDesc() {
        return decorationEnumDesc;
    }

    public void setDecorationEnumDesc(String decorationEnumDesc) {
        this.decorationEnumDesc = decorationEnumDesc;
    }

    public int getOfficePattern() {
        return officePattern;
    }

    public void setOfficePattern(int officePattern) {
        this.officePattern = officePattern;
    }

    public int getOpenPattern() {
        return openPattern;
    }

    public void setOpenPattern(int openPattern) {
        this.openPattern = openPattern;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public String getCommissionContent() {
        return commissionContent;
    }

    public void setCommissionContent(String commissionContent) {
        this.commissionContent = commissionContent;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }
    /**
     * Declared after its accessors, which Java allows since field order in a class does not affect
     * access from methods.
     */
    private String websiteName;

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public int getPatternOffice() {
        return patternOffice;
    }

    public void setPatternOffice(int patternOffice) {
        this.patternOffice = patternOffice;
    }

    public int getPatternOpen() {
        return patternOpen;
    }

    public void setPatternOpen(int patternOpen) {
        this.patternOpen = patternOpen;
    }

    /**
     * Product-side pattern counts, filled only by the product constructor and separate from
     * officePattern and openPattern.
     */
    private int patternOffice;
    private int patternOpen;
    /**
     * The layout selector returned by getItemType; 0 unless the type constructor or setItemType
     * assigns it.
     */
    private int itemType ;

    /**
     * Lets a row built by one of the value constructors be given its layout type after
     * construction.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Creates a row that carries only its type, for example a header or divider row, with every
     * data field left at its default.
     */
    public MultipleItem(int itemType){
        this.itemType = itemType;
    }


    /**
     * Fills the room group only; gardenName, productName and the product fields stay null or 0,
     * and itemType stays 0.
     */
    public MultipleItem(String roomNumber, double coveredArea, double unitPrice, String decorationEnumDesc, int officePattern, int openPattern, String propertyFee, String commissionContent) {
        this.roomNumber = roomNumber;
        this.coveredArea = coveredArea;
        this.unitPrice = unitPrice;
        this.decorationEnumDesc = decorationEnumDesc;
        this.officePattern = officePattern;
        this.openPattern = openPattern;
        this.propertyFee = propertyFee;
        this.commissionContent = commissionContent;
    }

    /**
     * Fills the product group only; the room fields stay null or 0, and itemType stays 0.
     */
    public MultipleItem(String productName,  double minPrice, int patternOffice, int patternOpen, String commissionPlan) {
        this.productName = productName;
        this.minPrice = minPrice;
        this.patternOffice = patternOffice;
        this.patternOpen = patternOpen;
        this.commissionPlan = commissionPlan;
    }



    /**
     * Read by the multi-type adapter to choose each row's layout, so a row whose itemType was
     * never set is treated as type 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
