/*
 * Details of one website: location names and ids, floors, price and unit-price ranges, counts, a
 * flat image list, shared areas with their own images, and two facility lists. Fields have getters
 * only, so the object is read-only once filled. The facility lists use a subclass of the
 * room-detail facility bean, so GridAdapter can display them through ServiceGridAdapter.
 */
package com.elvifen.bean;

import java.util.List;

/**
 * 渠道（网点）详情
 */
public class WebsiteBean {
    private String name;
    private String regionName;
    private String businessAreaName;
    private String buildingName;
    /**
     * Each floor entry holds only a name; the list is null when absent.
     */
    private List<FloorsBean> floors;
    /**
     * These form two ranges, price and unit price. Nothing here checks that min is at most max,
     * and all four read 0.0 when absent.
     */
    private double minPrice;
    private double maxPrice;
    private double minUnitPrice;
    private double maxUnitPrice;
    /**
     * Both counts are ints and read 0 when absent.
     */
    private int rentAmount;
    private int stations;
    /**
     * A flat list of every image, kept apart from the per-area images inside
     * websiteShareAreaModelList.
     */
    private List<AllImageBean> allImage;
    private List<WebsiteShareAreaModelListBean> websiteShareAreaModelList;
    /**
     * Both facility lists share one element type. ServiceGridAdapter calls size on the list it is
     * given, so pass a non-null list.
     */
    private List<SharedFacilityListBean> sharedFacilityList;
    private List<SharedFacilityListBean> provideServicesList;
    private String cityCode;
    private String gardenId;
    private String buildingId;
    private String cityId;
    private String cityName;
    /**
     * The coordinates are strings. Double.parseDouble throws NullPointerException on a null value
     * and NumberFormatException on non-numeric text, so guard before parsing.
     */
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinUnitPrice() {
        return minUnitPrice;
    }

    public double getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public int getRentAmount() {
        return rentAmount;
    }

    public int getStations() {
        return stations;
    }

    public List<AllImageBean> getAllImage() {
        return allImage;
    }

    public List<WebsiteShareAreaModelListBean> getWebsiteShareAreaModelList() {
        return websiteShareAreaModelList;
    }

    public List<SharedFacilityListBean> getSharedFacilityList() {
        return sharedFacilityList;
    }

    public List<SharedFacilityListBean> getProvideServicesList() {
        return provideServicesList;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getGardenId() {
        return gardenId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public static class FloorsBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class AllImageBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * One shared area: a type label, a custom name, a description and its own images.
     */
    public static class WebsiteShareAreaModelListBean {
        private String nameDesc;
        private String customName;
        private String directions;
        private List<ImgMode> images;

        public String getNameDesc() {
            return nameDesc;
        }

        public String getCustomName() {
            return customName;
        }

        public String getDirections() {
            return directions;
        }

        public List<ImgMode> getImages() {
            return images;
        }

        /**
         * An image entry holding only a URL.
         */
        public static class ImgMode {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }

    /**
     * 共享设施 / 提供服务
     */
    /** 与共享房源详情的配套设施同一结构 */
    public static class SharedFacilityListBean extends ShareRoomDetailBean.SharedFacilityListBean {
    }
}
