/*
 * Holds one room record as a mutable bean, with a plain getter and setter for each private field.
 * No method reads or changes any other field, so values can be set in any order and give the same
 * state. Image entries are kept in a list of the nested ImgUrlsBean type. Almost every field is a
 * String, a boxed number or a List and stays null until set, so null can mark a value never
 * supplied; productAmount alone is a primitive int and starts at 0. No accessor checks, converts
 * or copies its value.
 */
package com.elvifen.bean.request;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field begins
 * at its Java default.
 */
public class RcaShareRoomRequest {

    /**
     * cityCode, cityId and cityName are three independent fields: setting one neither fills nor
     * checks the others, so a caller that needs them to agree must set each.
     */
    private String cityCode;
    private String cityId;
    private String cityName;
    /**
     * The max and min values are separate Integers with no ordering check between them, so a min
     * above the max is stored as given.
     */
    private Integer customIntervalMax;
    private Integer customIntervalMin;
    private String customWay;
    private String decoration;
    private String expandId;
    private String expandTime;
    private String extranetId;
    /**
     * An Integer rather than an int, so null (never set) stays distinct from an explicit 0.
     */
    private Integer freeDays;
    private String gardenId;
    private String id;
    /**
     * Null until setImgUrls is called, so code that iterates the result of getImgUrls must allow
     * for null.
     */
    private List<ImgUrlsBean> imgUrls;
    private String incStation;
    private String incStationNeedPay;
    /**
     * A Double, so it may be null; unboxing a null value into a primitive double throws
     * NullPointerException.
     */
    private Double increasePoint;
    private String increasePointRemark;
    private String keyType;
    private String keyTypeRemark;
    private String leaseTax;
    /**
     * maxPrice, minPrice, maxUnitPrice and minUnitPrice are four separate Doubles. No setter
     * compares them, and each may be null.
     */
    private Double maxPrice;
    private Integer maxStorageStation;
    private Double maxUnitPrice;
    private Integer minLeasePeriod;
    private Double minPrice;
    private Double minUnitPrice;
    private String name;
    private Integer patternOffice;
    private Integer patternOpen;
    private String paymentMoney;
    private String paymentWay;
    /**
     * The only primitive field in the outer class. It reads 0 when never set, so an unset amount
     * cannot be told apart from a real zero, unlike productTotal, which stays null.
     */
    private int productAmount;
    private String productNo;
    private Integer productTotal;
    private String record;
    private String remark;
    private Integer rentLeast;
    private Double sbwUnitPrice;
    /**
     * Separate from the shareRoomId held by each ImgUrlsBean. Nothing copies this value into the
     * image entries or checks that they match.
     */
    private String shareRoomId;
    private Integer stationAmount;
    private String structure;
    private String type;
    private String water;
    private String websiteId;
    /**
     * typeName and gardenName sit beside type and gardenId but are not derived from them; each
     * must be set on its own.
     */
    private String typeName;
    private String gardenName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    /**
     * Declared here among the methods rather than with the other fields; for an instance field
     * without an initializer its position in the source makes no difference. It pairs with
     * websiteId only by name, and no code links the two.
     */
    private String websiteName;

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    /**
     * Reads roomDecoration, a field distinct from decoration. The room-prefixed accessors and the
     * plain ones never touch each other's fields, so the two can hold different values at once.
     */
    public String getRoomDecoration() {
        return roomDecoration;
    }

    public void setRoomDecoration(String roomDecoration) {
        this.roomDecoration = roomDecoration;
    }

    public String getRoomStructure() {
        return roomStructure;
    }

    public void setRoomStructure(String roomStructure) {
        this.roomStructure = roomStructure;
    }

    public String getRoomLeaseTax() {
        return roomLeaseTax;
    }

    public void setRoomLeaseTax(String roomLeaseTax) {
        this.roomLeaseTax = roomLeaseTax;
    }

