/*
 * Holds the full detail record of one shared room as a tree of plain mutable objects. The outer
 * class carries scalar fields plus nine list fields, and each list holds instances of one of the
 * static nested classes. One of those classes, WebsiteShareAreaModelListBean, holds a further
 * image list of its own. Every method in every class only stores or returns a field, so nothing
 * computes, validates or links values. Every class in the tree implements Serializable, so the
 * whole graph can pass through Java object serialization, provided each List placed in it is
 * itself serializable. No call order is needed: a new instance starts with null references and
 * zero primitives.
 */
package com.elvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and byte streams written
 * before the change then fail to deserialize with InvalidClassException. equals and hashCode are
 * not overridden, so two beans with identical field values compare unequal, and List.contains or
 * HashSet lookups match only the very same instance.
 */
public class ShareRoomDetailBean implements Serializable {


    /**
     * Declaration order has no effect on behaviour. Accessors and Java serialization both address
     * fields by name, so moving this field is harmless, but renaming it is not.
     */
    private String cityName;

    private String alias;
    private String auditRejectReason;
    /**
     * Kept as a String rather than a Java enum, so any text is accepted and comparisons must use
     * equals, not ==. auditStatusEnumDesc is a separate field, and no setter keeps the two in
     * step.
     */
    private String auditStatusEnum;
    private String auditStatusEnumDesc;
    private String brandExtranetId;
    private String brandIntroduction;
    private String brandName;
    private String buildingId;
    private String buildingName;
    private String businessName;
    private String cityCode;
    private String cityId;
    private String commissionContent;
    private String companyName;
    private String coverPicture;
    private String createName;
    private String createTimeDesc;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0. Nothing
     * checks that customIntervalMin is at most customIntervalMax: setting min 10 and max 5 stores
     * and returns exactly those numbers.
     */
    private int customIntervalMax;
    private int customIntervalMin;
    private String customWay;
    private String customWayDesc;
    private String decoration;
    private String decorationDesc;
    private String directRent;
    private String expandId;
    private String expandName;
    private String expandOrgId;
    private String expandPositionId;
    private String expandTime;
    private String extranetId;
    /**
     * Boxed Integer, unlike the int fields, so it starts null and stays null until set. Writing
     * int d = bean.getFreeDays() on an unset bean unboxes null and throws NullPointerException, so
     * check for null first.
     */
    private Integer freeDays;
    private String gardenExtranetId;
    private String gardenId;
    private String gardenName;
    /**
     * id and shareRoomId are independent fields; setting one leaves the other untouched, and
     * nothing here requires them to match.
     */
    private String id;
    private String incStation;
    private String incStationDesc;
    private String incStationNeedPay;
    private String incStationNeedPayDesc;
    /**
     * Boxed Double and therefore nullable, while the price bounds below are primitive double. An
     * expression such as getIncreasePoint() * 2 on an unset bean throws NullPointerException
     * during unboxing.
     */
    private Double increasePoint;
    private String increasePointRemark;
    private String keyType;
    private String keyTypeRemark;
    /**
     * Primitive double with no range check. An unset instance reports 0.0 for both latitude and
     * longitude, which is itself a valid coordinate, so a 0.0 reading alone does not prove the
     * value was set.
     */
    private double latitude;
    private String leaseTax;
    private String leaseTaxDesc;
    private double longitude;
    /**
     * The four price bounds are primitive doubles in binary floating point, so a value like 0.1 is
     * held approximately and sums can drift in the last digits. No setter compares minPrice with
     * maxPrice, or minUnitPrice with maxUnitPrice.
     */
    private double maxPrice;
    private int maxStorageStation;
    private double maxUnitPrice;
    /**
     * Nullable like freeDays. getMinLeasePeriod() returns null until set, and unboxing that null
     * into an int throws.
     */
    private Integer minLeasePeriod;
    private double minPrice;
    private double minUnitPrice;
    private String name;
    /**
     * setPageView stores whatever it receives, negatives included, and no method here increments
     * the value. Any counting happens wherever the caller sets it.
     */
    private int pageView;
    /**
     * patternOffice and patternOpen are both boxed, so each may be null independently of the
     * other. Read them as Integer, or null-check before unboxing.
     */
    private Integer patternOffice;
    private Integer patternOpen;
    private String paymentMoney;
    private String paymentMoneyDesc;
    private String paymentWay;
    private String paymentWayDesc;
    private String platformType;
    /**
     * productAmount and productTotal are unrelated ints as far as this class goes. An amount
     * larger than the total is stored as given, and both default to 0.
     */
    private int productAmount;
    private String productNo;
    private int productTotal;
    private String propertyRightType;
    private String propertyRightTypeDesc;
    private String provideServices;
    private String record;
    private String recordDesc;
    private String regionId;
    private String regionName;
    private String remark;
    private int rentLeast;
    private String rentalCompanyName;
    private String rentalTrusteeshipName;
    /**
     * Boxed and nullable, unlike minUnitPrice and maxUnitPrice, which default to 0.0. Code that
     * mixes them must treat a null here separately from a 0.0 there.
     */
    private Double sbwUnitPrice;
    private String shareRoomId;
    private String sharedFacility;
    /**
     * Nullable count. getStationAmount() can return null, while maxStorageStation, an int, reads 0
     * when unset.
     */
    private Integer stationAmount;
    private String structure;
    private String structureDesc;
    private String type;
    private String typeDesc;
    private String updateName;
    private String updateTimeDesc;
    private String water;
    private String waterDesc;
    /**
     * The field and its accessors share this exact spelling. Renaming the field changes the name
     * Java serialization writes, and streams written under the old name then leave the new field
     * null.
     */
    private String websieExtranetId;
    private String websiteId;
    private String websiteName;
    /**
     * A plain String, so it accepts any text, including values outside whatever set its producers
     * use.
     */
    private String yorNEnum;
    /**
     * Every list field starts null, not empty, so a for-each over getBusinessAreas() or any other
     * list getter on an unset bean throws NullPointerException. Each setter keeps the given
     * reference, and each getter returns that same object, so edits made through either side show
     * up in the other.
     */
    private List<BusinessAreasBean> businessAreas;
    private List<FloorsBean> floors;
    private List<ImgUrlListBean> imgUrlList;
    /**
     * Uses the same element type as sharedFacilityList, so both lists take SharedFacilityListBean
     * instances. They remain separate fields, and nothing keeps their contents related.
     */
    private List<SharedFacilityListBean> provideServicesList;
    private List<ShareAreaImagesBean> shareAreaImages;
    private List<SharedFacilityListBean> sharedFacilityList;
    private List<WebsiteContactModelsBean> websiteContactModels;
    private List<WebsiteEnteredCompanyModelListBean> websiteEnteredCompanyModelList;
    private List<WebsiteShareAreaModelListBean> websiteShareAreaModelList;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAuditRejectReason() {
        return auditRejectReason;
    }

