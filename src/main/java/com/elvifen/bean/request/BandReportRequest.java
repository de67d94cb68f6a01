/*
 * Request payload that fixes a report id and a status value at construction and lets four further
 * identifiers be set afterwards.
 */
package com.elvifen.bean.request;

public class BandReportRequest {

    private String bandReportId;
    private String bandReportStatusEnum;

    private String bandReportNo;
    private String orderId;
    private String saasPersonId;
    private String saasPersonPhone;

    /**
     * bandReportId and bandReportStatusEnum have no getters or setters, so this constructor is the
     * only place to give them. The parameter statusEnum is stored under the longer field name.
     */
    public BandReportRequest(String  bandReportId, String statusEnum) {
        this.bandReportId=bandReportId;
        this.bandReportStatusEnum=statusEnum;

    }

    public String getBandReportNo() {
        return bandReportNo;
    }

    public void setBandReportNo(String bandReportNo) {
        this.bandReportNo = bandReportNo;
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

    public String getSaasPersonPhone() {
        return saasPersonPhone;
    }

    public void setSaasPersonPhone(String saasPersonPhone) {
        this.saasPersonPhone = saasPersonPhone;
    }

}