    public String getRoomPaymentWay() {
        return roomPaymentWay;
    }

    public void setRoomPaymentWay(String roomPaymentWay) {
        this.roomPaymentWay = roomPaymentWay;
    }

    public String getRoomPaymentMoney() {
        return roomPaymentMoney;
    }

    public void setRoomPaymentMoney(String roomPaymentMoney) {
        this.roomPaymentMoney = roomPaymentMoney;
    }

    /**
     * These five room-prefixed fields are declared after the accessors that use them, which Java
     * allows. Each parallels an unprefixed field (decoration, structure, leaseTax, paymentWay,
     * paymentMoney) but is stored apart.
     */
    private String roomDecoration;
    private String roomStructure;
    private String roomLeaseTax;
    private String roomPaymentWay;
    private String roomPaymentMoney;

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

    public Integer getCustomIntervalMax() {
        return customIntervalMax;
    }

    public void setCustomIntervalMax(Integer customIntervalMax) {
        this.customIntervalMax = customIntervalMax;
    }

    public Integer getCustomIntervalMin() {
        return customIntervalMin;
    }

    public void setCustomIntervalMin(Integer customIntervalMin) {
        this.customIntervalMin = customIntervalMin;
    }

    public String getCustomWay() {
        return customWay;
    }

    public void setCustomWay(String customWay) {
        this.customWay = customWay;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getExpandId() {
        return expandId;
    }

    public void setExpandId(String expandId) {
        this.expandId = expandId;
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

    public Integer getFreeDays() {
        return freeDays;
    }

    public void setFreeDays(Integer freeDays) {
        this.freeDays = freeDays;
    }

    public String getGardenId() {
        return gardenId;
    }

    public void setGardenId(String gardenId) {
        this.gardenId = gardenId;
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

    public String getIncStationNeedPay() {
        return incStationNeedPay;
    }

    public void setIncStationNeedPay(String incStationNeedPay) {
        this.incStationNeedPay = incStationNeedPay;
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

    public String getLeaseTax() {
        return leaseTax;
    }

    public void setLeaseTax(String leaseTax) {
        this.leaseTax = leaseTax;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Integer getMaxStorageStation() {
        return maxStorageStation;
    }

    public void setMaxStorageStation(Integer maxStorageStation) {
        this.maxStorageStation = maxStorageStation;
    }

    public Double getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public void setMaxUnitPrice(Double maxUnitPrice) {
        this.maxUnitPrice = maxUnitPrice;
    }

    public Integer getMinLeasePeriod() {
        return minLeasePeriod;
    }

    public void setMinLeasePeriod(Integer minLeasePeriod) {
        this.minLeasePeriod = minLeasePeriod;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getMinUnitPrice() {
        return minUnitPrice;
    }

    public void setMinUnitPrice(Double minUnitPrice) {
        this.minUnitPrice = minUnitPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    /**
     * Returns int, so callers never see null here; an unset field yields 0.
     */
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

    /**
     * Returns the boxed value, which is null until set; assigning it to an int variable unboxes it
     * and throws NullPointerException on null.
     */
    public Integer getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(Integer productTotal) {
        this.productTotal = productTotal;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRentLeast() {
        return rentLeast;
    }

    public void setRentLeast(Integer rentLeast) {
        this.rentLeast = rentLeast;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public List<ImgUrlsBean> getImgUrls() {
        return imgUrls;
    }

    /**
     * Stores the reference without copying, so later changes to the passed list show up through
     * getImgUrls, and changes to the returned list alter this object.
     */
    public void setImgUrls(List<ImgUrlsBean> imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * Declared static, so an entry can be created on its own without an enclosing
     * RcaShareRoomRequest. It holds no link back to a request, and its id and shareRoomId are its
     * own fields, separate from the outer ones.
     */
    public static class ImgUrlsBean {

        /**
         * All five fields are Strings with no format check, and each is null until its setter
         * runs.
         */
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
}
