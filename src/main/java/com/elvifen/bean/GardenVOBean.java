/*
 * Pairs a garden's identity and location names with a person id and a related flag, as a mutable
 * bean whose setters store values unchecked.
 */
package com.elvifen.bean;

public class GardenVOBean {
    private String businessAreaName;
    private String cityCode;
    private String gardenId;
    private String gardenName;
    private String geographyName;
    /**
     * personId and related are set independently; neither setter changes the other.
     */
    private String personId;
    /**
     * A primitive boolean defaults to false, so a bean whose flag was never set reads as
     * unrelated. Its accessor uses the isRelated naming form for boolean properties.
     */
    private boolean related;

    /**
     * Stored apart from gardenName, so the two names may differ and neither is filled from the
     * other.
     */
    private String gardenRegisterName;

    public String getGardenRegisterName() {
        return gardenRegisterName;
    }

    public void setGardenRegisterName(String gardenRegisterName) {
        this.gardenRegisterName = gardenRegisterName;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public String getGeographyName() {
        return geographyName;
    }

    public void setGeographyName(String geographyName) {
        this.geographyName = geographyName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public boolean isRelated() {
        return related;
    }

    public void setRelated(boolean related) {
        this.related = related;
    }
}
