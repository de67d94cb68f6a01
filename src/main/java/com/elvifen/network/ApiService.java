/*
 * Declares, as a Retrofit interface, the client's calls to the back end: login and password flows,
 * image and video uploads, gardens, buildings and rooms, reports and their follow-ups,
 * share-office listings, notifications and lookup lists. Every method returns an RxJava Observable
 * of BaseResponse holding the typed payload, and the RxJava call adapter issues the HTTP request
 * when that Observable is subscribed. Paths are relative, so each one is joined to the base URL
 * given to the Retrofit builder. GET methods carry their arguments as query parameters, while POST
 * methods send one request object as the body.
 */
package com.elvifen.network;

import com.elvifen.bean.BaseResponse;
import com.elvifen.bean.BasicStatisticalInfoBean;
import com.elvifen.bean.BuildBaseInfoBean;
import com.elvifen.bean.BuildBean;
import com.elvifen.bean.CheckAccount;
import com.elvifen.bean.ExplorationListBean;
import com.elvifen.bean.FollowBean;
import com.elvifen.bean.GardenBean;
import com.elvifen.bean.GardenVOBean;
import com.elvifen.bean.LouDongInfoBean;
import com.elvifen.bean.MessageBean;
import com.elvifen.bean.NoticeBean;
import com.elvifen.bean.RemarkDetailBean;
import com.elvifen.bean.RemarkListBean;
import com.elvifen.bean.RoomDetailBean;
import com.elvifen.bean.SearchBean;
import com.elvifen.bean.ShareCovertBean;
import com.elvifen.bean.ShareRoomDetailBean;
import com.elvifen.bean.ShareRoomForWebsiteBean;
import com.elvifen.bean.TodoStatusRequest;
import com.elvifen.bean.TypeBean;
import com.elvifen.bean.UserBean;
import com.elvifen.bean.VersionBean;
import com.elvifen.bean.WebsiteBean;
import com.elvifen.bean.request.BandReportRequest;
import com.elvifen.bean.request.BaseRequest;
import com.elvifen.bean.request.CheckRequest;
import com.elvifen.bean.request.CheckShareConvertRequest;
import com.elvifen.bean.request.IdRequest;
import com.elvifen.bean.request.ImageRequest;
import com.elvifen.bean.request.LoginReuest;
import com.elvifen.bean.request.NormalUploadRequest;
import com.elvifen.bean.request.RcaCodeRequest;
import com.elvifen.bean.request.RcaRoomForInvalidRequest;
import com.elvifen.bean.request.RcaRoomRequest;
import com.elvifen.bean.request.RcaShareRoomRequest;
import com.elvifen.bean.request.ReportUpdateRequest;
import com.elvifen.bean.request.RetrievePassRequest;
import com.elvifen.bean.request.ShareConvertRequest;
import com.elvifen.bean.request.ShareUploadRequest;
import com.elvifen.bean.request.UpdatePassRequest;
import com.elvifen.bean.share.ShareBean;
import com.elvifen.bean.share.ShareNormalBean;
import com.elvifen.menu.Station;
import com.elvifen.menu.SubwayLine;
import com.elvifen.ui.activity.share.bean.BuildsBean;
import com.elvifen.ui.activity.share.bean.HouseBean;
import com.elvifen.ui.activity.share.bean.ShareHouseBean;
import com.elvifen.ui.activity.share.bean.ShareWebsiteBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    //登录
    @POST("login/login")
    Observable<BaseResponse<String>> onLogin(@Body LoginReuest request);


    //忘记密码
    @POST("login/rcaRetrievePass")
    Observable<BaseResponse<Boolean>> resetPassword(@Body RetrievePassRequest request);

    //发送验证码
    @POST("login/sendRcaSmsCode")
    Observable<BaseResponse<Boolean>> sendSmsCode(@Body RcaCodeRequest request);

    //版本更新
    @GET("version/queryAppProductNewVersion")
    Observable<BaseResponse<VersionBean>> checkUpdate(@Query("mobileType") String mobileType, @Query("appVersion") String appVersion);

    //上传图片
    @POST("security/upload/file")
    Observable<BaseResponse<String>> uploadImage(@Body MultipartBody multipartBody);

    //上传视频
    @Multipart
    @POST("security/upload/video")
    Observable<BaseResponse<String>> uploadVideo(@PartMap Map<String, RequestBody> requestBodyMap);

    //分页查询楼栋
    @GET("security/garden/garden/pageBuilding")
    Observable<BaseResponse<LouDongInfoBean>> pageBuilding(@Query("cityCode") String cityCode, @Query("gardenId") String gardenId,@Query("buildings") List<String> buildings);

    //修改个人信息
    @POST("security/personal/updatePersonInfo")
    Observable<BaseResponse<String>> updatePersonInfo(@Body ImageRequest request);

    //退出登录
    @GET("login/logout")
    Observable<BaseResponse> loginOut();

    //获取询问列表
    @GET("security/report/pageBandReportBySaasPersonId")
    Observable<BaseResponse<RemarkListBean>> pageBandReportBySaasPersonId(@Query("keyword") String keyword,
                                                                          @Query("currentPage") int currentPage,
                                                                          @Query("bandReportProcess") boolean bandReportProcess,
                                                                          @Query("bandReportStatusEnum") List<String> bandReportStatusEnum);

    //根据主机取随电详情
    @GET("security/report/pageBandReportBySaasPersonIdAndOrderId")
    Observable<BaseResponse<RemarkDetailBean>> pageBandReportBySaasPersonIdAndOrderId(@Query("orderId") String orderId,
                                                                                       @Query("gardenId") String gardenId,
                                                                                       @Query("buildingId") String buildingId);

    //添加随电拍跟进信息
    @POST("security/report/addBandReportFollow")
    Observable<BaseResponse<Boolean>> addBandReportFollow(@Body BaseRequest.BandReportFollowAdd request);

    //修改随电拍信息
    @POST("security/report/editBandReport")
    Observable<BaseResponse<Boolean>> editBandReport(@Body ReportUpdateRequest request);

    //修改随电拍状态
    @POST("security/report/updateBandReportStatus")
    Observable<BaseResponse<Boolean>> updateBandReportStatus(@Body BandReportRequest request);

    //根据主机查询轨迹
    @GET("security/report/pageBandReportFollow")
    Observable<BaseResponse<FollowBean>> pageBandReportFollow(@Query("orderId") String orderId);

    //我负责的小区查询
    @GET("security/room/room/queryGardensForSaasPerson")
    Observable<BaseResponse<List<GardenVOBean>>> queryGardensForSaasPerson(@Query("personId") String personId,
                                                                           @Query("currentPage") int currentPage,
                                                                           @Query("keyword") String keyword,
                                                                           @Query("cityCode") String cityCode,
                                                                           @Query("rentalCompanyId") String rentalCompanyId);


    //我负责的小区的楼栋
    @GET("security/room/room/queryBuildingForSaasPerson")
    Observable<BaseResponse<List<TypeBean>>> queryBuildingForSaasPerson(@Query("gardenId") String gardenId);

    //房源维护拍照列表
    @GET("security/room/room/pageRcaRoomUploadImg")
    Observable<BaseResponse<ExplorationListBean>> pageRcaRoom(@Query("currentPage") int currentPage, @Query("keyword") String keyword,
                                                              @Query("imgSize") String imgSize);


    //检查账号
    @POST("login/checkUserName")
    Observable<BaseResponse<Boolean>> checkUserName(@Body CheckAccount request);

    //修改密码
    @POST("security/personal/updatePsw")
    Observable<BaseResponse<String>> upDatePas(@Body UpdatePassRequest request);

    //首页获取个人的信息
    @GET("security/personal/pickPersonInfo")
    Observable<BaseResponse<UserBean>> queryUserInfo();

    //我负责的小区搜索
    @GET("security/room/room/searchRcaGarden")
    Observable<BaseResponse<List<SearchBean>>> searchRcaGarden(@Query("keyword") String keyword);

    //代办列表
    @GET("security/todo/pageTodoForRoom")
    Observable<BaseResponse<List<NoticeBean>>> queryToDo(@Query("pageSize") int pageSize
            , @Query("currentPage") int currentPage
            , @Query("appVersion") String appVersion);

    //修改待办状态
    @POST("security/todo/changeSassTodoStatus")
    Observable<BaseResponse<Boolean>> changeSassTodoStatus(@Body TodoStatusRequest request);

    //楼栋信息
    @GET("security/room/room/getGardenBasicRcaDetail")
    Observable<BaseResponse<BuildBaseInfoBean>> getGardenBasicRcaDetail(@Query("cityCode") String cityCode,
                                                                        @Query("gardenId") String gardenId,
                                                                        @Query("buildingId") String buildingId);

    //小区信息
    @GET("security/garden/garden/getGardenDetail")
    Observable<BaseResponse<GardenBean>> getGardenDetail(@Query("cityCode") String cityCode, @Query("gardenId") String gardenId);


    //分页房源根据id
    @GET("security/room/room/pageRcaRoomInfoByGardenId")
    Observable<BaseResponse<HouseBean>> pageRcaRoomInfoByGardenId(@Query("gardenId") String gardenId, @Query("pageSize") int pageSize);

    //查询小区基础信息统计信息
    @GET("security/room/room/getGardenBasicStatisticalInfo")
    Observable<BaseResponse<BasicStatisticalInfoBean>> getGardenBasicStatisticalInfo(@Query("gardenId") String gardenId);

    //修改询问信息
    @POST("security/shareRoom/shareOffice/editRcaShareRoom")
    Observable<BaseResponse<Boolean>> editRcaShareRoom(@Body RcaShareRoomRequest request);

    //新增询问
    @POST("security/shareRoom/shareOffice/saveRcaShareRoom")
    Observable<BaseResponse<Boolean>> saveRcaShareRoom(@Body RcaShareRoomRequest request);

    //删除询问信息
    @POST("security/shareRoom/shareOffice/editRcaShareRoomForDelete")
    Observable<BaseResponse<Boolean>> editRcaShareRoomForDelete(@Body IdRequest request);


    //修改询问图片
    @POST("security/shareRoom/shareOffice/editRcaShareRoomImgs")
    Observable<BaseResponse<Boolean>> editRcaShareRoomImgs(@Body ShareUploadRequest request);


    //上传房源图片
    @POST("security/room/room/saveRcaRoomPictureUpload")
    Observable<BaseResponse<Boolean>> saveRcaRoomPictureUpload(@Body NormalUploadRequest request);


    //可拓展比
    @GET("security/room/room/pageRcaGardenInfo")
    Observable<BaseResponse<BuildsBean>> pageRcaGardenInfo(@QueryMap Map<String, Object> map);

    //为可拓展而新增
    @POST("security/room/room/saveRcaRoom")
    Observable<BaseResponse<Boolean>> saveRcaRoom(@Body RcaRoomRequest request);

    //可拓展修改
    @POST("security/room/room/editRcaRoomForExpand")
    Observable<BaseResponse<Boolean>> editRcaRoomForExpand(@Body RcaRoomRequest request);

    //房屋无效原因
    @POST("security/room/room/editRcaRoomForInvalid")
    Observable<BaseResponse<Boolean>> editRcaRoomForInvalid(@Body RcaRoomForInvalidRequest request);

    //房源详情
    @GET("security/room/room/getRcaRoomDetail")
    Observable<BaseResponse<RoomDetailBean>> getRoomRcaDetail(@Query("roomId") String roomId);

    //房源数量
    @GET("security/saleControl/share/queryRcaRoomCount")
    Observable<BaseResponse<Map>> queryRcaRoomCount();

    //风险次数
    @POST("security/saleControl/share/getSaleControlShareInfo")
    Observable<BaseResponse<ShareCovertBean>> getSaleControlShareInfo(@Body CheckRequest request);

    //根据城市选择区域
    @GET("security/saleControl/share/queryRegionsByCityIds")
    Observable<BaseResponse<List<SubwayLine>>> queryRegionsByCityIds(@Query("ids") List<String> cityIds, @Query("rcaRoomPageTypeEnum") String rcaRoomPageTypeEnum);

    //查询风险房源列表
    @GET("security/saleControl/share/pageRcaRoom")
    Observable<BaseResponse<ShareNormalBean>> pageRcaRoom(@QueryMap Map<String, Object> map);

    //查询共享办公房源列表
    @GET("security/saleControl/share/pageRcaShareRoom")
    Observable<BaseResponse<ShareBean>> pageRcaShareRoom(@QueryMap Map<String, Object> map);

    //查询城市
    @GET("openapi/combo/area/queryCities")
    Observable<BaseResponse<List<TypeBean>>> queryCities();

    //区域查询
    @GET("security/room/room/selectRegionRcaRoomAmountByRegionId")
    Observable<BaseResponse<List<Station>>> selectRegion(@Query("id") String id);

    //询问
    @GET("security/shareRoom/shareOffice/queryRcaShareRoomById")
    Observable<BaseResponse<ShareRoomDetailBean>> queryRcaShareRoomById(@Query("id") String id);

    //出租方
    @GET("security/room/room/selectRentalCompanyForThirdPartyPerson")
    Observable<BaseResponse<List<TypeBean>>> selectRentalCompanyForThirdPartyPerson();

    //共享办公房源渠道
    @GET("security/shareRoom/shareOffice/selectWebsiteForThirdPartyPerson")
    Observable<BaseResponse<List<TypeBean>>> selectWebsite(@Query("gardenId") String gardenId
            , @Query("personId") String personId
            , @Query("keyword") String keyword
            , @Query("cityCode") String cityCode);

    //共享办公房源选择商圈
    @GET("security/website/shareOffice/queryBusinessAreaByWebsite")
    Observable<BaseResponse<List<Station>>> queryBusinessAreaByWebsite(@Query("id") String id);

    //渠道
    @GET("security/website/shareOffice/selectRcaWebsiteById")
    Observable<BaseResponse<WebsiteBean>> selectRcaWebsiteById(@Query("id") String id);


    //根据渠道查询共享办公房源信息列表
    @GET("security/website/shareOffice/pageRcaShareRoomForWebsite")
    Observable<BaseResponse<ShareHouseBean>> pageRcaShareRoomForWebsite(@Query("websiteId") String websiteId
            , @Query("pageSize") int pageSize);

    //获取渠道下共享办公房源信息
    @GET("security/website/shareOffice/pageRcaShareRoomForWebsiteDetail")
    Observable<BaseResponse<ShareRoomForWebsiteBean>> pageRcaShareRoomForWebsiteDetail(@Query("websiteId") String websiteId
            , @Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize);

    //房源渠道
    @GET("security/website/shareOffice/pageRcaWebsite")
    Observable<BaseResponse<ShareWebsiteBean>> pageRcaWebsite(@QueryMap Map<String, Object> map);

    //查询小区下楼栋单元
    @GET("openapi/combo/garden/queryBuildingUnitByGardenId")
    Observable<BaseResponse<List<TypeBean>>> queryBuildingListByGardenId(@Query("cityCode") String cityCode,
                                                                         @Query("gardenId") String gardenId);

    //查询小区所有图片
    @GET("security/garden/garden/queryGardenImageForAll")
    Observable<BaseResponse<List<Map>>> queryGardenImageForAll(@Query("cityCode") String cityCode,
                                                               @Query("gardenId") String gardenId,
                                                               @Query("imgSize") String imgSize);

    //房源维护共享拍照小区列表
    @GET("security/shareRoom/shareOffice/queryGardensForWebsite")
    Observable<BaseResponse<List<GardenVOBean>>> queryGardensForLocalPerfect(@Query("personId") String personId,
                                                                             @Query("currentPage") int currentPage,
                                                                             @Query("keyword") String keyword,
                                                                             @Query("cityCode") String cityCode,
                                                                             @Query("gardenAll") boolean gardenAll);

    //获取消息列表
    @GET("security/notify/pageNotify")
    Observable<BaseResponse<MessageBean>> queryMessages(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    //获取未读消息接口
    @GET("security/notify/countNoneReadStatus")
    Observable<BaseResponse<Integer>> queryUnReadCount();

    //将全部消息变为已读状态
    @GET("security/notify/cancelNotify")
    Observable<BaseResponse<Boolean>> setReadAll();

    //将消息变为已读状态
    @GET("security/notify/updateReadStatusByIds")
    Observable<BaseResponse<Boolean>> setReadById(@Query("id") String id);


    //查询共享办公出租状态
    @GET("openapi/combo/enums/queryShareRoomTypeEnum")
    Observable<BaseResponse<List<TypeBean>>> queryShareRoomType();

    //查询共享办公区域类型
    @GET("openapi/combo/enums/queryShareOfficeAreaTypeEnum")
    Observable<BaseResponse<List<TypeBean>>> queryShareOfficeAreaTypeEnum();

    //查询户型结构
    @GET("openapi/combo/enums/queryRoomStructureEnum")
    Observable<BaseResponse<List<TypeBean>>> queryRoomStructureEnum();

    //查询座向
    @GET("openapi/combo/enums/queryRoomDirectionEnum")
    Observable<BaseResponse<List<TypeBean>>> queryRoomDirectionEnum();

    //装修情况
    @GET("openapi/combo/enums/queryRoomDecorationEnum")
    Observable<BaseResponse<List<TypeBean>>> queryRoomDecorationEnum();

    //获取支付方式
    @GET("openapi/combo/enums/queryRoomPaymentWayEnum")
    Observable<BaseResponse<List<TypeBean>>> queryRoomPaymentWayEnum();

    //查询中介费
    @GET("openapi/combo/enums/queryRoomLeaseTaxEnum")
    Observable<BaseResponse<List<TypeBean>>> queryRoomLeaseTaxEnum();

    //查询支付租金周期
    @GET("openapi/combo/enums/queryRoomPaymentMoneyEnum")
    Observable<BaseResponse<List<TypeBean>>> queryRoomPaymentMoneyEnum();

    //查询查房小程序码
    @POST("security/saleControl/share/getSaleControlShareAllRoomInfo")
    Observable<BaseResponse<ShareCovertBean>> getSaleControlShareAllRoomInfo(@Body ShareConvertRequest request);

    //实景图
    @GET("openapi/combo/enums/queryAppointImageTypeEnum")
    Observable<BaseResponse<List<TypeBean>>> queryAppointImageTypeEnum();


    /**
     * Pages the rooms of one building within a garden. Both paging values are sent as plain
     * numbers, so ("g1", 2, 20, "b7") requests
     * gardenId=g1&currentPage=2&pageSize=20&buildingId=b7. Passing null for buildingId leaves that
     * parameter out instead of sending an empty value.
     */
    @GET("security/room/room/pageRoomInfoByGardenIdAndBuildingId")
    Observable<BaseResponse<BuildBean>> pageRoomInfoByGardenIdAndBuildingId(@Query("gardenId") String gardenId,
                                                                            @Query("currentPage") int currentPage,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("buildingId") String buildingId);

    /**
     * Lists the floors of one building as TypeBean entries. The Java name differs from the path
     * segment queryBuildingFloorList, so search for the path when tracing this call to the server.
     * A null buildingId sends the request with no query string at all.
     */
    @GET("security/room/room/queryBuildingFloorList")
    Observable<BaseResponse<List<TypeBean>>> queryFloorList(@Query("buildingId") String buildingId);

    /**
     * Posts to the same path as getSaleControlShareAllRoomInfo and parses the same
     * ShareCovertBean. It sends a CheckShareConvertRequest instead of a ShareConvertRequest, so
     * the server can tell the two calls apart only by the fields in the serialized body. Changing
     * the path or response type on one method does not change the other, so the two must be edited
     * together.
     */
    @POST("security/saleControl/share/getSaleControlShareAllRoomInfo")
    Observable<BaseResponse<ShareCovertBean>> getRoomPreviewInfo(@Body CheckShareConvertRequest request);

    //地铁
    @GET("openapi/combo/metro/selectMetroLineByCityCode")
    Observable<BaseResponse<List<SubwayLine>>> selectMetroLineByCityCode(@Query("cityCode") String citycode);

    /**
     * Fetches stations filtered by line and city. Both values are sent as query parameters in
     * declaration order, so ("3", "021") becomes metroLineId=3&cityCode=021. If either value is
     * null, it is left out of the URL.
     */
    @GET("openapi/combo/metro/selectMetroStationByCityCode")
    Observable<BaseResponse<List<Station>>> selectMetroStationByCityCode(@Query("metroLineId") String metroLineId,
                                                                         @Query("cityCode") String cityCode);


    //查询小区下楼栋
    @GET("security/room/room/selectBuildingsByPersonIdAndGardenId")
    Observable<BaseResponse<List<TypeBean>>> selectBuildingsByPersonIdAndGardenId(@Query("gardenId") String gardenId);
}
