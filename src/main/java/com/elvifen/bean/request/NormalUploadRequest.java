/*
 * Describes one room's upload: a video model, a list of image models, and scalar values for the
 * two patterns, decoration, room id, room number and a save flag. The video model and the image
 * list are created together with the request, so a caller can fill them in place through the
 * getters without calling a setter first. Each nested bean is a plain holder of strings with no
 * checks.
 */
package com.elvifen.bean.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NormalUploadRequest {

    /**
     * Created eagerly, so getAppointVideoModel() returns null only after
     * setAppointVideoModel(null) has been called.
     */
    private AppointVideoModelBean appointVideoModel=new AppointVideoModelBean();
    /**
     * Pattern values are ints that default to 0, and the class does not restrict their range.
     */
    private int officePattern;
    private int openPattern;
    private String roomDecorationEnum;
    private String roomId;
    /**
     * Primitive boolean, so an untouched request reports save as false.
     */
    private boolean save;
    /**
     * Starts as an empty ArrayList, so callers can add images straight to the list returned by
     * getAppointImageModel().
     */
    private List<AppointImageModelBean> appointImageModel=new ArrayList<>();

    private String roomNo;

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public AppointVideoModelBean getAppointVideoModel() {
        return appointVideoModel;
    }

    public void setAppointVideoModel(AppointVideoModelBean appointVideoModel) {
        this.appointVideoModel = appointVideoModel;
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

    public String getRoomDecorationEnum() {
        return roomDecorationEnum;
    }

    public void setRoomDecorationEnum(String roomDecorationEnum) {
        this.roomDecorationEnum = roomDecorationEnum;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    /**
     * Returns the stored list itself, so additions made through it become part of this request.
     */
    public List<AppointImageModelBean> getAppointImageModel() {
        return appointImageModel;
    }

    /**
     * Replaces the initial list with the caller's reference; passing null makes the getter return
     * null from then on.
     */
    public void setAppointImageModel(List<AppointImageModelBean> appointImageModel) {
        this.appointImageModel = appointImageModel;
    }


    /**
     * Static nested holder for the video's id, name, status text and two URLs, all of them null
     * until set.
     */
    public static class AppointVideoModelBean {
        private String id;
        private String videoName;
        private String videoStatusEnum;
        private String videoUrl;
        private String waterVideoUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoStatusEnum() {
            return videoStatusEnum;
        }

        public void setVideoStatusEnum(String videoStatusEnum) {
            this.videoStatusEnum = videoStatusEnum;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getWaterVideoUrl() {
            return waterVideoUrl;
        }

        public void setWaterVideoUrl(String waterVideoUrl) {
            this.waterVideoUrl = waterVideoUrl;
        }
    }

    /**
     * Implements Serializable, so it can go where a Serializable value is required; all six of its
     * fields are Strings, which are serializable too.
     */
    public static class AppointImageModelBean implements Serializable {
        private String appointImageTypeEnum;
        private String appointImageTypeEnumDesc;
        private String id;
        private String imgUrl;
        /**
         * Kept apart from imgUrl; the class does not derive either URL from the other.
         */
        private String qfangWaterImgUrl;
        private String remark;

        public String getAppointImageTypeEnum() {
            return appointImageTypeEnum;
        }

        public void setAppointImageTypeEnum(String appointImageTypeEnum) {
            this.appointImageTypeEnum = appointImageTypeEnum;
        }

        public String getAppointImageTypeEnumDesc() {
            return appointImageTypeEnumDesc;
        }

        public void setAppointImageTypeEnumDesc(String appointImageTypeEnumDesc) {
            this.appointImageTypeEnumDesc = appointImageTypeEnumDesc;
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

        public String getQfangWaterImgUrl() {
            return qfangWaterImgUrl;
        }

        public void setQfangWaterImgUrl(String qfangWaterImgUrl) {
            this.qfangWaterImgUrl = qfangWaterImgUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
