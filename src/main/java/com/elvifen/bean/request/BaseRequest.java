/*
 * Groups request payload types; BandReportFollowAdd stores a follow text and an order id, both
 * fixed at construction.
 */
package com.elvifen.bean.request;

public class BaseRequest {

    public static class BandReportFollowAdd {
        private String followContent;
        private String orderId;

        public BandReportFollowAdd(String remark, String orderId) {
            this.followContent = remark;
            this.orderId = orderId;
        }
    }
}
