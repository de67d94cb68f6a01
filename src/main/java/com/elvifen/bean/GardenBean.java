/*
 * Holds descriptive details of a garden (developer, completion date, introduction text, location,
 * parking and property details) as eight string fields. It has plain getters and setters and an
 * implicit no-argument constructor. Every value, including the date and the parking count, stays
 * text, so nothing here parses, formats or validates it, and unset fields read as null.
 */
package com.elvifen.bean;

public class GardenBean {

    private String developersName;
    /**
     * A String rather than a date type, so any format passes through unchanged, and callers that
     * compare or sort dates must parse it themselves.
     */
    private String gardenCompletionDate;
    private String gardenIntroduce;
    private String gardenLocation;
    private String parkAmounts;
    private String parkFeeDesc;
    private String propertyCompany;
    private String propertyFee;

    public String getDevelopersName() {
        return developersName;
    }

    public void setDevelopersName(String developersName) {
        this.developersName = developersName;
    }

    public String getGardenCompletionDate() {
        return gardenCompletionDate;
    }

    public void setGardenCompletionDate(String gardenCompletionDate) {
        this.gardenCompletionDate = gardenCompletionDate;
    }

    public String getGardenIntroduce() {
        return gardenIntroduce;
    }

    public void setGardenIntroduce(String gardenIntroduce) {
        this.gardenIntroduce = gardenIntroduce;
    }

    public String getGardenLocation() {
        return gardenLocation;
    }

    public void setGardenLocation(String gardenLocation) {
        this.gardenLocation = gardenLocation;
    }

    public String getParkAmounts() {
        return parkAmounts;
    }

    public void setParkAmounts(String parkAmounts) {
        this.parkAmounts = parkAmounts;
    }

    public String getParkFeeDesc() {
        return parkFeeDesc;
    }

    public void setParkFeeDesc(String parkFeeDesc) {
        this.parkFeeDesc = parkFeeDesc;
    }

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }
}
