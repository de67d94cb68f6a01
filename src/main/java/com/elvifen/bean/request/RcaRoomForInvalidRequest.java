/*
 * A request body that changes one room's status, identified by room id and room number.
 */
package com.elvifen.bean.request;

/**
 * 房源转有效/无效，roomStatusEnum 为 RENT / RENTED
 */
public class RcaRoomForInvalidRequest {
    private String roomId;
    private String roomNo;
    private String roomStatusEnum;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * Only this field has a getter. It returns the value last set, or null before any set.
     */
    public String getRoomStatusEnum() {
        return roomStatusEnum;
    }

    public void setRoomStatusEnum(String roomStatusEnum) {
        this.roomStatusEnum = roomStatusEnum;
    }
}
