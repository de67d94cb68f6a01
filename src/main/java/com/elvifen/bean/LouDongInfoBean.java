/*
 * Models one page of building results. The outer bean carries paging numbers and a list of
 * ItemsBean entries, and each entry holds one building's use, completion date, floor, lift,
 * air-conditioning, cost and network details. Both classes are plain mutable holders with implicit
 * no-argument constructors whose accessors only read and replace fields. Reading a page means
 * calling getItems() and then each entry's getters; no method computes paging values or checks an
 * entry against the page.
 */
package com.elvifen.bean;

import java.math.BigDecimal;
import java.util.List;

public class LouDongInfoBean {

    /**
     * Every paging number is stored exactly as set, and none is derived from another. A caller
     * that changes currentPage must also update nextPage, previousPage and currentPageStartIndex
     * if they are to stay consistent.
     */
    private int currentPage;
    private int currentPageStartIndex;
    private int nextPage;
    private int pageCount;
    private int pageSize;
    private int previousPage;
    /**
     * Only a flag: the bean itself never counts records, so recordCount stays at whatever was last
     * set (0 by default) regardless of this value.
     */
    private boolean queryRecordCount;
    private int recordCount;
    /**
     * Null until set. The setter keeps the caller's list reference and getItems returns that same
     * list, so edits through either side change the page's contents.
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
     * Returns the shared list, not a copy, and it may be null when no items were set, so check for
     * null before iterating.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A static nested class, so entries are created without any enclosing LouDongInfoBean instance
     * and can be used on their own.
     */
    public static class ItemsBean {

        /**
         * Typed as Object, so these two values may hold any runtime type. Callers must test and
         * cast before using them as numbers or codes, unlike the double and String fields of the
         * same names in BuildBaseInfoBean.
         */
        private Object airconditionerFeeRates;
        private Object airconditionerFeeTypeDtoEnum;
        private String airconditionerFeeTypeDtoEnumDesc;
        private String airconditionerOpenTime;
        private String airconditionerOvertimeFeeRates;
        private String airconditionerTypeDtoEnum;
        private String airconditionerTypeDtoEnumDesc;
        private String bizAirconditionerFeeRemark;
        /**
         * The completion date is text, so any format passes through unchanged, and date
         * comparisons require parsing by the caller.
         */
        private String buildingCompletionDate;
        private String buildingMatchDtoEnumsDesc;
        private String buildingName;
        private String buildingUse;
        private String buildingUseDesc;
        private String enterprises;
        /**
         * Floor and lift counts are strings, not numbers, so they need parsing before any
         * arithmetic.
         */
        private String floorAmounts;
        private String floorHeightExplain;
        private String liftAmount;
        private String liftBrand;
        private String liftZone;
        /**
         * BigDecimal keeps exact decimal digits and stays null when unset, so a missing cost can
         * be told apart from zero. The double fields below read 0.0 either way.
         */
        private BigDecimal maintenanceCosts;
        /**
         * Each max/min pair is stored separately, and nothing keeps min at or below max.
         */
        private double maxFloorHeight;
        private double maxStandardArea;
        private double minFloorHeight;
        private double minStandardArea;
        private String networkOperatorDtoEnumsDesc;
        /**
         * The element type is unknown, so reads yield Object and callers must cast. The paired
         * ...Desc string is kept separately and is not built from this list.
         */
        private List<?> buildingMatchDtoEnums;
        private List<String> networkOperatorDtoEnums;

        /**
         * Returns the raw Object as stored. For example, a caller expecting a number must check
         * instanceof Number before calling doubleValue() on it.
         */
        public Object getAirconditionerFeeRates() {
            return airconditionerFeeRates;
        }

        public void setAirconditionerFeeRates(Object airconditionerFeeRates) {
            this.airconditionerFeeRates = airconditionerFeeRates;
        }

        public Object getAirconditionerFeeTypeDtoEnum() {
            return airconditionerFeeTypeDtoEnum;
        }

        public void setAirconditionerFeeTypeDtoEnum(Object airconditionerFeeTypeDtoEnum) {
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

        public String getBuildingCompletionDate() {
            return buildingCompletionDate;
        }

        public void setBuildingCompletionDate(String buildingCompletionDate) {
            this.buildingCompletionDate = buildingCompletionDate;
        }

        public String getBuildingMatchDtoEnumsDesc() {
            return buildingMatchDtoEnumsDesc;
        }

        public void setBuildingMatchDtoEnumsDesc(String buildingMatchDtoEnumsDesc) {
            this.buildingMatchDtoEnumsDesc = buildingMatchDtoEnumsDesc;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBuildingUse() {
            return buildingUse;
        }

        public void setBuildingUse(String buildingUse) {
            this.buildingUse = buildingUse;
        }

        public String getBuildingUseDesc() {
            return buildingUseDesc;
        }

        public void setBuildingUseDesc(String buildingUseDesc) {
            this.buildingUseDesc = buildingUseDesc;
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

        public String getFloorHeightExplain() {
            return floorHeightExplain;
        }

        public void setFloorHeightExplain(String floorHeightExplain) {
            this.floorHeightExplain = floorHeightExplain;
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

        /**
         * Returns the stored BigDecimal, which may be null, so arithmetic on the result needs a
         * null check first.
         */
        public BigDecimal getMaintenanceCosts() {
            return maintenanceCosts;
        }

        public void setMaintenanceCosts(BigDecimal maintenanceCosts) {
            this.maintenanceCosts = maintenanceCosts;
        }

        public double getMaxFloorHeight() {
            return maxFloorHeight;
        }

        public void setMaxFloorHeight(double maxFloorHeight) {
            this.maxFloorHeight = maxFloorHeight;
        }

        public double getMaxStandardArea() {
            return maxStandardArea;
        }

        public void setMaxStandardArea(double maxStandardArea) {
            this.maxStandardArea = maxStandardArea;
        }

        public double getMinFloorHeight() {
            return minFloorHeight;
        }

        public void setMinFloorHeight(double minFloorHeight) {
            this.minFloorHeight = minFloorHeight;
        }

        public double getMinStandardArea() {
            return minStandardArea;
        }

        public void setMinStandardArea(double minStandardArea) {
            this.minStandardArea = minStandardArea;
        }

        public String getNetworkOperatorDtoEnumsDesc() {
            return networkOperatorDtoEnumsDesc;
        }

        public void setNetworkOperatorDtoEnumsDesc(String networkOperatorDtoEnumsDesc) {
            this.networkOperatorDtoEnumsDesc = networkOperatorDtoEnumsDesc;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the reference the
         * setter received also appear here.
         */
        public List<?> getBuildingMatchDtoEnums() {
            return buildingMatchDtoEnums;
        }

        /**
         * Accepts a list of any element type, since the wildcard imposes no constraint.
         */
        public void setBuildingMatchDtoEnums(List<?> buildingMatchDtoEnums) {
            this.buildingMatchDtoEnums = buildingMatchDtoEnums;
        }

        /**
         * Returns the same list the setter stored, so callers sharing it see each other's changes.
         */
        public List<String> getNetworkOperatorDtoEnums() {
            return networkOperatorDtoEnums;
        }

        public void setNetworkOperatorDtoEnums(List<String> networkOperatorDtoEnums) {
            this.networkOperatorDtoEnums = networkOperatorDtoEnums;
        }
    }
}
