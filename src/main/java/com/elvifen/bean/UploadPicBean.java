/*
 * One picture in an upload flow. It holds a local path before upload, a remote URL after upload, a
 * cover flag and two type strings. It is Serializable, so it can be passed as one serialized
 * object.
 */
package com.elvifen.bean;

import java.io.Serializable;

/**
 * 待上传的图片：path 为本地图片，imageUrl 为上传后的地址，cover 为 "Y" 是封面
 */
public class UploadPicBean implements Serializable {
    private String imageUrl;
    private String path;
    /**
     * Defaults to "N", so a new picture is not the cover until setCover("Y") is called. It is a
     * String, so compare it with equals.
     */
    private String cover = "N";
    private String type;
    private String typeEnum;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(String typeEnum) {
        this.typeEnum = typeEnum;
    }
}
