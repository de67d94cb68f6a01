/*
 * Holds the data for one room as a mutable bean: building, garden and city identifiers, lease and
 * fee details, and decoration, direction, structure and tax values, each kept both as free text
 * and as a separate Enum-suffixed string. A rent form object, a floor list and a contact list hang
 * off the outer bean through three nested static types. No method computes anything: each getter
 * hands back the stored field and each setter replaces it. State is therefore only what callers
 * put in, and call order matters only in that a later set overwrites an earlier one.
 */
package com.elvifen.bean.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer bean does not implement Serializable; of the nested types only
 * RoomContactSaveFormsBean does. Fields start null, except includeAirConditioningFee, which starts
 * false, and roomRentSaveForm and roomContactSaveForms, which get initial values below.
 */
public class RcaRoomRequest {

    private String buildName;
    private String buildingId;
    private String businessId;
    private String cityCode;
    private String cityId;
    private String cityName;
    private String commissionContent;
    /**
     * coveredArea and propertyFee are boxed Double, so they stay null until set, and their setters
     * also accept null.
     */
    private Double coveredArea;
    /**
     * elevator, record and water are Boolean fields whose setters take a primitive boolean, so
     * they read null until first set and no setter can put them back to null afterwards.
     */
    private Boolean elevator;
    private String extranetId;
    private String floorHeight;
    private String gardenId;
    private String gardenName;
    /**
     * Primitive, so a request on which nothing was set reports false rather than null, unlike
     * elevator, record and water.
     */
    private boolean includeAirConditioningFee;
    private String keyRemark;
    private String keyTypeEnum;
    private String leaseTypeEnum;

    /**
     * officePattern and openPattern are Integer fields set through int setters, so they are null
     * only before the first set; usageRate has an Integer setter instead and can be set back to
     * null.
     */
    private Integer officePattern;
    private String oldRoomNumber;
    private Integer openPattern;
    private Double propertyFee;
    private Boolean record;
    private String remark;
    private String rentalCompanyId;
    private String rentalCompanyName;
    /**
     * roomDecoration and roomDecorationEnum are stored separately, as are roomDirection,
     * roomLeaseTax and roomStructure with their Enum twins; no setter keeps a pair in step, so a
     * caller changing one must set the other itself.
     */
    private String roomDecoration;
    private String roomDecorationEnum;
    private String roomDirection;
    private String roomDirectionEnum;
    /**
     * roomId, roomNo, roomNumber and oldRoomNumber are four independent fields; setting one leaves
     * the others unchanged.
     */
    private String roomId;
    private String roomLeaseTax;
    private String roomLeaseTaxEnum;
    private String roomNo;
    private String roomNumber;
    /**
     * Created eagerly, so getRoomRentSaveForm returns a usable object on a fresh request and
     * callers can fill in its fields without calling the setter first; it is null only after
     * setRoomRentSaveForm(null).
     */
    private RoomRentSaveFormBean roomRentSaveForm = new RoomRentSaveFormBean();
    private String roomRentWayEnum;
    private String roomStatusEnum;
    private String roomStructure;
    private String roomStructureEnum;
    private Integer usageRate;
    private Boolean water;
    /**
     * Unlike the contact list, floors has no initial value, so getFloors returns null until
     * setFloors is called.
     */
    private List<FloorsBean> floors;
    /**
     * Starts as an empty ArrayList, so a caller can call getRoomContactSaveForms().add(...) on a
     * new request without a null check.
     */
    private List<RoomContactSaveFormsBean> roomContactSaveForms = new ArrayList<>();

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * Declared after its accessors; where a field sits in the class body does not change
     * behaviour.
     */
    private String floorName;

    public String getRoomDecoration() {
        return roomDecoration;
    }

    public void setRoomDecoration(String roomDecoration) {
        this.roomDecoration = roomDecoration;
    }

    public String getRoomStructure() {
        return roomStructure;
    }

    public void setRoomStructure(String roomStructure) {
        this.roomStructure = roomStructure;
    }

    public String getRoomDirection() {
        return roomDirection;
    }

    public void setRoomDirection(String roomDirection) {
        this.roomDirection = roomDirection;
    }

    public String getRoomLeaseTax() {
        return roomLeaseTax;
    }

