/*
 * Wraps each call of the app's remote API service in a static helper, so a screen can start a
 * request in one line. Every method takes the same path: it gets the service from
 * ApiRetrofit.getInstance(context).getApiService(), calls one endpoint with the caller's arguments
 * plus any fixed values, applies the RxHelper.observableIO2Main(context) transformer, and
 * subscribes the caller's MyObserver, which receives the outcome. The class keeps no state; the
 * only shared pieces are the ApiRetrofit instance and the Context each caller passes in. Nothing
 * is returned, so the observer is the caller's only handle on a request.
 */
package com.elvifen.network;

import android.content.Context;
import android.text.TextUtils;

import com.elvifen.bean.CheckAccount;
import com.elvifen.bean.TodoStatusRequest;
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
import com.elvifen.network.observer.MyObserver;
import com.elvifen.network.rx.RxHelper;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Has no fields and only static methods, so calls do not depend on each other and any ordering
 * between them is left to the callers.
 */
public class ApiRequest {


    /**
     * 登录
     *
     * @param phone
     * @param password
     * @param smsCode
     * @param observer
     */
    public static void onLogin(Context context, String phone, String password, String smsCode, MyObserver observer) {
        // A fresh LoginReuest is built on every login, so no field values carry over from an
        // earlier attempt.
        LoginReuest loginReuest = new LoginReuest();
        // TextUtils.isEmpty is true for both null and an empty string, so the IMEI-based id is
        // used only when it yields real text. For example, if it returns null or "", the Android
        // id is sent instead.
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceIdIMEI(context))) {
            // getDeviceIdIMEI is called a second time here rather than reusing the checked value,
            // so the stored id is whatever this second call returns.
            loginReuest.setDeviceId(DeviceUtil.getDeviceIdIMEI(context));
        } else {
            loginReuest.setDeviceId(DeviceUtil.getAndroidId(context));
        }
        // The version name is read from BaseUtils on each login, so the server sees the version of
        // the running build.
        loginReuest.setAppVersion(BaseUtils.getAppVersionName(context));
        // The platform is the literal "Android"; checkUpdate passes the same literal as its first
        // argument.
        loginReuest.setMobileType("Android");
        loginReuest.setPassword(password);
        loginReuest.setSmsCode(smsCode);
        // The phone number is stored as the user name. Password and smsCode are both set as given,
        // so whichever one the caller leaves null or empty is sent that way alongside the other.
        loginReuest.setUserName(phone);
        // The RxHelper transformer is composed in before subscribe, so the observer receives the
        // stream as reshaped by observableIO2Main, not the raw service stream.
        ApiRetrofit.getInstance(context).getApiService()
                .onLogin(loginReuest)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }



    /**
     * 获取验证码
     *
     * @param context
     * @param observer
     * @param rcaCodeRequest
     */
    public static void sendSms(final Context context, RcaCodeRequest rcaCodeRequest, MyObserver observer) {
        // The caller's RcaCodeRequest is forwarded as built. Unlike onLogin, this helper sets no
        // device or version fields on it.
        ApiRetrofit.getInstance(context).getApiService()
                .sendSmsCode(rcaCodeRequest)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 退出登录
     *
     * @param context
     */

    public static void loginOut(Context context, MyObserver observer) {
        // The service call takes no arguments, so apart from Context and observer nothing the
        // caller passes affects the logout request.
        ApiRetrofit.getInstance(context).getApiService()
                .loginOut()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 查询用户信息
     *
     * @param context
     */

    public static void queryUserInfo(Context context, MyObserver observer) {
        // Like loginOut, this call is parameterless; the user being queried is not named by
        // anything passed here.
        ApiRetrofit.getInstance(context).getApiService()
                .queryUserInfo()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 重置账号密码
     *
     * @param context
     * @param request
     * @param observer
     */

    public static void resetPassword(Context context, RetrievePassRequest request, MyObserver observer) {
        // The RetrievePassRequest is forwarded whole; any checks on its fields happen before this
        // call or on the server, not here.
        ApiRetrofit.getInstance(context).getApiService()
                .resetPassword(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 个人中心消息推送
     *
     * @param context
     * @param pageNum
     * @param observer
     */

    public static void queryMessages(Context context, int pageNum, MyObserver observer) {
        // The first argument is fixed at 5 and only the second follows pageNum. For example,
        // pageNum 3 sends (5, 3).
        ApiRetrofit.getInstance(context).getApiService()
                .queryMessages(5, pageNum)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 版本更新
     *
     * @param context
     * @param version
     * @param observer
     */

    public static void checkUpdate(Context context, String version, MyObserver observer) {
        // The literal "Android" goes first and the caller's version string second. For example,
        // version "2.1.0" sends ("Android", "2.1.0").
        ApiRetrofit.getInstance(context).getApiService()
                .checkUpdate("Android", version)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 个人消息一键已读
     *
     * @param context
     * @param observer
     */
    public static void setRead(Context context, MyObserver observer) {
        // Marks everything read in one call with no id, in contrast to setReadById below, which
        // targets a single message.
        ApiRetrofit.getInstance(context).getApiService()
                .setReadAll()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 获取未读消息数量
     *
     * @param context
     * @param observer
     */
    public static void queryUnReadCount(Context context, MyObserver observer) {
        // Parameterless count query; the observer gets the count as the service returns it, with
        // no caching here.
        ApiRetrofit.getInstance(context).getApiService()
                .queryUnReadCount()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * 按id将单条消息设为已读
     *
     * @param context
     * @param id
     * @param observer
     */
    public static void setReadById(Context context, String id, MyObserver observer) {
        // The message id is forwarded as a String with no check, so a null or empty id reaches the
        // service unchanged.
        ApiRetrofit.getInstance(context).getApiService()
                .setReadById(id)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 代办事项列表
     *
     * @param context
     * @param observer
     */
    public static void queryToDo(Context context, int pageNum,MyObserver observer) {
        // Sends a fixed 10, then pageNum, then the app version name read at call time. For
        // example, page 2 sends (10, 2, versionName). The fixed first value differs from the 5
        // that queryMessages uses.
        ApiRetrofit.getInstance(context).getApiService()
                .queryToDo(10, pageNum, BaseUtils.getAppVersionName(context))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 修改密码
     *
     * @param context
     * @param observer
     */
    public static void upDatePas(Context context, UpdatePassRequest request, MyObserver observer) {
        // The UpdatePassRequest is forwarded as given; this helper does not compare or fill any
        // password fields.
        ApiRetrofit.getInstance(context).getApiService()
                .upDatePas(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    /**
     * 分享房源类型
     * @param context
     * @param observer
     */

    public static void queryShareRoomType(Context context, MyObserver observer) {
        // Parameterless lookup whose result the caller uses as a list of share-room types.
        ApiRetrofit.getInstance(context).getApiService()
                .queryShareRoomType()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    /**
     * 获取城市code
     *
     * @param context
     * @param observer
     */

    public static void queryCities(Context context, MyObserver observer) {
        // Parameterless lookup; the returned city codes are what the garden queries below take as
        // their cityCode argument.
        ApiRetrofit.getInstance(context).getApiService()
                .queryCities()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 独家楼盘信息查看全部
     * @param context
     * @param observer
     */

    public static void queryGardensForLocalPerfect(Context context,String personId, int pageNum, String keyword,String cityCode, MyObserver observer) {
        // Appends a fixed false as the fifth argument, so callers of this helper can never send
        // true for it. The other four arguments follow the parameters in order.
        ApiRetrofit.getInstance(context).getApiService()
                .queryGardensForLocalPerfect(personId, pageNum, keyword,cityCode, false)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 日常运营楼盘信息查看全部
     * @param context
     * @param observer
     */

    public static void queryGardensForSaasPerson(Context context,String personId, int pageNum, String keyword,String cityCode, String rentalCompanyId,MyObserver observer) {
        // Unlike queryGardensForLocalPerfect, no fixed flag is added; rentalCompanyId is forwarded
        // in fifth position instead.
        ApiRetrofit.getInstance(context).getApiService()
                .queryGardensForSaasPerson(personId,pageNum, keyword,cityCode, rentalCompanyId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Both the keyword and the city code are passed through untouched, so null filters
     * reach the service as null.
     */
    public static void selectWebsite(Context context, String gardenId,String personId, String keyword,String cityCode, MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .selectWebsite(gardenId,personId, keyword,cityCode)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * One of several parameterless enum lookups in this class (decoration, lease tax, payment way,
     * payment money, structure, direction, image type, share office area type) that differ only in
     * the service method they call.
     */
    public static void queryRoomDecorationEnum(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryRoomDecorationEnum()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless enum lookup; same pattern as the decoration lookup above.
     */
    public static void queryRoomLeaseTaxEnum(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryRoomLeaseTaxEnum()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless enum lookup for payment ways.
     */
    public static void queryRoomPaymentWayEnum(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryRoomPaymentWayEnum()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless enum lookup for payment amounts.
     */
    public static void queryRoomPaymentMoneyEnum(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryRoomPaymentMoneyEnum()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Creates a share room; editRcaShareRoom takes the same RcaShareRoomRequest type for updates.
     */
    public static void saveRcaShareRoom(Context context,RcaShareRoomRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .saveRcaShareRoom(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Creates a room; editRcaRoomForExpand takes the same RcaRoomRequest type, while
     * editRcaRoomForInvalid uses its own request type.
     */
    public static void saveRcaRoom(Context context,RcaRoomRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .saveRcaRoom(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The buildingId is forwarded unchecked; a null id reaches the service as null.
     */
    public static void queryFloorList(Context context,String buildingId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryFloorList(buildingId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless enum lookup for room structures.
     */
    public static void queryRoomStructureEnum(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryRoomStructureEnum()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Only gardenId is sent; no person id is added by this helper.
     */
    public static void queryBuildingForSaasPerson(Context context,String gardenId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryBuildingForSaasPerson(gardenId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless query; nothing from the caller narrows the result.
     */
    public static void selectRentalCompanyForThirdPartyPerson(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .selectRentalCompanyForThirdPartyPerson()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless enum lookup for room directions.
     */
    public static void queryRoomDirectionEnum(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryRoomDirectionEnum()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The garden id and image size are forwarded as given, with no defaults applied.
     */
    public static void queryGardenImageForAll(Context context, String cityCode,String gardenId,String imgSize,MyObserver observer) {
        // cityCode is sent first, ahead of the garden id and image size.
        ApiRetrofit.getInstance(context).getApiService()
                .queryGardenImageForAll(cityCode,gardenId,imgSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Forwards gardenId alone, with no city code, unlike getGardenDetail.
     */
    public static void getGardenBasicStatisticalInfo(Context context, String gardenId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .getGardenBasicStatisticalInfo(gardenId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Only gardenId is sent; this helper adds no person id of its own.
     */
    public static void selectBuildingsByPersonIdAndGardenId(Context context, String gardenId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .selectBuildingsByPersonIdAndGardenId(gardenId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Page number and page size both come from the caller, in contrast to
     * pageRcaRoomInfoByGardenId, which fixes its second argument at 100.
     */
    public static void pageRoomInfoByGardenIdAndBuildingId(Context context, String gardenId,int pageNum,int pageSize,String buildingId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageRoomInfoByGardenIdAndBuildingId(gardenId,pageNum,pageSize,buildingId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * cityCode precedes gardenId in the service call, the same order as the parameters.
     */
    public static void getGardenDetail(Context context, String cityCode,String gardenId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .getGardenDetail(cityCode,gardenId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * cityCode and gardenId are passed through unchanged.
     */
    public static void queryBuildingListByGardenId(Context context, String cityCode,String gardenId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryBuildingListByGardenId(cityCode,gardenId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * idList is a raw List, so its element type is not checked at compile time and whatever the
     * caller put in it is forwarded.
     */
    public static void pageBuilding(Context context, String cityCode,String gardenId,List idList,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageBuilding(cityCode,gardenId,idList)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Looks up a single record by its String id, forwarded unchecked.
     */
    public static void selectRcaWebsiteById(Context context, String id,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .selectRcaWebsiteById(id)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * roomId is the only argument sent.
     */
    public static void getRoomRcaDetail(Context context, String roomId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .getRoomRcaDetail(roomId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * All three ids are forwarded in parameter order: city code, garden, then building.
     */
    public static void getGardenBasicRcaDetail(Context context, String cityCode,String gardenId,String buildingId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .getGardenBasicRcaDetail(cityCode,gardenId,buildingId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Uses RcaRoomForInvalidRequest, a different body type from the RcaRoomRequest that
     * editRcaRoomForExpand takes.
     */
    public static void editRcaRoomForInvalid(Context context, RcaRoomForInvalidRequest request, MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .editRcaRoomForInvalid(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Takes the same RcaRoomRequest type as saveRcaRoom, so one request object shape serves both
     * create and expand.
     */
    public static void editRcaRoomForExpand(Context context, RcaRoomRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .editRcaRoomForExpand(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Update counterpart of saveRcaShareRoom, sharing its request type.
     */
    public static void editRcaShareRoom(Context context, RcaShareRoomRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .editRcaShareRoom(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The caller controls both page number and page size here.
     */
    public static void pageRcaShareRoomForWebsiteDetail(Context context, String id,int pageNum,int pageSize,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageRcaShareRoomForWebsiteDetail(id,pageNum,pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Fetches one share room by id; the result can be used before calling editRcaShareRoom.
     */
    public static void queryRcaShareRoomById(Context context, String id,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryRcaShareRoomById(id)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Deletion is sent as an IdRequest body rather than a bare id string.
     */
    public static void editRcaShareRoomForDelete(Context context, IdRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .editRcaShareRoomForDelete(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Typed overload of pageRcaRoom; the Map overload further down lets callers send arbitrary
     * query entries instead of these three.
     */
    public static void pageRcaRoom(Context context, int currentPage,String keyword,String imgSize,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageRcaRoom(currentPage,keyword,imgSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The caller must assemble the full MultipartBody; this helper adds no parts or headers.
     */
    public static void uploadImage(Context context, MultipartBody body,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .uploadImage(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The map of RequestBody values is handed to the service whole, so its keys and contents are
     * entirely the caller's.
     */
    public static void uploadVideo(Context context, Map<String,RequestBody> requestMap,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .uploadVideo(requestMap)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }


    /**
     * Saves picture references through NormalUploadRequest, separate from the raw uploadImage call
     * that sends file bytes.
     */
    public static void saveRcaRoomPictureUpload(Context context, NormalUploadRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .saveRcaRoomPictureUpload(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Share-room image changes use their own ShareUploadRequest type rather than
     * NormalUploadRequest.
     */
    public static void editRcaShareRoomImgs(Context context, ShareUploadRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .editRcaShareRoomImgs(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless enum lookup for image types.
     */
    public static void queryAppointImageTypeEnum(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryAppointImageTypeEnum()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The keyword is forwarded as typed; no trimming or empty check happens here.
     */
    public static void searchRcaGarden(Context context, String keyword,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .searchRcaGarden(keyword)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The CheckAccount body is forwarded as given.
     */
    public static void checkUserName(Context context, CheckAccount account, MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .checkUserName(account)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void changeSassTodoStatus(Context context, TodoStatusRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .changeSassTodoStatus(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The status list is untyped and sent as is. The process flag and currentPage go through without
     * any checks.
     */
    public static void pageBandReportBySaasPersonId(Context context, String keyword,
                                                    int currentPage,boolean bandReportProcess, List bandReportStatusEnum, MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageBandReportBySaasPersonId(keyword,currentPage,bandReportProcess,bandReportStatusEnum)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * orderId, gardenId and buildingId are single Strings, passed through unchanged.
     */
    public static void pageBandReportBySaasPersonIdAndOrderId(Context context, String orderId, String gardenId,String buildingId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageBandReportBySaasPersonIdAndOrderId(orderId,gardenId,buildingId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * 更新报备状态
     * @param context
     * @param request
     * @param observer
     */
    public static void updateBandReportStatus(Context context, BandReportRequest request,MyObserver observer) {
        // The BandReportRequest is forwarded as given.
        ApiRetrofit.getInstance(context).getApiService()
                .updateBandReportStatus(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Edits a report through ReportUpdateRequest, a different type from the status update above.
     */
    public static void editBandReport(Context context, ReportUpdateRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .editBandReport(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The report id is the only argument sent.
     */
    public static void pageBandReportFollow(Context context, String id,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageBandReportFollow(id)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The request type is a nested class of BaseRequest.
     */
    public static void addBandReportFollow(Context context, BaseRequest.BandReportFollowAdd request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .addBandReportFollow(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless count query.
     */
    public static void queryRcaRoomCount(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryRcaRoomCount()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Map overload: the raw Map is passed straight to the service, so entry names and value types
     * are unchecked at compile time.
     */
    public static void pageRcaRoom(Context context, Map requestMap,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageRcaRoom(requestMap)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Same raw-Map pattern as the map overload of pageRcaRoom, for share rooms.
     */
    public static void pageRcaShareRoom(Context context, Map requestMap,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageRcaShareRoom(requestMap)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Forwards the ShareConvertRequest unchanged.
     */
    public static void getSaleControlShareAllRoomInfo(Context context, ShareConvertRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .getSaleControlShareAllRoomInfo(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Takes CheckShareConvertRequest rather than ShareConvertRequest, so preview and full-info
     * calls need different request objects.
     */
    public static void getRoomPreviewInfo(Context context,CheckShareConvertRequest request,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .getRoomPreviewInfo(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Raw Map of query entries, forwarded unchecked.
     */
    public static void pageRcaGardenInfo(Context context, Map map,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageRcaGardenInfo(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void pageRcaRoomInfoByGardenId(Context context, String gardenId,MyObserver observer) {
        // Appends a fixed 100 after gardenId. For example, gardenId "g1" sends ("g1", 100), and
        // callers cannot change that value.
        ApiRetrofit.getInstance(context).getApiService()
                .pageRcaRoomInfoByGardenId(gardenId,100)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getSaleControlShareInfo(Context context, CheckRequest request,MyObserver observer) {
        // Forwards the CheckRequest as given.
        ApiRetrofit.getInstance(context).getApiService()
                .getSaleControlShareInfo(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }



    public static void updatePersonInfo(Context context, ImageRequest request,MyObserver observer) {
        // Updates the person's info through an ImageRequest body, forwarded as given.
        ApiRetrofit.getInstance(context).getApiService()
                .updatePersonInfo(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void selectMetroLineByCityCode(Context context,String cityCode,MyObserver observer) {
        // cityCode is the only argument sent.
        ApiRetrofit.getInstance(context).getApiService()
                .selectMetroLineByCityCode(cityCode)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The page type is sent as the second argument, after the fixed id list.
     */
    public static void queryRegionsByCityIds(Context context,String rcaRoomPageTypeEnum,MyObserver observer) {
        // The region query always sends a one-element id list holding this fixed string, whatever
        // page type the caller passes. Callers cannot widen or change the list.
        List<String> idList = new ArrayList<String>();
        // The list is created fresh on each call, so no call shares or alters another call's list.
        idList.add("39c9b644-816a-4f94-8b4d-ee7bd067988d");
        ApiRetrofit.getInstance(context).getApiService()
                .queryRegionsByCityIds(idList,rcaRoomPageTypeEnum)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void selectMetroStationByCityCode(Context context,String metroLineId,MyObserver observer) {
        // The second argument is always the literal "SHENZHEN", independent of the metroLineId
        // parameter. Only the first argument follows the caller.
        ApiRetrofit.getInstance(context).getApiService()
                .selectMetroStationByCityCode(metroLineId,"SHENZHEN")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * regionId is forwarded unchecked.
     */
    public static void selectRegion(Context context,String regionId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .selectRegion(regionId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * websiteId is the only argument sent.
     */
    public static void queryBusinessAreaByWebsite(Context context,String websiteId,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryBusinessAreaByWebsite(websiteId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Raw Map of query entries, forwarded unchecked, like the other Map-based page calls.
     */
    public static void pageRcaWebsite(Context context, Map map,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .pageRcaWebsite(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Parameterless enum lookup for share office area types.
     */
    public static void queryShareOfficeAreaTypeEnum(Context context,MyObserver observer) {
        ApiRetrofit.getInstance(context).getApiService()
                .queryShareOfficeAreaTypeEnum()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void pageRcaShareRoomForWebsite(Context context, String websiteId,MyObserver observer) {
        // Appends a fixed 100 after websiteId, the same fixed value that pageRcaRoomInfoByGardenId
        // uses.
        ApiRetrofit.getInstance(context).getApiService()
                .pageRcaShareRoomForWebsite(websiteId,100)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
