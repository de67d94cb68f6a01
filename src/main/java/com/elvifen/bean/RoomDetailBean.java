/*
 * Holds the full detail record of one property listing as a plain serializable data object:
 * top-level scalar fields, several lists, and static nested bean classes that hold its
 * sub-records. Each accessor in the class only returns or assigns its own field, so the class runs
 * no logic, checks no values and needs no call order; whatever fills it decides every value. Many
 * status codes come as a String code field paired with a separate Desc field for display text, and
 * nothing here keeps such a pair in step. Fields of primitive type read as 0, 0.0 or false when
 * never set, while wrapper-typed, String, list and nested-bean fields read as null, so a caller
 * must know which kind it is reading before using the value.
 */
package com.elvifen.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no custom writeObject or readObject and no transient fields, so
 * default Java serialization writes every field, including the nested bean objects and lists. All
 * nested classes here also implement Serializable, which is required for them to be written as
 * part of this object; any List placed in a field must likewise be a serializable implementation
 * or writing the bean fails with NotSerializableException.
 */
public class RoomDetailBean implements Serializable {

    /**
     * 实际用途   1仓库 2加工中心3综合仓储 4分销中心5冷链仓库 6恒温库7外摆/堆放区8室外场地9停车场10配送中心11异地存储 12货屯式仓库13生产加工/仓库 14生产加工/办公 15办公楼16综合楼
     */
    private String actualUseEnum;
    /**
     * Display text for the actualUseEnum code. The two fields have separate setters and neither
     * updates the other, so whoever fills the bean must set both or the pair disagree.
     */
    private String actualUseEnumDesc;

    /**
     * 约看id
     */
    private String appointId;

    /**
     * Null until setAppointImageModel is called. The getter returns this same list object, so
     * adding or removing entries through it changes the data held by this bean.
     */
    private List<AppointImageModelBean> appointImageModel;

    /**
     * 状态描述
     */
    private String auditStatusDesc;

    /**
     * 审核时间（默认更新时间）
     */
    private String auditTime;
    /**
     * Separate String from auditTime; nothing here derives one from the other, so both must be
     * filled by whoever builds the bean.
     */
    private String auditTimeDesc;

    /**
     * 楼栋id
     */
    private String buildingId;
    /**
     * 楼栋名称
     */
    private String buildingName;

    /**
     * 商圈
     */
    private String businessAreaName;

    /**
     * 商务中心
     */
    private String businessCenterName;

    /**
     * 城市
     */
    private String cityCode;
    /**
     * Held apart from cityCode and cityName with no link between them; setting one never fills the
     * others.
     */
    private String cityId;
    /**
     * Plain text name; may be null even when cityCode or cityId is set.
     */
    private String cityName;

    /**
     * 佣金内容
     */
    private String commissionContent;
    //物业公司
    private String companyName;

    /**
     * 建筑面积
     */
    private double coveredArea;

    /**
     * 录入时间
     */
    private String createTime;

    /**
     * 开发商id
     */
    private String developerId;

    /**
     * 开发商
     */
    private String developerName;

    /**
     * 是否直接
     */
    private boolean directRent;

    /**
     * Holds DutyMaintainerVOSBean entries next to the single maintainName, maintainPhone and
     * maintainerId fields; nothing in this class keeps the list and those single fields in
     * agreement, and the list may be null or empty.
     */
    private List<DutyMaintainerVOSBean> dutyMaintainerVOS;

    /**
     * 电梯 true：是 false：否
     */
    private Boolean elevator;

    /**
     * 预约扩建准入报告时候返回值扩建本期预约编号
     */
    private String expandId;

    /**
     * 租客名称
     */
    private String expandName;

    /**
     * 预约扩建准入报告时候返回值扩建本期预约员工组织ID
     */
    private String expandOrgId;

    /**
     * 预约扩建准入报告时候返回值扩建本期预约员工岗位ID
     */
    private String expandPositionId;

    /**
     * 预约扩建准入报告时候返回值扩建本期预约员工岗位关系表ID
     */
    private String expandPositionLinkId;

    /**
     * 更新时间
     */
    private String expandTime;
    /**
     * Text form kept beside expandTime; it is stored as given and not computed from expandTime.
     */
    private String expandTimeDesc;

    /**
     * 房源内网ID
     */
    private String extranetId;
    /**
     * 楼层
     */
    private String floor;
    /**
     * 楼层描述
     */
    private String floorHeight;
    /**
     * List of FloorsBean entries kept independently of the single floor and floorHeight Strings;
     * either side can be set without the other.
     */
    private List<FloorsBean> floors;

    /**
     * 楼盘id
     */
    private String gardenId;

    /**
     * 经纬度
     */
    private double gardenLatitude;
    /**
     * Primitive double like gardenLatitude, so an unset position reads as 0.0, 0.0 rather than
     * null, and a caller cannot tell a missing coordinate from a real zero from the value alone.
     */
    private double gardenLongitude;

    /**
     * 楼盘名称
     */
    private String gardenName;


    /**
     * 是否含空调费
     */
    private boolean includeAirConditioningFee;

    /**
     * 钥匙备注
     */
    private String keyRemark;
    /**
     * 钥匙类型
     */
    private String keyTypeEnum;
    /**
     * Display text paired with keyTypeEnum; set through its own setter.
     */
    private String keyTypeEnumDesc;
    /**
     * 租赁类型
     */
    private String leaseTypeEnum;
    /**
     * Display text paired with leaseTypeEnum; nothing derives it from the code.
     */
    private String leaseTypeEnumDesc;
    /**
     * 维护人名
     */
    private String maintainName;

    /**
     * 维护人联系电话
     */
    private String maintainPhone;

    /**
     * 维护人id
     */
    private String maintainerId;

    /**
     * 地铁距离
     */
    private String metroDistance;
    /**
     * 居室
     */
    private Integer officePattern;
    /**
     * 格局
     */
    private Integer openPattern;

    /**
     * 房源详情标题
     */
    private String pcTitle;

    /**
     * 物业费/㎡/月
     */
    private String propertyFee;

    /**
     * 物业费/平米/天
     */
    private String propertyFeeForBuilding;
    /**
     * 是否做过笔录(如果做pc端可以预览相关笔录)
     */
    private Boolean record;
    /**
     * 签约区域
     */
    private String regionName;
    /**
     * 房源备注
     */
    private String remark;
    /**
     * Single nested RentCompanyBean, null until setRentCompany is called, so a chained call such
     * as getRentCompany().getId() needs a null check first.
     */
    private RentCompanyBean rentCompany;
    /**
     * Contact entries for the listing; the getter returns the stored list itself, which may be
     * null if never set.
     */
    private List<RoomContactModelsBean> roomContactModels;

    /**
     * 装修情况 1毛坯 零装修 简单装修 部分装修8 精装修/单独办公 精装修/公寓式 和室
     */
    private String roomDecorationEnum;
    /**
     * Display text for roomDecorationEnum, stored independently of the code.
     */
    private String roomDecorationEnumDesc;

