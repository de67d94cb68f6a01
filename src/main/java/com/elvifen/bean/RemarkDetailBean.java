/*
 * Holds one page of report records as plain data, in three levels. The outer class carries paging
 * figures and a list of ItemsBean. Each ItemsBean describes one record with its status, people,
 * company, and area and rent ranges, and holds a list of AllRoomDetailVOSBean rooms. Nothing is
 * computed or checked at any level: each setter stores its argument and each getter returns the
 * stored field, with lists passed by reference. Only the innermost type implements Serializable.
 */
package com.elvifen.bean;

import java.io.Serializable;
import java.util.List;

public class RemarkDetailBean {

    /**
     * The paging fields are independent ints. The bean does not check that currentPage lies
     * between 1 and pageCount, that nextPage and previousPage sit one on either side of it, or
     * that recordCount matches the size of items, so callers that rely on these relations must
     * check them.
     */
    private int currentPage;
    private int currentPageStartIndex;
    private int nextPage;
    private int pageCount;
    private int pageSize;
    private int previousPage;
    /**
     * queryRecordCount is a flag stored beside recordCount, but no code in this class ties the two
     * together. recordCount stays at whatever setRecordCount last stored, or 0, whatever the flag
     * says.
     */
    private boolean queryRecordCount;
    private int recordCount;
    /**
     * The items list is shared, not copied, between setter and getter, and it is null rather than
     * empty until set.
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

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Being static nested, records can be created as new RemarkDetailBean.ItemsBean() on their
     * own. Unlike AllRoomDetailVOSBean it does not implement Serializable, so Java serialization
     * of a record, or of anything holding one, throws NotSerializableException.
     */
    public static class ItemsBean {

        private String bandReportId;
        /**
         * The look time, confirm time and create time are all Strings, each paired with a Desc
         * String. The pairs are set independently and no parsing or formatting happens here, so
         * whatever text is stored comes back unchanged.
         */
        private String bandReportLookTime;
        private String bandReportLookTimeDesc;
        private String bandReportLookType;
        private String bandReportLookTypeDesc;
        private String bandReportNo;
        /**
         * Status, look type and industry each come as a code field plus a Desc field. This class
         * never maps a code to its description, so the two can disagree if only one of them is
         * set.
         */
        private String bandReportStatus;
        private String bandReportStatusDesc;
        private String buildingId;
        /**
         * The caller number and phone fields are Strings, which keeps leading zeros and symbols
         * such as a plus sign that a numeric type would lose.
         */
        private String callerNumber;
        private String companyId;
        private String companyName;
        private String confirmTime;
        private String confirmTimeDesc;
        private String createTime;
        private String createTimeDesc;
        private String customerName;
        private String gardenId;
        private String id;
        /**
         * Area and rent bounds are doubles, so fractional values such as 85.5 are kept as they
         * are. The setters accept any double, including a min above the max, NaN or a negative
         * value, and unset bounds read 0.0.
         */
        private double maxArea;
        private double maxTotalRent;
        private double maxUnitRent;
        private double minArea;
        private double minTotalRent;
        private double minUnitRent;
        private String operatorName;
        private String operatorOrgName;
        private String operatorPhone;
        private String orderCompanyIndustryEnum;
        private String orderCompanyIndustryEnumDesc;
        /**
         * orderId and id are separate Strings. The class checks neither for null nor for
         * uniqueness within the items list, so duplicates are kept as given.
         */
        private String orderId;
        private String roomTypeEnum;
        private String saasPersonId;
        private String saasPersonName;
        private String saasPersonPhone;
        /**
         * Each record holds its own room list by reference. A record with no rooms may carry
         * either null or an empty list, and this class does not turn one into the other, so
         * readers must handle both.
         */
        private List<AllRoomDetailVOSBean> allRoomDetailVOS;

        public String getRoomTypeEnum() {
            return roomTypeEnum;
        }

        public String getBandReportId() {
            return bandReportId;
        }

        public void setBandReportId(String bandReportId) {
            this.bandReportId = bandReportId;
        }

        public String getBandReportLookTime() {
            return bandReportLookTime;
        }

        public void setBandReportLookTime(String bandReportLookTime) {
            this.bandReportLookTime = bandReportLookTime;
        }

        public String getBandReportLookTimeDesc() {
            return bandReportLookTimeDesc;
        }

        public void setBandReportLookTimeDesc(String bandReportLookTimeDesc) {
            this.bandReportLookTimeDesc = bandReportLookTimeDesc;
        }

        public String getBandReportLookType() {
            return bandReportLookType;
        }

        public void setBandReportLookType(String bandReportLookType) {
            this.bandReportLookType = bandReportLookType;
        }

        public String getBandReportLookTypeDesc() {
            return bandReportLookTypeDesc;
        }

        public void setBandReportLookTypeDesc(String bandReportLookTypeDesc) {
            this.bandReportLookTypeDesc = bandReportLookTypeDesc;
        }

        public String getBandReportNo() {
            return bandReportNo;
        }

        public void setBandReportNo(String bandReportNo) {
            this.bandReportNo = bandReportNo;
        }