    public void setAuditRejectReason(String auditRejectReason) {
        this.auditRejectReason = auditRejectReason;
    }

    public String getAuditStatusEnum() {
        return auditStatusEnum;
    }

    public void setAuditStatusEnum(String auditStatusEnum) {
        this.auditStatusEnum = auditStatusEnum;
    }

    public String getAuditStatusEnumDesc() {
        return auditStatusEnumDesc;
    }

    public void setAuditStatusEnumDesc(String auditStatusEnumDesc) {
        this.auditStatusEnumDesc = auditStatusEnumDesc;
    }

    public String getBrandExtranetId() {
        return brandExtranetId;
    }

    public void setBrandExtranetId(String brandExtranetId) {
        this.brandExtranetId = brandExtranetId;
    }

    public String getBrandIntroduction() {
        return brandIntroduction;
    }

    public void setBrandIntroduction(String brandIntroduction) {
        this.brandIntroduction = brandIntroduction;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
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

    public String getCommissionContent() {
        return commissionContent;
    }

    public void setCommissionContent(String commissionContent) {
        this.commissionContent = commissionContent;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public int getCustomIntervalMax() {
        return customIntervalMax;
    }

    public void setCustomIntervalMax(int customIntervalMax) {
        this.customIntervalMax = customIntervalMax;
    }

    public int getCustomIntervalMin() {
        return customIntervalMin;
    }

    public void setCustomIntervalMin(int customIntervalMin) {
        this.customIntervalMin = customIntervalMin;
    }

    public String getCustomWay() {
        return customWay;
    }

    public void setCustomWay(String customWay) {
        this.customWay = customWay;
    }

    public String getCustomWayDesc() {
        return customWayDesc;
    }

    public void setCustomWayDesc(String customWayDesc) {
        this.customWayDesc = customWayDesc;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDecorationDesc() {
        return decorationDesc;
    }

    public void setDecorationDesc(String decorationDesc) {
        this.decorationDesc = decorationDesc;
    }

    public String getDirectRent() {
        return directRent;
    }

    public void setDirectRent(String directRent) {
        this.directRent = directRent;
    }

    public String getExpandId() {
        return expandId;
    }

    public void setExpandId(String expandId) {
        this.expandId = expandId;
    }

    public String getExpandName() {
        return expandName;
    }

    public void setExpandName(String expandName) {
        this.expandName = expandName;
    }

    public String getExpandOrgId() {
        return expandOrgId;
    }

    public void setExpandOrgId(String expandOrgId) {
        this.expandOrgId = expandOrgId;
    }

    public String getExpandPositionId() {
        return expandPositionId;
    }

    public void setExpandPositionId(String expandPositionId) {
        this.expandPositionId = expandPositionId;
    }

    public String getExpandTime() {
        return expandTime;
    }

    public void setExpandTime(String expandTime) {
        this.expandTime = expandTime;
    }

    public String getExtranetId() {
        return extranetId;
    }

    public void setExtranetId(String extranetId) {
        this.extranetId = extranetId;
    }

    /**
     * Returns the stored Integer exactly as held, null included. Callers needing an int should
     * supply their own default for null.
     */
    public Integer getFreeDays() {
        return freeDays;
    }

    public void setFreeDays(Integer freeDays) {
        this.freeDays = freeDays;
    }

    public String getGardenExtranetId() {
        return gardenExtranetId;
    }

    public void setGardenExtranetId(String gardenExtranetId) {
        this.gardenExtranetId = gardenExtranetId;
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

    public String getIncStation() {
        return incStation;
    }

    public void setIncStation(String incStation) {
        this.incStation = incStation;
    }

    public String getIncStationDesc() {
        return incStationDesc;
    }

    public void setIncStationDesc(String incStationDesc) {
        this.incStationDesc = incStationDesc;
    }

    public String getIncStationNeedPay() {
        return incStationNeedPay;
    }

    public void setIncStationNeedPay(String incStationNeedPay) {
        this.incStationNeedPay = incStationNeedPay;
    }

    public String getIncStationNeedPayDesc() {
        return incStationNeedPayDesc;
    }

    public void setIncStationNeedPayDesc(String incStationNeedPayDesc) {
        this.incStationNeedPayDesc = incStationNeedPayDesc;
    }

    public Double getIncreasePoint() {
        return increasePoint;
    }

    public void setIncreasePoint(Double increasePoint) {
        this.increasePoint = increasePoint;
    }

    public String getIncreasePointRemark() {
        return increasePointRemark;
    }

    public void setIncreasePointRemark(String increasePointRemark) {
        this.increasePointRemark = increasePointRemark;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getKeyTypeRemark() {
        return keyTypeRemark;
    }

    public void setKeyTypeRemark(String keyTypeRemark) {
        this.keyTypeRemark = keyTypeRemark;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Any double is accepted, NaN and infinities included, since there is no check before the
     * assignment.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLeaseTax() {
        return leaseTax;
    }

    public void setLeaseTax(String leaseTax) {
        this.leaseTax = leaseTax;
    }

    public String getLeaseTaxDesc() {
        return leaseTaxDesc;
    }

    public void setLeaseTaxDesc(String leaseTaxDesc) {
        this.leaseTaxDesc = leaseTaxDesc;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMaxStorageStation() {
        return maxStorageStation;
    }

    public void setMaxStorageStation(int maxStorageStation) {
        this.maxStorageStation = maxStorageStation;
    }

    public double getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public void setMaxUnitPrice(double maxUnitPrice) {
        this.maxUnitPrice = maxUnitPrice;
    }

    public Integer getMinLeasePeriod() {
        return minLeasePeriod;
    }

    public void setMinLeasePeriod(Integer minLeasePeriod) {
        this.minLeasePeriod = minLeasePeriod;
    }

    public double getMinPrice() {
        return minPrice;
    }

    /**
     * Changing minPrice never adjusts maxPrice. When moving a range, set both; otherwise a stale
     * maxPrice stays paired with the new minimum.
     */
    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMinUnitPrice() {
        return minUnitPrice;
    }

    public void setMinUnitPrice(double minUnitPrice) {
        this.minUnitPrice = minUnitPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 both for a bean never given a page view and for one explicitly set to 0.
     */
    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public Integer getPatternOffice() {
        return patternOffice;
    }

    public void setPatternOffice(Integer patternOffice) {
        this.patternOffice = patternOffice;
    }

    public Integer getPatternOpen() {
        return patternOpen;
    }

    public void setPatternOpen(Integer patternOpen) {
        this.patternOpen = patternOpen;
    }

    public String getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(String paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public String getPaymentMoneyDesc() {
        return paymentMoneyDesc;
    }

    public void setPaymentMoneyDesc(String paymentMoneyDesc) {
        this.paymentMoneyDesc = paymentMoneyDesc;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public String getPaymentWayDesc() {
        return paymentWayDesc;
    }

    public void setPaymentWayDesc(String paymentWayDesc) {
        this.paymentWayDesc = paymentWayDesc;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public int getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(int productAmount) {
        this.productAmount = productAmount;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public int getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(int productTotal) {
        this.productTotal = productTotal;
    }

    public String getPropertyRightType() {
        return propertyRightType;
    }

    public void setPropertyRightType(String propertyRightType) {
        this.propertyRightType = propertyRightType;
    }

    public String getPropertyRightTypeDesc() {
        return propertyRightTypeDesc;
    }

    public void setPropertyRightTypeDesc(String propertyRightTypeDesc) {
        this.propertyRightTypeDesc = propertyRightTypeDesc;
    }

    public String getProvideServices() {
        return provideServices;
    }

    public void setProvideServices(String provideServices) {
        this.provideServices = provideServices;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getRecordDesc() {
        return recordDesc;
    }

    public void setRecordDesc(String recordDesc) {
        this.recordDesc = recordDesc;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRentLeast() {
        return rentLeast;
    }

    public void setRentLeast(int rentLeast) {
        this.rentLeast = rentLeast;
    }

    public String getRentalCompanyName() {
        return rentalCompanyName;
    }

    public void setRentalCompanyName(String rentalCompanyName) {
        this.rentalCompanyName = rentalCompanyName;
    }

    public String getRentalTrusteeshipName() {
        return rentalTrusteeshipName;
    }

    public void setRentalTrusteeshipName(String rentalTrusteeshipName) {
        this.rentalTrusteeshipName = rentalTrusteeshipName;
    }

    public Double getSbwUnitPrice() {
        return sbwUnitPrice;
    }

    public void setSbwUnitPrice(Double sbwUnitPrice) {
        this.sbwUnitPrice = sbwUnitPrice;
    }

    public String getShareRoomId() {
        return shareRoomId;
    }

    public void setShareRoomId(String shareRoomId) {
        this.shareRoomId = shareRoomId;
    }

    public String getSharedFacility() {
        return sharedFacility;
    }

    public void setSharedFacility(String sharedFacility) {
        this.sharedFacility = sharedFacility;
    }

    /**
     * May return null, in contrast to the primitive-backed getters such as getMaxStorageStation.
     */
    public Integer getStationAmount() {
        return stationAmount;
    }

    public void setStationAmount(Integer stationAmount) {
        this.stationAmount = stationAmount;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructureDesc() {
        return structureDesc;
    }

    public void setStructureDesc(String structureDesc) {
        this.structureDesc = structureDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateTimeDesc() {
        return updateTimeDesc;
    }

    public void setUpdateTimeDesc(String updateTimeDesc) {
        this.updateTimeDesc = updateTimeDesc;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getWaterDesc() {
        return waterDesc;
    }

    public void setWaterDesc(String waterDesc) {
        this.waterDesc = waterDesc;
    }

    public String getWebsieExtranetId() {
        return websieExtranetId;
    }

    public void setWebsieExtranetId(String websieExtranetId) {
        this.websieExtranetId = websieExtranetId;
    }

    public String getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public String getYorNEnum() {
        return yorNEnum;
    }

    public void setYorNEnum(String yorNEnum) {
        this.yorNEnum = yorNEnum;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this bean's content. The
     * result is null until setBusinessAreas runs.
     */
    public List<BusinessAreasBean> getBusinessAreas() {
        return businessAreas;
    }

    /**
     * Stores the caller's list object itself, so later adds or removes on that list also change
     * this bean. For serialization the list must be a serializable implementation such as
     * ArrayList; otherwise writeObject throws NotSerializableException.
     */
    public void setBusinessAreas(List<BusinessAreasBean> businessAreas) {
        this.businessAreas = businessAreas;
    }

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public void setFloors(List<FloorsBean> floors) {
        this.floors = floors;
    }

    /**
     * Same live-reference rule as the other list getters. Sorting or clearing the returned list
     * alters the bean's imgUrlList.
     */
    public List<ImgUrlListBean> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<ImgUrlListBean> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public List<SharedFacilityListBean> getProvideServicesList() {
        return provideServicesList;
    }

    public void setProvideServicesList(List<SharedFacilityListBean> provideServicesList) {
        this.provideServicesList = provideServicesList;
    }

    public List<ShareAreaImagesBean> getShareAreaImages() {
        return shareAreaImages;
    }

    public void setShareAreaImages(List<ShareAreaImagesBean> shareAreaImages) {
        this.shareAreaImages = shareAreaImages;
    }

    public List<SharedFacilityListBean> getSharedFacilityList() {
        return sharedFacilityList;
    }

    public void setSharedFacilityList(List<SharedFacilityListBean> sharedFacilityList) {
        this.sharedFacilityList = sharedFacilityList;
    }

    public List<WebsiteContactModelsBean> getWebsiteContactModels() {
        return websiteContactModels;
    }

    public void setWebsiteContactModels(List<WebsiteContactModelsBean> websiteContactModels) {
        this.websiteContactModels = websiteContactModels;
    }

    public List<WebsiteEnteredCompanyModelListBean> getWebsiteEnteredCompanyModelList() {
        return websiteEnteredCompanyModelList;
    }

    public void setWebsiteEnteredCompanyModelList(List<WebsiteEnteredCompanyModelListBean> websiteEnteredCompanyModelList) {
        this.websiteEnteredCompanyModelList = websiteEnteredCompanyModelList;
    }

    public List<WebsiteShareAreaModelListBean> getWebsiteShareAreaModelList() {
        return websiteShareAreaModelList;
    }

    public void setWebsiteShareAreaModelList(List<WebsiteShareAreaModelListBean> websiteShareAreaModelList) {
        this.websiteShareAreaModelList = websiteShareAreaModelList;
    }

    /**
     * Element type of websiteShareAreaModelList. Besides its scalar fields it owns the
     * second-level list images, so image data is reachable both through the outer shareAreaImages
     * and through each of these elements. As a static nested class it holds no link to an
     * enclosing ShareRoomDetailBean, so it can be built with new
     * ShareRoomDetailBean.WebsiteShareAreaModelListBean() on its own.
     */
    public static class WebsiteShareAreaModelListBean implements Serializable {

        private String abandonStatus;
        private String charge;
        private String createOperatorId;
        /**
         * Times are kept as Strings with no parsing or format check. Comparing two of them
         * compares text, not instants.
         */
        private String createTime;
        private String customName;
        private String directions;
        private String id;
        private String name;
        private String nameDesc;
        private String updateOperatorId;
        private String updateTime;
        /**
         * Independent of the outer bean's websiteId. The two can hold different values, and
         * nothing here reconciles them.
         */
        private String websiteId;
        /**
         * Null until setImages is called, just like the outer lists. The same live-reference
         * behaviour applies to its getter and setter.
         */
        private List<ImagesBean> images;

        public String getAbandonStatus() {
            return abandonStatus;
        }

        public void setAbandonStatus(String abandonStatus) {
            this.abandonStatus = abandonStatus;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getCreateOperatorId() {
            return createOperatorId;
        }

        public void setCreateOperatorId(String createOperatorId) {
            this.createOperatorId = createOperatorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getDirections() {
            return directions;
        }

        public void setDirections(String directions) {
            this.directions = directions;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameDesc() {
            return nameDesc;
        }

        public void setNameDesc(String nameDesc) {
            this.nameDesc = nameDesc;
        }

        public String getUpdateOperatorId() {
            return updateOperatorId;
        }

        public void setUpdateOperatorId(String updateOperatorId) {
            this.updateOperatorId = updateOperatorId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWebsiteId() {
            return websiteId;
        }

        public void setWebsiteId(String websiteId) {
            this.websiteId = websiteId;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * Has the same eight String fields as ShareAreaImagesBean but is a distinct type, so an
         * ImagesBean cannot be added to shareAreaImages, or the reverse. Moving data between them
         * needs field-by-field copying. Outside this file it is named
         * ShareRoomDetailBean.WebsiteShareAreaModelListBean.ImagesBean.
         */
        public static class ImagesBean implements Serializable {

            private String areaName;
            private String areaNameDesc;
            /**
             * A String, not a boolean, so any text is accepted and tests on it must compare
             * strings with equals.
             */
            private String cover;
            private String customName;
            private String id;
            private String imgUrl;
            private String websiteCover;
            private String websiteId;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAreaNameDesc() {
                return areaNameDesc;
            }

            public void setAreaNameDesc(String areaNameDesc) {
                this.areaNameDesc = areaNameDesc;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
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

            public String getWebsiteCover() {
                return websiteCover;
            }

            public void setWebsiteCover(String websiteCover) {
                this.websiteCover = websiteCover;
            }

            public String getWebsiteId() {
                return websiteId;
            }

            public void setWebsiteId(String websiteId) {
                this.websiteId = websiteId;
            }
        }
    }

    /**
     * Element type of websiteEnteredCompanyModelList. All thirteen of its fields are Strings,
     * including listed and both time fields, and the class only stores them.
     */
    public static class WebsiteEnteredCompanyModelListBean implements Serializable {

        private String abandonStatus;
        private String createOperatorId;
        /**
         * Free-form text, no parsing; ordering entries by this field compares characters rather
         * than times.
         */
        private String createTime;
        private String id;
        private String listed;
        private String logoImgUrl;
        private String name;
        private String profile;
        private String trade;
        private String tradeDesc;
        private String updateOperatorId;
        private String updateTime;
        private String websiteId;

        public String getAbandonStatus() {
            return abandonStatus;
        }

        public void setAbandonStatus(String abandonStatus) {
            this.abandonStatus = abandonStatus;
        }

        public String getCreateOperatorId() {
            return createOperatorId;
        }

        public void setCreateOperatorId(String createOperatorId) {
            this.createOperatorId = createOperatorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getListed() {
            return listed;
        }

        public void setListed(String listed) {
            this.listed = listed;
        }

        public String getLogoImgUrl() {
            return logoImgUrl;
        }

        public void setLogoImgUrl(String logoImgUrl) {
            this.logoImgUrl = logoImgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public String getTradeDesc() {
            return tradeDesc;
        }

        public void setTradeDesc(String tradeDesc) {
            this.tradeDesc = tradeDesc;
        }

        public String getUpdateOperatorId() {
            return updateOperatorId;
        }

        public void setUpdateOperatorId(String updateOperatorId) {
            this.updateOperatorId = updateOperatorId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWebsiteId() {
            return websiteId;
        }

        public void setWebsiteId(String websiteId) {
            this.websiteId = websiteId;
        }
    }

    /**
     * Element type of websiteContactModels. It holds eleven String fields and performs no checks
     * on any of them.
     */
    public static class WebsiteContactModelsBean implements Serializable {

        private String abandonStatus;
        private String createOperatorId;
        private String createTime;
        private String id;
        private String name;
        /**
         * No format or length check, so an empty string or any other text is kept unchanged.
         */
        private String phone;
        private String relation;
        private String relationDesc;
        private String updateOperatorId;
        private String updateTime;
        private String websiteId;

        public String getAbandonStatus() {
            return abandonStatus;
        }

        public void setAbandonStatus(String abandonStatus) {
            this.abandonStatus = abandonStatus;
        }

        public String getCreateOperatorId() {
            return createOperatorId;
        }

        public void setCreateOperatorId(String createOperatorId) {
            this.createOperatorId = createOperatorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getRelationDesc() {
            return relationDesc;
        }

        public void setRelationDesc(String relationDesc) {
            this.relationDesc = relationDesc;
        }

        public String getUpdateOperatorId() {
            return updateOperatorId;
        }

        public void setUpdateOperatorId(String updateOperatorId) {
            this.updateOperatorId = updateOperatorId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWebsiteId() {
            return websiteId;
        }

        public void setWebsiteId(String websiteId) {
            this.websiteId = websiteId;
        }
    }

    /**
     * Three String fields: id, more and name. It serves as the element type of both
     * sharedFacilityList and provideServicesList, so changing this class affects both lists at
     * once.
     */
    public static class SharedFacilityListBean implements Serializable {

        private String id;
        private String more;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type of shareAreaImages. It mirrors ImagesBean field for field but is not
     * assignment-compatible with it.
     */
    public static class ShareAreaImagesBean implements Serializable {

        private String areaName;
        private String areaNameDesc;
        private String cover;
        private String customName;
        private String id;
        private String imgUrl;
        private String websiteCover;
        private String websiteId;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaNameDesc() {
            return areaNameDesc;
        }

        public void setAreaNameDesc(String areaNameDesc) {
            this.areaNameDesc = areaNameDesc;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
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

        public String getWebsiteCover() {
            return websiteCover;
        }

        public void setWebsiteCover(String websiteCover) {
            this.websiteCover = websiteCover;
        }

        public String getWebsiteId() {
            return websiteId;
        }

        public void setWebsiteId(String websiteId) {
            this.websiteId = websiteId;
        }
    }

    /**
     * Has the same three String fields as SharedFacilityListBean, FloorsBean and
     * BusinessAreasBean, yet it is a separate type. An instance of one cannot be placed in a list
     * typed for another.
     */
    public static class ProvideServicesListBean implements Serializable {

        private String id;
        private String more;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type of imgUrlList. It carries its own shareRoomId, which nothing compares with the
     * outer bean's shareRoomId or id.
     */
    public static class ImgUrlListBean implements Serializable {

        private String cover;
        private String id;
        private String imgUrl;
        private String shareRoomEditRecordId;
        private String shareRoomId;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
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

        public String getShareRoomEditRecordId() {
            return shareRoomEditRecordId;
        }

        public void setShareRoomEditRecordId(String shareRoomEditRecordId) {
            this.shareRoomEditRecordId = shareRoomEditRecordId;
        }

        public String getShareRoomId() {
            return shareRoomId;
        }

        public void setShareRoomId(String shareRoomId) {
            this.shareRoomId = shareRoomId;
        }
    }

    /**
     * Element type of floors. Being static, it can be created without an outer bean, and
     * serializing it alone does not pull in any ShareRoomDetailBean.
     */
    public static class FloorsBean implements Serializable {

        private String id;
        private String more;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type of businessAreas. Like the other nested classes, it has only the implicit
     * no-argument constructor, so every field starts null until its setter is called.
     */
    public static class BusinessAreasBean implements Serializable {

        private String id;
        private String more;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