    /**
     * 房源朝向
     */
    private String roomDirectionEnum;
    /**
     * Display text for roomDirectionEnum, stored independently of the code.
     */
    private String roomDirectionEnumDesc;
    /**
     * Nested factory sub-record; it is null unless set, whatever roomTypeEnum holds, since no code
     * here ties the two.
     */
    private RoomFactoryModelBean roomFactoryModel;
    /**
     * 房源id
     */
    private String roomId;


    /**
     * 是否包含租赁税费
     */
    private String roomLeaseTaxEnum;
    /**
     * Display text for roomLeaseTaxEnum, stored independently of the code.
     */
    private String roomLeaseTaxEnumDesc;
    /**
     * 房间号
     */
    private String roomNo;
    /**
     * 签约数量
     */
    private int roomNoteAmount;

    /**
     * 房源编号
     */
    private String roomNumber;

    /**
     * 房间正常状态(空置 租赁 业主自用)
     */
    private String roomProcessStatusEnum;
    /**
     * Display text for roomProcessStatusEnum; can be null while the code is set, or the reverse.
     */
    private String roomProcessStatusEnumDesc;

    /**
     * 产权类别
     */
    private String roomPropertyRightTypeEnum;
    /**
     * Display text for roomPropertyRightTypeEnum, stored independently of the code.
     */
    private String roomPropertyRightTypeEnumDesc;
    /**
     * Nested rent terms. Its own roomId field is separate from this bean's roomId, and nothing
     * copies one to the other, so the two can differ.
     */
    private RoomRentInfoModelBean roomRentInfoModel;

    /**
     * 租房用途 1居住 2商用（经营用）
     */
    private String roomRentTypeEnum;
    /**
     * Display text for roomRentTypeEnum, stored independently of the code.
     */
    private String roomRentTypeEnumDesc;

    /**
     * 请客类别 单位 个人
     */
    private String roomRentWayEnum;
    /**
     * Display text for roomRentWayEnum, stored independently of the code.
     */
    private String roomRentWayEnumDesc;
    /**
     * Nested shop sub-record; null unless set, with no check against roomTypeEnum.
     */
    private RoomShopModelBean roomShopModel;

    /**
     * 房源来源
     */
    private String roomSourceEnum;
    /**
     * Display text for roomSourceEnum, stored independently of the code.
     */
    private String roomSourceEnumDesc;

    /**
     * 房源状态 1已\待签约 2已出租 3已出售 6转租
     */
    private String roomStatusEnum;
    /**
     * Display text for roomStatusEnum; a caller that changes roomStatusEnum must set this too or
     * the two disagree.
     */
    private String roomStatusEnumDesc;

    /**
     * 房源结构  （1 一房一厅/2 开间/3 一房一厅/4 二房一厅/5 三房一厅/6 四房/7 四房二厅/8 五房二厅/9 六房二厅/10 其他）
     */
    private String roomStructureEnum;
    /**
     * Display text for roomStructureEnum, stored independently of the code.
     */
    private String roomStructureEnumDesc;
    /**
     * 调查状态
     */
    private String roomSurveyStatusEnum;
    /**
     * Display text for roomSurveyStatusEnum, stored independently of the code.
     */
    private String roomSurveyStatusEnumDesc;

    /**
     * （房源租赁价格类型：1商铺 2 写字楼 3 商务公寓 4 住宅 5 仓库 6 厂房 7 园区 11 土地）
     */
    private String roomTypeEnum;
    /**
     * Display text for roomTypeEnum, stored independently of the code.
     */
    private String roomTypeEnumDesc;

    /**
     * 三方系统房源状态
     */
    private String thirdRoomStatusEnum;

    /**
     * 托管专属
     */
    private TrusteeshipCompanyBean trusteeshipCompany;


    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * Text form kept beside updateTime; not computed from it.
     */
    private String updateTimeDesc;


    /**
     * 使用率
     */
    private Integer usageRate;

    /**
     * 视频
     */
    private VideoModelBean videoModel;

    /**
     * 房源宣传标题
     */
    private String wapTitle;

    /**
     * 是否有水
     * true：是 false:否
     */
    private Boolean water;


    /**
     * Returns the code exactly as stored, a String rather than a Java enum, so comparisons need
     * equals plus a null check; the values listed on the field are not enforced anywhere in this
     * class.
     */
    public String getActualUseEnum() {
        return actualUseEnum;
    }

    /**
     * Accepts any String, including null or text outside the listed codes; no validation runs
     * here.
     */
    public void setActualUseEnum(String actualUseEnum) {
        this.actualUseEnum = actualUseEnum;
    }

    public String getActualUseEnumDesc() {
        return actualUseEnumDesc;
    }

    public void setActualUseEnumDesc(String actualUseEnumDesc) {
        this.actualUseEnumDesc = actualUseEnumDesc;
    }

    /**
     * Returns the stored id as given, null until set.
     */
    public String getAppointId() {
        return appointId;
    }

    public void setAppointId(String appointId) {
        this.appointId = appointId;
    }

    public String getAuditStatusDesc() {
        return auditStatusDesc;
    }

    public void setAuditStatusDesc(String auditStatusDesc) {
        this.auditStatusDesc = auditStatusDesc;
    }

    /**
     * The time is a String, not a date type, so any parsing or ordering by time is up to the
     * caller.
     */
    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditTimeDesc() {
        return auditTimeDesc;
    }

