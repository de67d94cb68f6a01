/*
 * One estate search hit: its id plus region and business-area names, all strings with getters
 * only, so an omitted field reads as null.
 */
package com.elvifen.bean;

/**
 * 楼盘搜索结果
 */
public class SearchBean {
    private String gardenId;
    private String gardenName;
    private String regionName;
    private String businessAreaName;

    public String getGardenId() {
        return gardenId;
    }

    public String getGardenName() {
        return gardenName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }
}