    public void setRoomLeaseTax(String roomLeaseTax) {
        this.roomLeaseTax = roomLeaseTax;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getOldRoomNumber() {
        return oldRoomNumber;
    }

    public void setOldRoomNumber(String oldRoomNumber) {
        this.oldRoomNumber = oldRoomNumber;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCommissionContent() {
        return commissionContent;
    }

    public void setCommissionContent(String commissionContent) {
        this.commissionContent = commissionContent;
    }

    public Double getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(Double coveredArea) {
        this.coveredArea = coveredArea;
    }

    /**
     * Returns the boxed field, so a test such as if (req.isElevator()) on a request where
     * setElevator was never called throws NullPointerException on unboxing; isRecord and isWater
     * behave the same way.
     */
    public Boolean isElevator() {
        return elevator;
    }

    /**
     * The primitive argument is autoboxed into the Boolean field, so both true and false are
     * stored as non-null values.
     */
    public void setElevator(boolean elevator) {
        this.elevator = elevator;
    }

    public String getExtranetId() {
        return extranetId;
    }

    public void setExtranetId(String extranetId) {
        this.extranetId = extranetId;
    }

    public String getFloorHeight() {
        return floorHeight;
    }

    public void setFloorHeight(String floorHeight) {
        this.floorHeight = floorHeight;
    }

    public String getGardenId() {
        return gardenId;
    }

    public void setGardenId(String gardenId) {
        this.gardenId = gardenId;
    }

    public boolean isIncludeAirConditioningFee() {
        return includeAirConditioningFee;
    }

    public void setIncludeAirConditioningFee(boolean includeAirConditioningFee) {
        this.includeAirConditioningFee = includeAirConditioningFee;
    }

    public String getKeyRemark() {
        return keyRemark;
    }

    public void setKeyRemark(String keyRemark) {
        this.keyRemark = keyRemark;
    }

    public String getKeyTypeEnum() {
        return keyTypeEnum;
    }

    public void setKeyTypeEnum(String keyTypeEnum) {
        this.keyTypeEnum = keyTypeEnum;
    }

    public String getLeaseTypeEnum() {
        return leaseTypeEnum;
    }

    public void setLeaseTypeEnum(String leaseTypeEnum) {
        this.leaseTypeEnum = leaseTypeEnum;
    }

    public Integer getOfficePattern() {
        return officePattern;
    }

    public void setOfficePattern(int officePattern) {
        this.officePattern = officePattern;
    }

    public Integer getOpenPattern() {
        return openPattern;
    }

    public void setOpenPattern(int openPattern) {
        this.openPattern = openPattern;
    }

    public Double getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(Double propertyFee) {
        this.propertyFee = propertyFee;
    }

    public Boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRentalCompanyId() {
        return rentalCompanyId;
    }

    public void setRentalCompanyId(String rentalCompanyId) {
        this.rentalCompanyId = rentalCompanyId;
    }

    public String getRentalCompanyName() {
        return rentalCompanyName;
    }

    public void setRentalCompanyName(String rentalCompanyName) {
        this.rentalCompanyName = rentalCompanyName;
    }

    public String getRoomDecorationEnum() {
        return roomDecorationEnum;
    }

    public void setRoomDecorationEnum(String roomDecorationEnum) {
        this.roomDecorationEnum = roomDecorationEnum;
    }

    public String getRoomDirectionEnum() {
        return roomDirectionEnum;
    }

    public void setRoomDirectionEnum(String roomDirectionEnum) {
        this.roomDirectionEnum = roomDirectionEnum;
    }

    public String getRoomLeaseTaxEnum() {
        return roomLeaseTaxEnum;
    }

    public void setRoomLeaseTaxEnum(String roomLeaseTaxEnum) {
        this.roomLeaseTaxEnum = roomLeaseTaxEnum;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    /**
     * Returns the held object itself, so changes made through it show up in this request.
     */
    public RoomRentSaveFormBean getRoomRentSaveForm() {
        return roomRentSaveForm;
    }

    /**
     * Replaces the eagerly created form; passing null makes getRoomRentSaveForm return null.
     */
    public void setRoomRentSaveForm(RoomRentSaveFormBean roomRentSaveForm) {
        this.roomRentSaveForm = roomRentSaveForm;
    }

    public String getRoomRentWayEnum() {
        return roomRentWayEnum;
    }

    public void setRoomRentWayEnum(String roomRentWayEnum) {
        this.roomRentWayEnum = roomRentWayEnum;
    }

    public String getRoomStatusEnum() {
        return roomStatusEnum;
    }

    public void setRoomStatusEnum(String roomStatusEnum) {
        this.roomStatusEnum = roomStatusEnum;
    }

    public String getRoomStructureEnum() {
        return roomStructureEnum;
    }

    public void setRoomStructureEnum(String roomStructureEnum) {
        this.roomStructureEnum = roomStructureEnum;
    }

    public Integer getUsageRate() {
        return usageRate;
    }

    public void setUsageRate(Integer usageRate) {
        this.usageRate = usageRate;
    }

    public Boolean isWater() {
        return water;
    }

    public void setWater(boolean water) {
        this.water = water;
    }

    /**
     * Returns the stored list reference, which is null if setFloors was never called.
     */
    public List<FloorsBean> getFloors() {
        return floors;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list show up
     * through getFloors.
     */
    public void setFloors(List<FloorsBean> floors) {
        this.floors = floors;
    }

    /**
     * Returns the held list, not a copy; adding or removing entries through it changes this
     * request.
     */
    public List<RoomContactSaveFormsBean> getRoomContactSaveForms() {
        return roomContactSaveForms;
    }

    /**
     * Replaces the default empty list; passing null makes getRoomContactSaveForms return null.
     */
    public void setRoomContactSaveForms(List<RoomContactSaveFormsBean> roomContactSaveForms) {
        this.roomContactSaveForms = roomContactSaveForms;
    }

    /**
     * Rent terms for the room: prices, commission, free days, increase point, tenancy and payment.
     * None of its fields has an initial value, so a new instance reads null throughout; its
     * thirdRoomId is separate from the thirdRoomId on each contact.
     */
    public static class RoomRentSaveFormBean {

        private String commissionRate;
        private Integer freeDays;
        private Double increasePoint;
        private String increasePointRemark;
        private Double price;
        private String roomPaymentMoneyEnum;
        private String roomPaymentWayEnum;
        private Integer roomTenancyAmount;
        private String roomTenancyTypeEnum;
        private String thirdRoomId;
        private Double unitPrice;
        /**
         * roomPaymentMoney and roomPaymentMoneyEnum, like roomPaymentWay and roomPaymentWayEnum,
         * are independent fields that callers must keep in step themselves.
         */
        private String roomPaymentMoney;

        public String getRoomPaymentWay() {
            return roomPaymentWay;
        }

        public void setRoomPaymentWay(String roomPaymentWay) {
            this.roomPaymentWay = roomPaymentWay;
        }

        public String getRoomPaymentMoney() {
            return roomPaymentMoney;
        }

        public void setRoomPaymentMoney(String roomPaymentMoney) {
            this.roomPaymentMoney = roomPaymentMoney;
        }

        /**
         * Declared after its accessors, which has no effect on behaviour.
         */
        private String roomPaymentWay;

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public Integer getFreeDays() {
            return freeDays;
        }

        /**
         * freeDays, increasePoint and roomTenancyAmount take primitive setters and are boxed on
         * store, so they are null only before the first set; price and unitPrice take Double and
         * accept null.
         */
        public void setFreeDays(int freeDays) {
            this.freeDays = freeDays;
        }

        public Double getIncreasePoint() {
            return increasePoint;
        }

        public void setIncreasePoint(double increasePoint) {
            this.increasePoint = increasePoint;
        }

        public String getIncreasePointRemark() {
            return increasePointRemark;
        }

        public void setIncreasePointRemark(String increasePointRemark) {
            this.increasePointRemark = increasePointRemark;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getRoomPaymentMoneyEnum() {
            return roomPaymentMoneyEnum;
        }

        public void setRoomPaymentMoneyEnum(String roomPaymentMoneyEnum) {
            this.roomPaymentMoneyEnum = roomPaymentMoneyEnum;
        }

        public String getRoomPaymentWayEnum() {
            return roomPaymentWayEnum;
        }

        public void setRoomPaymentWayEnum(String roomPaymentWayEnum) {
            this.roomPaymentWayEnum = roomPaymentWayEnum;
        }

        public Integer getRoomTenancyAmount() {
            return roomTenancyAmount;
        }

        public void setRoomTenancyAmount(int roomTenancyAmount) {
            this.roomTenancyAmount = roomTenancyAmount;
        }

        public String getRoomTenancyTypeEnum() {
            return roomTenancyTypeEnum;
        }

        public void setRoomTenancyTypeEnum(String roomTenancyTypeEnum) {
            this.roomTenancyTypeEnum = roomTenancyTypeEnum;
        }

        public String getThirdRoomId() {
            return thirdRoomId;
        }

        public void setThirdRoomId(String thirdRoomId) {
            this.thirdRoomId = thirdRoomId;
        }

        public Double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Double unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Three String values per floor (id, more, name), stored as given with no checks; the outer
     * bean keeps them in the floors list.
     */
    public static class FloorsBean {

        private String id;
        private String more;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMore() {
            return more;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Implements Serializable, and every field is a String or a boolean, both of which Java
     * serialization can write, so an instance can pass through ObjectOutputStream. Its
     * rentalCompanyId and rentalCompanyName are separate from the fields of the same name on the
     * outer request.
     */
    public static class RoomContactSaveFormsBean implements Serializable{

        private String companyId;
        private String companyName;
        private String contactId;
        private String name;
        private String phone;
        private String rentalCompanyId;
        private String rentalCompanyName;
        private String roomContactRelationEnum;
        private String thirdRoomId;
        /**
         * Primitive, so a contact that was never marked reads false.
         */
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRentalCompanyId() {
            return rentalCompanyId;
        }

        public void setRentalCompanyId(String rentalCompanyId) {
            this.rentalCompanyId = rentalCompanyId;
        }

        public String getRentalCompanyName() {
            return rentalCompanyName;
        }

        public void setRentalCompanyName(String rentalCompanyName) {
            this.rentalCompanyName = rentalCompanyName;
        }

        public String getRoomContactRelationEnum() {
            return roomContactRelationEnum;
        }

        public void setRoomContactRelationEnum(String roomContactRelationEnum) {
            this.roomContactRelationEnum = roomContactRelationEnum;
        }

        public String getThirdRoomId() {
            return thirdRoomId;
        }

        public void setThirdRoomId(String thirdRoomId) {
            this.thirdRoomId = thirdRoomId;
        }
    }
}