    public void setAuditTimeDesc(String auditTimeDesc) {
        this.auditTimeDesc = auditTimeDesc;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public String getBusinessCenterName() {
        return businessCenterName;
    }

    public void setBusinessCenterName(String businessCenterName) {
        this.businessCenterName = businessCenterName;
    }

    /**
     * Returns the code unchanged; cityId and cityName are not looked up from it.
     */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    /**
     * Free text, returned exactly as stored.
     */
    public String getCommissionContent() {
        return commissionContent;
    }

    public void setCommissionContent(String commissionContent) {
        this.commissionContent = commissionContent;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Primitive double, so a listing whose area was never set reads 0.0; for example, a bean on
     * which only setRoomId("x") was called returns 0.0 here, the same as a real zero area.
     */
    public double getCoveredArea() {
        return coveredArea;
    }

    /**
     * Stores the value as given; negative or NaN values are not rejected.
     */
    public void setCoveredArea(double coveredArea) {
        this.coveredArea = coveredArea;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(String developerId) {
        this.developerId = developerId;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    /**
     * Primitive boolean; reads false until setDirectRent(true) is called, so false also covers the
     * never-set case.
     */
    public boolean isDirectRent() {
        return directRent;
    }

    public void setDirectRent(boolean directRent) {
        this.directRent = directRent;
    }

    /**
     * Returns the Boolean wrapper, which is null until setElevator runs; assigning the result to a
     * primitive boolean before then throws NullPointerException on unboxing.
     */
    public Boolean isElevator() {
        return elevator;
    }

    /**
     * Takes a primitive boolean that is autoboxed into the Boolean field. Passing a null Boolean
     * throws NullPointerException from unboxing at the call site, and once set the field cannot be
     * put back to null through this method.
     */
    public void setElevator(boolean elevator) {
        this.elevator = elevator;
    }

    public String getExpandId() {
        return expandId;
    }

    public void setExpandId(String expandId) {
        this.expandId = expandId;
    }

    public String getExpandName() {
        return expandName;
    }

    public void setExpandName(String expandName) {
        this.expandName = expandName;
    }

    public String getExpandOrgId() {
        return expandOrgId;
    }

    public void setExpandOrgId(String expandOrgId) {
        this.expandOrgId = expandOrgId;
    }

    public String getExpandPositionId() {
        return expandPositionId;
    }

    public void setExpandPositionId(String expandPositionId) {
        this.expandPositionId = expandPositionId;
    }

    public String getExpandPositionLinkId() {
        return expandPositionLinkId;
    }

    public void setExpandPositionLinkId(String expandPositionLinkId) {
        this.expandPositionLinkId = expandPositionLinkId;
    }

    public String getExpandTime() {
        return expandTime;
    }

    public void setExpandTime(String expandTime) {
        this.expandTime = expandTime;
    }

    public String getExpandTimeDesc() {
        return expandTimeDesc;
    }

    public void setExpandTimeDesc(String expandTimeDesc) {
        this.expandTimeDesc = expandTimeDesc;
    }

    public String getExtranetId() {
        return extranetId;
    }

    public void setExtranetId(String extranetId) {
        this.extranetId = extranetId;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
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

    /**
     * Pairs with getGardenLongitude; both are raw doubles with no range check, so values outside
     * the usual -90..90 and -180..180 degree ranges are stored and returned as given.
     */
    public double getGardenLatitude() {
        return gardenLatitude;
    }

    public void setGardenLatitude(double gardenLatitude) {
        this.gardenLatitude = gardenLatitude;
    }

    public double getGardenLongitude() {
        return gardenLongitude;
    }

    public void setGardenLongitude(double gardenLongitude) {
        this.gardenLongitude = gardenLongitude;
    }

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    /**
     * Primitive boolean, so false covers both "not included" and "never set".
     */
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

    public String getKeyTypeEnumDesc() {
        return keyTypeEnumDesc;
    }

    public void setKeyTypeEnumDesc(String keyTypeEnumDesc) {
        this.keyTypeEnumDesc = keyTypeEnumDesc;
    }

    public String getLeaseTypeEnum() {
        return leaseTypeEnum;
    }

    public void setLeaseTypeEnum(String leaseTypeEnum) {
        this.leaseTypeEnum = leaseTypeEnum;
    }

    public String getLeaseTypeEnumDesc() {
        return leaseTypeEnumDesc;
    }

    public void setLeaseTypeEnumDesc(String leaseTypeEnumDesc) {
        this.leaseTypeEnumDesc = leaseTypeEnumDesc;
    }

    public String getMaintainName() {
        return maintainName;
    }

    public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

    public String getMaintainPhone() {
        return maintainPhone;
    }

    public void setMaintainPhone(String maintainPhone) {
        this.maintainPhone = maintainPhone;
    }

    public String getMaintainerId() {
        return maintainerId;
    }

    public void setMaintainerId(String maintainerId) {
        this.maintainerId = maintainerId;
    }

    public String getMetroDistance() {
        return metroDistance;
    }

    public void setMetroDistance(String metroDistance) {
        this.metroDistance = metroDistance;
    }

    /**
     * Integer getter and Integer setter, so null can be stored and returned here; unboxing a null
     * result into int throws NullPointerException.
     */
    public Integer getOfficePattern() {
        return officePattern;
    }

    public void setOfficePattern(Integer officePattern) {
        this.officePattern = officePattern;
    }

    /**
     * Integer field that stays null until setOpenPattern is called; callers must check before
     * unboxing.
     */
    public Integer getOpenPattern() {
        return openPattern;
    }

    /**
     * Takes an int and boxes it, so setOpenPattern(3) stores Integer 3 and getOpenPattern then
     * returns 3; there is no way to store null again through this setter.
     */
    public void setOpenPattern(int openPattern) {
        this.openPattern = openPattern;
    }

    public String getPcTitle() {
        return pcTitle;
    }

    public void setPcTitle(String pcTitle) {
        this.pcTitle = pcTitle;
    }

    /**
     * Returned as a String, not a number; any arithmetic on the fee needs a parse step that fails
     * with NumberFormatException if the text is not numeric.
     */
    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    /**
     * Separate String from propertyFee; neither is converted into the other here.
     */
    public String getPropertyFeeForBuilding() {
        return propertyFeeForBuilding;
    }

    public void setPropertyFeeForBuilding(String propertyFeeForBuilding) {
        this.propertyFeeForBuilding = propertyFeeForBuilding;
    }

    /**
     * Returns the Boolean wrapper, null until setRecord runs, so callers must check before using
     * it as a condition.
     */
    public Boolean isRecord() {
        return record;
    }

    /**
     * Primitive parameter boxed into the Boolean field; a null Boolean argument throws on
     * unboxing, and the field can't be cleared to null through here.
     */
    public void setRecord(boolean record) {
        this.record = record;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * May return null; the nested object is returned by reference, so changes made through it
     * change this bean.
     */
    public RentCompanyBean getRentCompany() {
        return rentCompany;
    }

    public void setRentCompany(RentCompanyBean rentCompany) {
        this.rentCompany = rentCompany;
    }

    public String getRoomDecorationEnum() {
        return roomDecorationEnum;
    }

    public void setRoomDecorationEnum(String roomDecorationEnum) {
        this.roomDecorationEnum = roomDecorationEnum;
    }

    public String getRoomDecorationEnumDesc() {
        return roomDecorationEnumDesc;
    }

    public void setRoomDecorationEnumDesc(String roomDecorationEnumDesc) {
        this.roomDecorationEnumDesc = roomDecorationEnumDesc;
    }

    public String getRoomDirectionEnum() {
        return roomDirectionEnum;
    }

    public void setRoomDirectionEnum(String roomDirectionEnum) {
        this.roomDirectionEnum = roomDirectionEnum;
    }

    public String getRoomDirectionEnumDesc() {
        return roomDirectionEnumDesc;
    }

    public void setRoomDirectionEnumDesc(String roomDirectionEnumDesc) {
        this.roomDirectionEnumDesc = roomDirectionEnumDesc;
    }

    public RoomFactoryModelBean getRoomFactoryModel() {
        return roomFactoryModel;
    }

    public void setRoomFactoryModel(RoomFactoryModelBean roomFactoryModel) {
        this.roomFactoryModel = roomFactoryModel;
    }

    /**
     * The listing id as stored; nested records such as the rent sub-record keep their own roomId
     * that is not tied to this one.
     */
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomLeaseTaxEnum() {
        return roomLeaseTaxEnum;
    }

    public void setRoomLeaseTaxEnum(String roomLeaseTaxEnum) {
        this.roomLeaseTaxEnum = roomLeaseTaxEnum;
    }

    public String getRoomLeaseTaxEnumDesc() {
        return roomLeaseTaxEnumDesc;
    }

    public void setRoomLeaseTaxEnumDesc(String roomLeaseTaxEnumDesc) {
        this.roomLeaseTaxEnumDesc = roomLeaseTaxEnumDesc;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * Primitive int, so an unset count reads 0, which looks the same as a real count of zero.
     */
    public int getRoomNoteAmount() {
        return roomNoteAmount;
    }

    public void setRoomNoteAmount(int roomNoteAmount) {
        this.roomNoteAmount = roomNoteAmount;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomProcessStatusEnum() {
        return roomProcessStatusEnum;
    }

    public void setRoomProcessStatusEnum(String roomProcessStatusEnum) {
        this.roomProcessStatusEnum = roomProcessStatusEnum;
    }

    public String getRoomProcessStatusEnumDesc() {
        return roomProcessStatusEnumDesc;
    }

    public void setRoomProcessStatusEnumDesc(String roomProcessStatusEnumDesc) {
        this.roomProcessStatusEnumDesc = roomProcessStatusEnumDesc;
    }

    public String getRoomPropertyRightTypeEnum() {
        return roomPropertyRightTypeEnum;
    }

    public void setRoomPropertyRightTypeEnum(String roomPropertyRightTypeEnum) {
        this.roomPropertyRightTypeEnum = roomPropertyRightTypeEnum;
    }

    public String getRoomPropertyRightTypeEnumDesc() {
        return roomPropertyRightTypeEnumDesc;
    }

    public void setRoomPropertyRightTypeEnumDesc(String roomPropertyRightTypeEnumDesc) {
        this.roomPropertyRightTypeEnumDesc = roomPropertyRightTypeEnumDesc;
    }

    /**
     * Returns the nested rent sub-record by reference, or null if none was set.
     */
    public RoomRentInfoModelBean getRoomRentInfoModel() {
        return roomRentInfoModel;
    }

    public void setRoomRentInfoModel(RoomRentInfoModelBean roomRentInfoModel) {
        this.roomRentInfoModel = roomRentInfoModel;
    }

    public String getRoomRentTypeEnum() {
        return roomRentTypeEnum;
    }

    public void setRoomRentTypeEnum(String roomRentTypeEnum) {
        this.roomRentTypeEnum = roomRentTypeEnum;
    }

    public String getRoomRentTypeEnumDesc() {
        return roomRentTypeEnumDesc;
    }

    public void setRoomRentTypeEnumDesc(String roomRentTypeEnumDesc) {
        this.roomRentTypeEnumDesc = roomRentTypeEnumDesc;
    }

    public String getRoomRentWayEnum() {
        return roomRentWayEnum;
    }

    public void setRoomRentWayEnum(String roomRentWayEnum) {
        this.roomRentWayEnum = roomRentWayEnum;
    }

    public String getRoomRentWayEnumDesc() {
        return roomRentWayEnumDesc;
    }

    public void setRoomRentWayEnumDesc(String roomRentWayEnumDesc) {
        this.roomRentWayEnumDesc = roomRentWayEnumDesc;
    }

    /**
     * Returns the nested shop sub-record by reference, or null if none was set.
     */
    public RoomShopModelBean getRoomShopModel() {
        return roomShopModel;
    }

    public void setRoomShopModel(RoomShopModelBean roomShopModel) {
        this.roomShopModel = roomShopModel;
    }

    public String getRoomSourceEnum() {
        return roomSourceEnum;
    }

    public void setRoomSourceEnum(String roomSourceEnum) {
        this.roomSourceEnum = roomSourceEnum;
    }

    public String getRoomSourceEnumDesc() {
        return roomSourceEnumDesc;
    }

    public void setRoomSourceEnumDesc(String roomSourceEnumDesc) {
        this.roomSourceEnumDesc = roomSourceEnumDesc;
    }

    public String getRoomStatusEnum() {
        return roomStatusEnum;
    }

    public void setRoomStatusEnum(String roomStatusEnum) {
        this.roomStatusEnum = roomStatusEnum;
    }

    public String getRoomStatusEnumDesc() {
        return roomStatusEnumDesc;
    }

    public void setRoomStatusEnumDesc(String roomStatusEnumDesc) {
        this.roomStatusEnumDesc = roomStatusEnumDesc;
    }

    public String getRoomStructureEnum() {
        return roomStructureEnum;
    }

    public void setRoomStructureEnum(String roomStructureEnum) {
        this.roomStructureEnum = roomStructureEnum;
    }

    public String getRoomStructureEnumDesc() {
        return roomStructureEnumDesc;
    }

    public void setRoomStructureEnumDesc(String roomStructureEnumDesc) {
        this.roomStructureEnumDesc = roomStructureEnumDesc;
    }

    public String getRoomSurveyStatusEnum() {
        return roomSurveyStatusEnum;
    }

    public void setRoomSurveyStatusEnum(String roomSurveyStatusEnum) {
        this.roomSurveyStatusEnum = roomSurveyStatusEnum;
    }

    public String getRoomSurveyStatusEnumDesc() {
        return roomSurveyStatusEnumDesc;
    }

    public void setRoomSurveyStatusEnumDesc(String roomSurveyStatusEnumDesc) {
        this.roomSurveyStatusEnumDesc = roomSurveyStatusEnumDesc;
    }

    public String getRoomTypeEnum() {
        return roomTypeEnum;
    }

    public void setRoomTypeEnum(String roomTypeEnum) {
        this.roomTypeEnum = roomTypeEnum;
    }

    public String getRoomTypeEnumDesc() {
        return roomTypeEnumDesc;
    }

    public void setRoomTypeEnumDesc(String roomTypeEnumDesc) {
        this.roomTypeEnumDesc = roomTypeEnumDesc;
    }

    /**
     * A status code with no Desc partner in this class, unlike most codes on this bean.
     */
    public String getThirdRoomStatusEnum() {
        return thirdRoomStatusEnum;
    }

    public void setThirdRoomStatusEnum(String thirdRoomStatusEnum) {
        this.thirdRoomStatusEnum = thirdRoomStatusEnum;
    }


    /**
     * Returns the nested trusteeship record, null until set.
     */
    public TrusteeshipCompanyBean getTrusteeshipCompany() {
        return trusteeshipCompany;
    }

    public void setTrusteeshipCompany(TrusteeshipCompanyBean trusteeshipCompany) {
        this.trusteeshipCompany = trusteeshipCompany;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTimeDesc() {
        return updateTimeDesc;
    }

    public void setUpdateTimeDesc(String updateTimeDesc) {
        this.updateTimeDesc = updateTimeDesc;
    }

    /**
     * Integer field, null until setUsageRate runs; for example, after setUsageRate(80) this
     * returns 80, and before any call it returns null.
     */
    public Integer getUsageRate() {
        return usageRate;
    }

    /**
     * Takes an int and boxes it into the Integer field, so null cannot be stored through this
     * method.
     */
    public void setUsageRate(int usageRate) {
        this.usageRate = usageRate;
    }

    /**
     * Returns the nested video record by reference, or null if none was set.
     */
    public VideoModelBean getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoModelBean videoModel) {
        this.videoModel = videoModel;
    }

    public String getWapTitle() {
        return wapTitle;
    }

    public void setWapTitle(String wapTitle) {
        this.wapTitle = wapTitle;
    }

    /**
     * Boolean wrapper, null until setWater runs; unboxing before then throws NullPointerException.
     */
    public Boolean isWater() {
        return water;
    }

    /**
     * Primitive parameter boxed on store; a null Boolean argument fails on unboxing, and the field
     * cannot be cleared to null here.
     */
    public void setWater(boolean water) {
        this.water = water;
    }



    /**
     * Returns the stored list itself, which may be null or empty; callers must handle both before
     * iterating.
     */
    public List<AppointImageModelBean> getAppointImageModel() {
        return appointImageModel;
    }

    /**
     * Stores the reference passed in without copying it, so later changes the caller makes to that
     * list show up in this bean.
     */
    public void setAppointImageModel(List<AppointImageModelBean> appointImageModel) {
        this.appointImageModel = appointImageModel;
    }


    /**
     * Returns the live list or null; edits through it change this bean.
     */
    public List<DutyMaintainerVOSBean> getDutyMaintainerVOS() {
        return dutyMaintainerVOS;
    }

    /**
     * Stores the caller's list reference as is, with no copy.
     */
    public void setDutyMaintainerVOS(List<DutyMaintainerVOSBean> dutyMaintainerVOS) {
        this.dutyMaintainerVOS = dutyMaintainerVOS;
    }

    /**
     * Returns the live list or null; edits through it change this bean.
     */
    public List<FloorsBean> getFloors() {
        return floors;
    }

    public void setFloors(List<FloorsBean> floors) {
        this.floors = floors;
    }

    /**
     * Returns the live list or null; edits through it change this bean.
     */
    public List<RoomContactModelsBean> getRoomContactModels() {
        return roomContactModels;
    }

    /**
     * Stores the caller's list reference as is; null is accepted.
     */
    public void setRoomContactModels(List<RoomContactModelsBean> roomContactModels) {
        this.roomContactModels = roomContactModels;
    }

    /**
     * 托管专属
     */
    public static class TrusteeshipCompanyBean implements Serializable {
        /**
         * 托管公司主键
         */
        private String trusteeshipCompanyId;

        /**
         * Name kept beside trusteeshipCompanyId with no lookup between them; either can be null on
         * its own.
         */
        private String trusteeshipCompanyName;

        /**
         * Returns the id as stored, null until set.
         */
        public String getTrusteeshipCompanyId() {
            return trusteeshipCompanyId;
        }

        public void setTrusteeshipCompanyId(String trusteeshipCompanyId) {
            this.trusteeshipCompanyId = trusteeshipCompanyId;
        }

        public String getTrusteeshipCompanyName() {
            return trusteeshipCompanyName;
        }

        public void setTrusteeshipCompanyName(String trusteeshipCompanyName) {
            this.trusteeshipCompanyName = trusteeshipCompanyName;
        }
    }

    /**
     * Static nested, so instances hold no reference to an enclosing RoomDetailBean and can be
     * built, kept or serialized on their own; the outer bean points to at most one through
     * videoModel.
     */
    public static class VideoModelBean implements Serializable {
        /**
         * id : 主键
         * videoName : 视频标题
         * videoStatusEnum : 视频状态
         * videoUrl : 水印视频地址
         * waterVideoUrl : 无水印视频地址
         */
        private String id;
        private String videoName;
        /**
         * A status code with no matching Desc field in this class, unlike most codes on the outer
         * bean.
         */
        private String videoStatusEnum;
        private String videoUrl;

        /**
         * A second URL field kept separately from videoUrl; both are plain Strings that are
         * neither parsed nor checked here.
         */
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
     * Sub-record reached through roomShopModel. Its measures are ints, so fractional values can't
     * be stored, and unset ones read as 0 like a real zero.
     */
    public static class RoomShopModelBean implements Serializable {
        /**
         * entranceFees : 10
         * facadeWidth : 1
         * managementStatusEnum : 运营状态
         * managementStatusEnumDesc : 运营状态描述
         * sewagePipe : true
         * shopDeep : 1
         * shopDetailTypeEnum : 商铺细分类型
         * shopDetailTypeEnumDesc : 商铺细分类型描述
         * shopIndustryTypeEnum : 商品经营情况
         * shopIndustryTypeEnumDesc : 商品经营情况描述
         * shopIndustryTypes : 字符串
         * shopTypeEnum : 商铺类型
         * shopTypeEnumDesc : 商铺类型描述
         * smokePipe : true
         * transferShop : true
         */

        private int entranceFees;
        /**
         * Primitive int; reads 0 when never set.
         */
        private int facadeWidth;

        /**
         * 运营状态
         */
        private String managementStatusEnum;
        /**
         * Display text for managementStatusEnum, set by its own setter.
         */
        private String managementStatusEnumDesc;
        /**
         * Primitive boolean, so false covers both "absent" and "never set".
         */
        private boolean sewagePipe;

        /**
         * 进深（长度）
         */
        private int shopDeep;
        /**
         * 商铺细分类型
         */
        private String shopDetailTypeEnum;
        /**
         * Display text for shopDetailTypeEnum, stored independently of the code.
         */
        private String shopDetailTypeEnumDesc;

        /**
         * 如果为多个则用英文逗号分割
         */
        private String shopIndustryTypes;

        /**
         * 房源细分类型 1. 商业街 2.学校周边 3. 住宅底商 4.mall 5.超市 6. 写字楼底商 7.其他
         */
        private String shopTypeEnum;
        /**
         * Display text for shopTypeEnum, stored independently of the code.
         */
        private String shopTypeEnumDesc;
        /**
         * Primitive boolean defaulting to false when unset.
         */
        private boolean smokePipe;
        /**
         * Primitive boolean defaulting to false when unset.
         */
        private boolean transferShop;

        /**
         * List form of the industry codes, held beside the single joined String in
         * shopIndustryTypes; nothing here keeps the two forms consistent.
         */
        private List<String> shopIndustryTypeEnum;
        /**
         * Descriptions for the codes in shopIndustryTypeEnum. Nothing checks that the two lists
         * match in size or order, so code pairing them by index must check that itself.
         */
        private List<String> shopIndustryTypeEnumDesc;




        /**
         * Returns the stored int; 0 when never set.
         */
        public int getEntranceFees() {
            return entranceFees;
        }

        public void setEntranceFees(int entranceFees) {
            this.entranceFees = entranceFees;
        }

        public int getFacadeWidth() {
            return facadeWidth;
        }

        public void setFacadeWidth(int facadeWidth) {
            this.facadeWidth = facadeWidth;
        }

        public String getManagementStatusEnum() {
            return managementStatusEnum;
        }

        public void setManagementStatusEnum(String managementStatusEnum) {
            this.managementStatusEnum = managementStatusEnum;
        }

        public String getManagementStatusEnumDesc() {
            return managementStatusEnumDesc;
        }

        public void setManagementStatusEnumDesc(String managementStatusEnumDesc) {
            this.managementStatusEnumDesc = managementStatusEnumDesc;
        }

        public boolean isSewagePipe() {
            return sewagePipe;
        }

        public void setSewagePipe(boolean sewagePipe) {
            this.sewagePipe = sewagePipe;
        }

        public int getShopDeep() {
            return shopDeep;
        }

        public void setShopDeep(int shopDeep) {
            this.shopDeep = shopDeep;
        }

        public String getShopDetailTypeEnum() {
            return shopDetailTypeEnum;
        }

        public void setShopDetailTypeEnum(String shopDetailTypeEnum) {
            this.shopDetailTypeEnum = shopDetailTypeEnum;
        }

        public String getShopDetailTypeEnumDesc() {
            return shopDetailTypeEnumDesc;
        }

        public void setShopDetailTypeEnumDesc(String shopDetailTypeEnumDesc) {
            this.shopDetailTypeEnumDesc = shopDetailTypeEnumDesc;
        }

        /**
         * Returns the single joined String form, held independently of the List form in
         * shopIndustryTypeEnum, so the two can disagree.
         */
        public String getShopIndustryTypes() {
            return shopIndustryTypes;
        }

        public void setShopIndustryTypes(String shopIndustryTypes) {
            this.shopIndustryTypes = shopIndustryTypes;
        }

        public String getShopTypeEnum() {
            return shopTypeEnum;
        }

        public void setShopTypeEnum(String shopTypeEnum) {
            this.shopTypeEnum = shopTypeEnum;
        }

        public String getShopTypeEnumDesc() {
            return shopTypeEnumDesc;
        }

        public void setShopTypeEnumDesc(String shopTypeEnumDesc) {
            this.shopTypeEnumDesc = shopTypeEnumDesc;
        }

        public boolean isSmokePipe() {
            return smokePipe;
        }

        public void setSmokePipe(boolean smokePipe) {
            this.smokePipe = smokePipe;
        }

        public boolean isTransferShop() {
            return transferShop;
        }

        public void setTransferShop(boolean transferShop) {
            this.transferShop = transferShop;
        }

        /**
         * Returns the live list or null; edits through it change this object.
         */
        public List<String> getShopIndustryTypeEnum() {
            return shopIndustryTypeEnum;
        }

        public void setShopIndustryTypeEnum(List<String> shopIndustryTypeEnum) {
            this.shopIndustryTypeEnum = shopIndustryTypeEnum;
        }

        public List<String> getShopIndustryTypeEnumDesc() {
            return shopIndustryTypeEnumDesc;
        }

        public void setShopIndustryTypeEnumDesc(List<String> shopIndustryTypeEnumDesc) {
            this.shopIndustryTypeEnumDesc = shopIndustryTypeEnumDesc;
        }
    }

    /**
     * Static nested rent-terms record reached through roomRentInfoModel. Its roomId is a separate
     * field from the outer bean's roomId.
     */
    public static class RoomRentInfoModelBean implements Serializable{

        /**
         * 佣金比例(30%)-1.0 <br/>
         * 佣金比例 30%)-0.9 <br/>
         * 《10%-0.2 <br/>
         * 佣金比例  0.3
         */
        private String commissionRate;

        /**
         * Integer wrapper, null until setFreeDays runs; the setter takes an int, so once set it
         * cannot be cleared to null.
         */
        private Integer freeDays;

        /**
         * 递增率（3年一增）
         */
        private Double increasePoint;
        /**
         * Free text held beside increasePoint; not derived from it.
         */
        private String increasePointRemark;
        /**
         * Primitive double, so an unset price reads 0.0, the same as a real zero.
         */
        private double price;
        /**
         * Id of this rent record, separate from roomId.
         */
        private String rentId;
        /**
         * Independent copy of a room id; not kept equal to the outer bean's roomId.
         */
        private String roomId;

        /**
         * 付款方式（押一付三）(1)
         * <p>
         * 1个月租金报于租赁合同期限届满之日返还承租方 (2）
         * <p>
         * 1个月租金作为物业保证金(3)
         * <p>
         * 不退租金 (4)
         * <p>
         * 不需要交押金  (5)
         * <p>
         * 押金1个月租金(6)
         * <p>
         * 押金2个月租金(7)
         * <p>
         * 押金3个月租金(8)
         * <p>
         * 保证金1个月租金(9)
         */
        private String roomPaymentMoneyEnum;
        /**
         * Display text for roomPaymentMoneyEnum, stored independently of the code.
         */
        private String roomPaymentMoneyEnumDesc;

        /**
         * 1-月付 2-季付 3-半年付 4-年付
         */
        private String roomPaymentWayEnum;
        /**
         * Display text for roomPaymentWayEnum, stored independently of the code.
         */
        private String roomPaymentWayEnumDesc;

        /**
         * 租赁类型 年
         */
        private Integer roomTenancyAmount;
        /**
         * Tenancy type code, paired with the Desc field below and with roomTenancyAmount; nothing
         * checks them against each other.
         */
        private String roomTenancyTypeEnum;
        /**
         * Display text for roomTenancyTypeEnum, stored independently of the code.
         */
        private String roomTenancyTypeEnumDesc;

        /**
         * 单间价格
         */
        private double unitPrice;

        /**
         * The rate is stored as text, so any arithmetic needs a parse step; Double.parseDouble
         * throws NumberFormatException on text that is not a plain number.
         */
        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        /**
         * May return null when never set; unboxing that into an int throws NullPointerException.
         */
        public Integer getFreeDays() {
            return freeDays;
        }

        /**
         * Takes an int and boxes it, so setFreeDays(30) stores Integer 30; null can't be stored
         * through here.
         */
        public void setFreeDays(int freeDays) {
            this.freeDays = freeDays;
        }

        /**
         * Double wrapper, null until set.
         */
        public Double getIncreasePoint() {
            return increasePoint;
        }

        /**
         * Unlike most setters here for wrapper fields, this one takes a Double, so null can be
         * passed to clear the value.
         */
        public void setIncreasePoint(Double increasePoint) {
            this.increasePoint = increasePoint;
        }

        public String getIncreasePointRemark() {
            return increasePointRemark;
        }

        public void setIncreasePointRemark(String increasePointRemark) {
            this.increasePointRemark = increasePointRemark;
        }

        /**
         * Primitive double, 0.0 when unset; no link to unitPrice is computed here.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getRentId() {
            return rentId;
        }

        public void setRentId(String rentId) {
            this.rentId = rentId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomPaymentMoneyEnum() {
            return roomPaymentMoneyEnum;
        }

        public void setRoomPaymentMoneyEnum(String roomPaymentMoneyEnum) {
            this.roomPaymentMoneyEnum = roomPaymentMoneyEnum;
        }

        public String getRoomPaymentMoneyEnumDesc() {
            return roomPaymentMoneyEnumDesc;
        }

        public void setRoomPaymentMoneyEnumDesc(String roomPaymentMoneyEnumDesc) {
            this.roomPaymentMoneyEnumDesc = roomPaymentMoneyEnumDesc;
        }

        public String getRoomPaymentWayEnum() {
            return roomPaymentWayEnum;
        }

        public void setRoomPaymentWayEnum(String roomPaymentWayEnum) {
            this.roomPaymentWayEnum = roomPaymentWayEnum;
        }

        public String getRoomPaymentWayEnumDesc() {
            return roomPaymentWayEnumDesc;
        }

        public void setRoomPaymentWayEnumDesc(String roomPaymentWayEnumDesc) {
            this.roomPaymentWayEnumDesc = roomPaymentWayEnumDesc;
        }

        /**
         * Integer wrapper, null until setRoomTenancyAmount runs; check before unboxing.
         */
        public Integer getRoomTenancyAmount() {
            return roomTenancyAmount;
        }

        /**
         * Takes an int and boxes it, so the field can't be reset to null through here.
         */
        public void setRoomTenancyAmount(int roomTenancyAmount) {
            this.roomTenancyAmount = roomTenancyAmount;
        }

        public String getRoomTenancyTypeEnum() {
            return roomTenancyTypeEnum;
        }

        public void setRoomTenancyTypeEnum(String roomTenancyTypeEnum) {
            this.roomTenancyTypeEnum = roomTenancyTypeEnum;
        }

        public String getRoomTenancyTypeEnumDesc() {
            return roomTenancyTypeEnumDesc;
        }

        public void setRoomTenancyTypeEnumDesc(String roomTenancyTypeEnumDesc) {
            this.roomTenancyTypeEnumDesc = roomTenancyTypeEnumDesc;
        }

        /**
         * Primitive double, 0.0 when unset; stored independently of price.
         */
        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Static nested factory record reached through roomFactoryModel. Its areas are ints and its
     * flags primitive booleans, so unset values read as 0 or false.
     */
    public static class RoomFactoryModelBean implements Serializable {

        /**
         * 拆分
         */
        private boolean division;

        /**
         * 寝室
         */
        private int dormitoryArea;

        /**
         * 加工/生产区
         */
        private int factoryArea;

        /**
         * 电梯(1-工业货梯 2-人用电梯 3-不带电梯)
         */
        private String factoryElevator;

        /**
         * 厂区类型
         */
        private String factoryTypeEnum;
        /**
         * Display text for factoryTypeEnum, stored independently of the code.
         */
        private String factoryTypeEnumDesc;

        /**
         * 厂房特殊用途
         */
        private String factoryUseTypeEnum;
        /**
         * Display text for factoryUseTypeEnum, stored independently of the code.
         */
        private String factoryUseTypeEnumDesc;

        /**
         * 消防监控
         */
        private boolean fireControl;

        /**
         * 楼板结构
         */
        private String floorStructureEnum;
        /**
         * Display text for floorStructureEnum, stored independently of the code.
         */
        private String floorStructureEnumDesc;

        /**
         * 新旧程度(1-全新 2-半新旧 3-很旧）
         */
        private String newOldDegreeEnum;
        /**
         * Display text for newOldDegreeEnum, stored independently of the code.
         */
        private String newOldDegreeEnumDesc;

        /**
         * 办公室区域的面积
         */
        private int officeArea;

        /**
         * 开敞区面积
         */
        private int openSpaceArea;

        /**
         * Kept as free text rather than a number, so no unit or range is enforced here.
         */
        private String supplyVoltage;

        /**
         * Primitive boolean; false covers both "no" and "never set".
         */
        public boolean isDivision() {
            return division;
        }

        public void setDivision(boolean division) {
            this.division = division;
        }

        /**
         * Primitive int; 0 when unset, like a real zero area.
         */
        public int getDormitoryArea() {
            return dormitoryArea;
        }

        public void setDormitoryArea(int dormitoryArea) {
            this.dormitoryArea = dormitoryArea;
        }

        public int getFactoryArea() {
            return factoryArea;
        }

        public void setFactoryArea(int factoryArea) {
            this.factoryArea = factoryArea;
        }

        /**
         * Returned as a String code, so comparisons need equals and a null check.
         */
        public String getFactoryElevator() {
            return factoryElevator;
        }

        public void setFactoryElevator(String factoryElevator) {
            this.factoryElevator = factoryElevator;
        }

        public String getFactoryTypeEnum() {
            return factoryTypeEnum;
        }

        public void setFactoryTypeEnum(String factoryTypeEnum) {
            this.factoryTypeEnum = factoryTypeEnum;
        }

        public String getFactoryTypeEnumDesc() {
            return factoryTypeEnumDesc;
        }

        public void setFactoryTypeEnumDesc(String factoryTypeEnumDesc) {
            this.factoryTypeEnumDesc = factoryTypeEnumDesc;
        }

        public String getFactoryUseTypeEnum() {
            return factoryUseTypeEnum;
        }

        public void setFactoryUseTypeEnum(String factoryUseTypeEnum) {
            this.factoryUseTypeEnum = factoryUseTypeEnum;
        }

        public String getFactoryUseTypeEnumDesc() {
            return factoryUseTypeEnumDesc;
        }

        public void setFactoryUseTypeEnumDesc(String factoryUseTypeEnumDesc) {
            this.factoryUseTypeEnumDesc = factoryUseTypeEnumDesc;
        }

        /**
         * Primitive boolean defaulting to false when unset.
         */
        public boolean isFireControl() {
            return fireControl;
        }

        public void setFireControl(boolean fireControl) {
            this.fireControl = fireControl;
        }

        public String getFloorStructureEnum() {
            return floorStructureEnum;
        }

        public void setFloorStructureEnum(String floorStructureEnum) {
            this.floorStructureEnum = floorStructureEnum;
        }

        public String getFloorStructureEnumDesc() {
            return floorStructureEnumDesc;
        }

        public void setFloorStructureEnumDesc(String floorStructureEnumDesc) {
            this.floorStructureEnumDesc = floorStructureEnumDesc;
        }

        public String getNewOldDegreeEnum() {
            return newOldDegreeEnum;
        }

        public void setNewOldDegreeEnum(String newOldDegreeEnum) {
            this.newOldDegreeEnum = newOldDegreeEnum;
        }

        public String getNewOldDegreeEnumDesc() {
            return newOldDegreeEnumDesc;
        }

        public void setNewOldDegreeEnumDesc(String newOldDegreeEnumDesc) {
            this.newOldDegreeEnumDesc = newOldDegreeEnumDesc;
        }

        /**
         * Primitive int; 0 when unset. Nothing here sums or checks the area fields against each
         * other.
         */
        public int getOfficeArea() {
            return officeArea;
        }

        public void setOfficeArea(int officeArea) {
            this.officeArea = officeArea;
        }

        public int getOpenSpaceArea() {
            return openSpaceArea;
        }

        public void setOpenSpaceArea(int openSpaceArea) {
            this.openSpaceArea = openSpaceArea;
        }

        public String getSupplyVoltage() {
            return supplyVoltage;
        }

        public void setSupplyVoltage(String supplyVoltage) {
            this.supplyVoltage = supplyVoltage;
        }
    }

    /**
     * Static nested record reached through rentCompany; it holds its own id and rentalCompanyId as
     * separate Strings.
     */
    public static class RentCompanyBean implements Serializable {
        /**
         * commission : 0
         * id : 主键
         * rentalCompanyFollowStatusEnum : 租客数据处理状态
         * rentalCompanyId : 租客Id
         * rentalCompanyName : 租客名字
         */


        private int commission;
        /**
         * Id of this record, separate from rentalCompanyId.
         */
        private String id;
        /**
         * A status code with no Desc partner in this class.
         */
        private String rentalCompanyFollowStatusEnum;
        private String rentalCompanyId;
        private String rentalCompanyName;

        /**
         * Primitive int; 0 when unset, the same as a real zero.
         */
        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRentalCompanyFollowStatusEnum() {
            return rentalCompanyFollowStatusEnum;
        }

        public void setRentalCompanyFollowStatusEnum(String rentalCompanyFollowStatusEnum) {
            this.rentalCompanyFollowStatusEnum = rentalCompanyFollowStatusEnum;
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
    }

    /**
     * appointImageTypeEnum : 图片相片类型
     * appointImageTypeEnumDesc : 图片相片类型描述
     * id : 主键
     * imgUrl : 水印图片地址
     * qfangWaterImgUrl : 无水印图片地址
     * remark : 图片描述
     */
    public static class AppointImageModelBean implements Serializable{
        /**
         * Image type code, paired with the Desc field below; nothing links the two.
         */
        private String appointImageTypeEnum;
        private String appointImageTypeEnumDesc;
        /**
         * Id of this image entry.
         */
        private String id;
        /**
         * URL string returned as given, with no format check.
         */
        private String imgUrl;
        /**
         * A second image URL kept apart from imgUrl; both are plain Strings.
         */
        private String qfangWaterImgUrl;
        /**
         * Free text per image, separate from the outer bean's remark.
         */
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


    /**
     * commonStatusEnum : 是否有效
     * maintainerCityCompanyName : 维护人所在城市公司名称
     * maintainerCityCompanyOrgId : 维护人所在城市公司组织ID
     * maintainerId : 维护人id
     * maintainerName : 维护人名
     * maintainerOrgId : 维护人员工组织ID
     * maintainerPositionId : 维护人岗位ID
     * maintainerPositionLinkId : 维护人岗位关系表ID
     */

    public static class DutyMaintainerVOSBean implements Serializable {
        /**
         * Status code stored as a String with no Desc partner; validity is not checked here.
         */
        private String commonStatusEnum;
        private String maintainerCityCompanyName;
        private String maintainerCityCompanyOrgId;
        /**
         * This entry's maintainer id, not tied to the outer bean's single maintainerId.
         */
        private String maintainerId;
        private String maintainerName;
        private String maintainerOrgId;
        private String maintainerPositionId;
        /**
         * Last of eight String fields; all default to null and none is validated.
         */
        private String maintainerPositionLinkId;

        public String getCommonStatusEnum() {
            return commonStatusEnum;
        }

        public void setCommonStatusEnum(String commonStatusEnum) {
            this.commonStatusEnum = commonStatusEnum;
        }

        public String getMaintainerCityCompanyName() {
            return maintainerCityCompanyName;
        }

        public void setMaintainerCityCompanyName(String maintainerCityCompanyName) {
            this.maintainerCityCompanyName = maintainerCityCompanyName;
        }

        public String getMaintainerCityCompanyOrgId() {
            return maintainerCityCompanyOrgId;
        }

        public void setMaintainerCityCompanyOrgId(String maintainerCityCompanyOrgId) {
            this.maintainerCityCompanyOrgId = maintainerCityCompanyOrgId;
        }

        public String getMaintainerId() {
            return maintainerId;
        }

        public void setMaintainerId(String maintainerId) {
            this.maintainerId = maintainerId;
        }

        public String getMaintainerName() {
            return maintainerName;
        }

        public void setMaintainerName(String maintainerName) {
            this.maintainerName = maintainerName;
        }

        public String getMaintainerOrgId() {
            return maintainerOrgId;
        }

        public void setMaintainerOrgId(String maintainerOrgId) {
            this.maintainerOrgId = maintainerOrgId;
        }

        public String getMaintainerPositionId() {
            return maintainerPositionId;
        }

        public void setMaintainerPositionId(String maintainerPositionId) {
            this.maintainerPositionId = maintainerPositionId;
        }

        public String getMaintainerPositionLinkId() {
            return maintainerPositionLinkId;
        }

        public void setMaintainerPositionLinkId(String maintainerPositionLinkId) {
            this.maintainerPositionLinkId = maintainerPositionLinkId;
        }
    }

    /**
     * Static nested record for one entry of the outer floors list; all three fields are Strings
     * that default to null.
     */
    public static class FloorsBean implements Serializable{
        private String id;
        /**
         * Stored and returned as given; no logic here reads it.
         */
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
     * companyId : 物业公司id
     * companyName : 物业公司名称
     * contactId : 联系人id
     * id : 主键
     * name : 姓名
     * phone : 联系方式
     * rentalCompanyId : 租客id
     * rentalCompanyName : 租客名字
     * roomContactRelationEnum : 房间联系人关系
     * roomContactRelationEnumDesc : 房间联系人关系描述
     * roomCount : 管理房源数量
     * roomId : 房间id
     */

    public static class RoomContactModelsBean implements Serializable{
        /**
         * Company id held beside companyName with no lookup between them.
         */
        private String companyId;
        private String companyName;
        private String contactId;
        private String id;
        private String name;
        private String phone;
        private String rentalCompanyId;
        private String rentalCompanyName;
        /**
         * Relation code for this contact, paired with the Desc field below; the two are set
         * independently.
         */
        private String roomContactRelationEnum;
        private String roomContactRelationEnumDesc;
        /**
         * Primitive int, so an unset count reads 0, the same as a real zero.
         */
        private int roomCount;
        /**
         * Room id held by the contact entry itself, not kept equal to the outer bean's roomId.
         */
        private String roomId;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getRoomContactRelationEnumDesc() {
            return roomContactRelationEnumDesc;
        }

        public void setRoomContactRelationEnumDesc(String roomContactRelationEnumDesc) {
            this.roomContactRelationEnumDesc = roomContactRelationEnumDesc;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }

}