        public String getBandReportStatus() {
            return bandReportStatus;
        }

        public void setBandReportStatus(String bandReportStatus) {
            this.bandReportStatus = bandReportStatus;
        }

        public String getBandReportStatusDesc() {
            return bandReportStatusDesc;
        }

        public void setBandReportStatusDesc(String bandReportStatusDesc) {
            this.bandReportStatusDesc = bandReportStatusDesc;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getCallerNumber() {
            return callerNumber;
        }

        public void setCallerNumber(String callerNumber) {
            this.callerNumber = callerNumber;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getConfirmTimeDesc() {
            return confirmTimeDesc;
        }

        public void setConfirmTimeDesc(String confirmTimeDesc) {
            this.confirmTimeDesc = confirmTimeDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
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

        public double getMaxArea() {
            return maxArea;
        }

        public void setMaxArea(double maxArea) {
            this.maxArea = maxArea;
        }

        public double getMaxTotalRent() {
            return maxTotalRent;
        }

        public void setMaxTotalRent(double maxTotalRent) {
            this.maxTotalRent = maxTotalRent;
        }

        public double getMaxUnitRent() {
            return maxUnitRent;
        }

        public void setMaxUnitRent(double maxUnitRent) {
            this.maxUnitRent = maxUnitRent;
        }

        public double getMinArea() {
            return minArea;
        }

        public void setMinArea(double minArea) {
            this.minArea = minArea;
        }

        public double getMinTotalRent() {
            return minTotalRent;
        }

        public void setMinTotalRent(double minTotalRent) {
            this.minTotalRent = minTotalRent;
        }

        public double getMinUnitRent() {
            return minUnitRent;
        }

        public void setMinUnitRent(double minUnitRent) {
            this.minUnitRent = minUnitRent;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOperatorOrgName() {
            return operatorOrgName;
        }

        public void setOperatorOrgName(String operatorOrgName) {
            this.operatorOrgName = operatorOrgName;
        }

        public String getOperatorPhone() {
            return operatorPhone;
        }

        public void setOperatorPhone(String operatorPhone) {
            this.operatorPhone = operatorPhone;
        }

        public String getOrderCompanyIndustryEnum() {
            return orderCompanyIndustryEnum;
        }

        public void setOrderCompanyIndustryEnum(String orderCompanyIndustryEnum) {
            this.orderCompanyIndustryEnum = orderCompanyIndustryEnum;
        }

        public String getOrderCompanyIndustryEnumDesc() {
            return orderCompanyIndustryEnumDesc;
        }

        public void setOrderCompanyIndustryEnumDesc(String orderCompanyIndustryEnumDesc) {
            this.orderCompanyIndustryEnumDesc = orderCompanyIndustryEnumDesc;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSaasPersonId() {
            return saasPersonId;
        }

        public void setSaasPersonId(String saasPersonId) {
            this.saasPersonId = saasPersonId;
        }

        public String getSaasPersonName() {
            return saasPersonName;
        }

        public void setSaasPersonName(String saasPersonName) {
            this.saasPersonName = saasPersonName;
        }

        public String getSaasPersonPhone() {
            return saasPersonPhone;
        }

        public void setSaasPersonPhone(String saasPersonPhone) {
            this.saasPersonPhone = saasPersonPhone;
        }

        public List<AllRoomDetailVOSBean> getAllRoomDetailVOS() {
            return allRoomDetailVOS;
        }

        public void setAllRoomDetailVOS(List<AllRoomDetailVOSBean> allRoomDetailVOS) {
            this.allRoomDetailVOS = allRoomDetailVOS;
        }

        /**
         * This static nested type is the only one in this file that implements Serializable, so a
         * room entry can be written with Java serialization on its own. With no explicit
         * serialVersionUID, the runtime computes one from the class structure. Adding, removing or
         * retyping a field therefore changes that value, and data written before the change can no
         * longer be read back.
         */
        public static class AllRoomDetailVOSBean implements Serializable{

            /**
             * All fields are Strings, so all of them serialize. Adding a field whose type is
             * neither Serializable nor transient would make serializing a room throw
             * NotSerializableException.
             */
            private String buildingId;
            private String buildingName;
            /**
             * Garden and building ids and names are stored in every room, next to the gardenId and
             * buildingId of the enclosing record, and nothing keeps the two levels equal.
             */
            private String gardenId;
            private String gardenName;
            private String id;
            private String roomId;
            /**
             * roomNo and roomNumber are two separate fields with their own setters. Nothing here
             * copies one into the other, so each must be filled on its own.
             */
            private String roomNo;
            private String roomNumber;
            private String shareName;
            private String websiteName;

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

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getRoomNumber() {
                return roomNumber;
            }

            public void setRoomNumber(String roomNumber) {
                this.roomNumber = roomNumber;
            }

            public String getShareName() {
                return shareName;
            }

            public void setShareName(String shareName) {
                this.shareName = shareName;
            }

            public String getWebsiteName() {
                return websiteName;
            }

            public void setWebsiteName(String websiteName) {
                this.websiteName = websiteName;
            }
        }
    }
}
