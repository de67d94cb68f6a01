/*
 * Collects the values of a code request through setters only. There are no getters, so the class
 * itself offers no way to read the values back.
 */
package com.elvifen.bean.request;

import java.util.List;

public class RcaCodeRequest {

    private String applicationId;
    private List<String> ipAddr;
    private String phone;
    private String randStr;
    private String ticket;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setIpAddr(List<String> ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRandStr(String randStr) {
        this.randStr = randStr;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
