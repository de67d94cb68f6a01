/*
 * Carries a report id, a time kept as plain unparsed text, and a list of room ids, all stored and
 * returned as given.
 */
package com.elvifen.bean.request;

import java.util.List;

public class ReportUpdateRequest {

    private String bandReportId;
    private String bandReportLookTime;
    /**
     * The list reference is kept without copying and is null until setDelRoomIds is called.
     */
    private List<String> delRoomIds;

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

    public List<String> getDelRoomIds() {
        return delRoomIds;
    }

    public void setDelRoomIds(List<String> delRoomIds) {
        this.delRoomIds = delRoomIds;
    }
}
