/*
 * Shows the detail screen for one room, whose id comes from the launching intent. initData fetches
 * the room; on success it fills the photo banner, headline prices, a workstation estimate, base
 * facts and payment terms, and centres the inherited map on the garden. A second request stores
 * the garden location, which the exploration screen needs. Edit, status-change and photo-upload
 * actions are checked against permission codes from the cached user. A status change goes through
 * a confirmation dialog and a shared request object, and an OK result from the edit or exploration
 * screen reloads everything through initData.
 */
package com.elvifen.ui.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.elvifen.R;
import com.elvifen.bean.GardenBean;
import com.elvifen.bean.RoomDetailBean;
import com.elvifen.bean.request.RcaRoomForInvalidRequest;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.AddNormalActivity;
import com.elvifen.ui.activity.base.ImagePreViewActivity;
import com.elvifen.ui.activity.exploration.ExplorationFilterActivity;
import com.elvifen.ui.activity.map.BaseMapActivity;
import com.elvifen.ui.dialog.CustomDialog;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.MyTextUtils;
import com.elvifen.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间详情
 */
public class HousingActivity extends BaseMapActivity implements View.OnClickListener, OnGetPoiSearchResultListener {

    @BindView(R.id.banner)
    BGABanner mBannerView;

    @BindView(R.id.tv_sale_type)
    TextView tvSaleType;

    @BindView(R.id.tv_upload)
    TextView tvUpload;

    @BindView(R.id.tv_build_detail_title)
    TextView tvBuildDetailTitle;

    @BindView(R.id.tv_build_detail_area)
    TextView tvBuildDetailArea;

    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;

    @BindView(R.id.text_house_price)
    TextView textHousePrice;

    @BindView(R.id.tv_house_total_price)
    TextView tvHouseTotalPrice;

    @BindView(R.id.tv_house_gongweii)
    TextView tvHouseGongweii;

    @BindView(R.id.text_house_gongwei)
    TextView textHouseGongwei;

    @BindView(R.id.tv_house_zhuangixu)
    TextView tvHouseZhuangixu;

    @BindView(R.id.tv_house_bianma)
    TextView tvHouseBianma;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;

    @BindView(R.id.tv_house_loudong)
    TextView tvHouseLoudong;

    @BindView(R.id.tv_house_louceng)
    TextView tvHouseLouceng;

    @BindView(R.id.tv_house_use)
    TextView tvHouseUse;

    @BindView(R.id.tv_house_geju)
    TextView tvHouseGeju;

    @BindView(R.id.tv_house_key_type)
    TextView tvHouseKeyType;

    @BindView(R.id.tv_house_room)
    TextView tvHouseRoom;

    @BindView(R.id.tv_house_direction)
    TextView tvHouseDirection;

    @BindView(R.id.tv_house_cengao)
    TextView tvHouseCengao;

    @BindView(R.id.tv_house_jiegou)
    TextView tvHouseJiegou;

    @BindView(R.id.tv_house_pay_type)
    TextView tvHousePayType;

    @BindView(R.id.tv_house_free)
    TextView tvHouseFree;

    @BindView(R.id.tv_house_min_zuqi)
    TextView tvHouseMinZuqi;

    @BindView(R.id.tv_house_point)
    TextView tvHousePoint;

    @BindView(R.id.tv_house_zuning)
    TextView tvHouseZuning;

    @BindView(R.id.tv_house_wuye)
    TextView tvHouseWuye;

    @BindView(R.id.tv_house_kongtiao)
    TextView tvHouseKongtiao;

    @BindView(R.id.tv_house_yongjin)
    TextView tvHouseYongjin;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.tv_pass)
    TextView tvPass;

    @BindView(R.id.layout_buttom)
    LinearLayout layoutButtom;

    @BindView(R.id.tv_house_stop_money)
    TextView tvHouseStopMoney;

    /**
     * Room id read from the "roomId" intent extra in initView; it is used to fetch the detail and
     * is copied into the status request.
     */
    private String roomId;
    /**
     * Status-change request reused for the life of the screen: initData sets the room number,
     * onViewClick sets the room id, and the dialog sets the target status before passStatus sends
     * it.
     */
    private RcaRoomForInvalidRequest request = new RcaRoomForInvalidRequest();
    /**
     * Filled asynchronously by initAddress; it stays null until that request succeeds and is
     * passed as-is to the exploration screen.
     */
    private String mGardenLocation;
    /**
     * Latest room detail, replaced on every successful load; initMapData, explor, passStatus and
     * the click handlers read it, so they rely on a load having succeeded.
     */
    private RoomDetailBean mRoomDetail;
    /**
     * Permission codes of the current user; onViewClick checks for specific codes before allowing
     * edit, status change or upload.
     */
    private List<String> authList;

    @Override
    public void initView() {
        super.initView();
        roomId = getIntent().getStringExtra("roomId");

        baseTitleBar.setBaseTitle("详情");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);

        // Read once at start, so permission changes take effect only when the screen is recreated.
        authList = DataCacheUtil.getInstance(this).getUser().getCurrentAuthMap();

    }

    @Override
    public void initData() {
        // Single entry point for loading and reloading; the retry button and onActivityResult both
        // call it again, and it re-renders every section.
        ApiRequest.getRoomRcaDetail(this, roomId, new MyObserver<RoomDetailBean>(this) {
            @Override
            public void onSuccess(RoomDetailBean baesBean) {
                // These two calls take only ids from the response, so they can run before
                // mRoomDetail is assigned below.
                initBuildData(baesBean.getCityCode(), baesBean.getGardenId(), baesBean.getBuildingId(), tvHouseStopMoney);
                initAddress(baesBean.getCityCode(), baesBean.getGardenId());
                // Must be assigned before initMapData, which reads the room's coordinates and
                // garden name from this field.
                mRoomDetail = baesBean;
                // Stores the room number now so a later status change can send it without another
                // fetch.
                request.setRoomNo(baesBean.getRoomNo());
                initTopInfo(baesBean);
                initBaseInfo(baesBean);
                initPayMoney(baesBean);
                initMapData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
                // Replaces the content with the error view; the iv_load_error handler in onClick
                // retries by calling initData.
                loadingLayout.showError(HousingActivity.this);
            }
        });
    }

    /**
     * 头部房间信息
     */
    public void initTopInfo(RoomDetailBean baesBean) {
        // With an empty status nothing here changes, so the badge and the tvPass label keep their
        // layout defaults.
        if (!TextUtils.isEmpty(baesBean.getRoomStatusEnum())) {
            // Any status other than RENT counts as invalid: the badge shows that, and the button
            // offers to switch back to valid.
            if (!baesBean.getRoomStatusEnum().equals("RENT")) {
                tvSaleType.setVisibility(View.VISIBLE);
                tvSaleType.setText("无效");
                tvPass.setText("转有效");
            } else {
                // isRecord returns a boxed Boolean, so the null check prevents an unboxing
                // exception; only a true value shows the lease-record badge.
                if (baesBean.isRecord() != null && baesBean.isRecord()) {
                    tvSaleType.setVisibility(View.VISIBLE);
                    tvSaleType.setText("租赁备案");
                } else {
                    tvSaleType.setVisibility(View.GONE);
                }
            }
        }

        tvBuildDetailTitle.setText(baesBean.getGardenName());
        tvBuildDetailArea.setText(baesBean.getRegionName() + "-" + baesBean.getBusinessAreaName());

        if (baesBean.getRoomRentInfoModel() != null) {
            // Unit price is rounded to the nearest whole number, e.g. 4.6 shows as 5; both price
            // views keep their layout text when there is no rent info.
            tvHousePrice.setText(Math.round(baesBean.getRoomRentInfoModel().getUnitPrice()) + "");
            tvHouseTotalPrice.setText("总价" + baesBean.getRoomRentInfoModel().getPrice() + "元/月");
        }

        // Usage rate is a percentage and defaults to 50 when it is missing or not above zero after
        // truncation to int.
        double rate = 50;
        if (baesBean.getUsageRate() != null && baesBean.getUsageRate().intValue() > 0) {
            rate = baesBean.getUsageRate().intValue();
        }

        // Estimates the workstation range from usable area at 4 to 6 square metres per seat; e.g.
        // 120 square metres at 50 percent gives 60 usable, 60/6 = 10 and 60/4 = 15, shown as
        // "10-15".
        int gognweiMin = (int) ((baesBean.getCoveredArea() * rate / 100) / 6);
        int gognweiMax = (int) ((baesBean.getCoveredArea() * rate / 100) / 4);
        tvHouseGongweii.setText(gognweiMin + "-" + gognweiMax);
        tvHouseZhuangixu.setText(baesBean.getRoomDecorationEnumDesc());

        List<RoomDetailBean.AppointImageModelBean> appointImageModelBeans = baesBean.getAppointImageModel();
        // When there are photos, the banner is filled and the upload button is relabelled; explor
        // later reads that label to decide how it opens the exploration screen.
        if (appointImageModelBeans.size() > 0) {
            List<String> urls = new ArrayList<>();
            for (RoomDetailBean.AppointImageModelBean bean : appointImageModelBeans) {
                // Each image URL carries a size placeholder, which is replaced with a fixed
                // 1080x800 variant for the banner.
                urls.add(bean.getImgUrl().replace("sbwl_{size}", "sbwl_1080x800"));
            }
            if (urls.size() > 0) {
                mBannerView.setData(R.layout.item_banner, urls, null);
            }

            // The adapter binds each banner page: it loads the picture and, on tap, opens the
            // full-screen preview with all URLs and the tapped index.
            mBannerView.setAdapter(new BGABanner.Adapter<View, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, final String url, final int position) {
                    ImageView imageView = itemView.findViewById(R.id.imageView);
                    ImageLoaderManager.loadImageBig(mContext, url, imageView);
                    //图片预览
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is copied to an array because the preview screen receives
                            // the URLs as a String[] extra.
                            String[] ss = new String[urls.size()];
                            urls.toArray(ss);
                            Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                            intent.putExtra("imgIds", ss);
                            intent.putExtra("curPosition", position);
                            startActivity(intent);
                        }
                    });
                }
            });

            // The label text doubles as a flag: explor checks for "更新" to mark the upload as an
            // update of existing photos.
            tvUpload.setText("更新实勘");
        }
    }

    /**
     * 基础信息
     */
    public void initBaseInfo(RoomDetailBean baesBean) {
        tvHouseBianma.setText(MyTextUtils.getText(baesBean.getRoomNo()));
        tvCreateTime.setText(MyTextUtils.getText(baesBean.getExpandTimeDesc()));
        tvUpdateTime.setText(MyTextUtils.getText(baesBean.getUpdateTimeDesc()));
        tvHouseLoudong.setText(MyTextUtils.getText(baesBean.getBuildingName()));
        StringBuffer stringBuffer = new StringBuffer();
        // Joins floor names with "、", e.g. floors "3" and "4" become "3、4"; an empty list yields
        // an empty string.
        for (int i = 0; i < baesBean.getFloors().size(); i++) {
            if (i == (baesBean.getFloors().size() - 1)) {
                stringBuffer.append(baesBean.getFloors().get(i).getName());
            } else {
                stringBuffer.append(baesBean.getFloors().get(i).getName() + "、");
            }
        }
        tvHouseLouceng.setText(MyTextUtils.getText(stringBuffer.toString()));
        if (baesBean.getUsageRate() != null) {
            tvHouseUse.setText(MyTextUtils.getText(baesBean.getUsageRate(), "%").toString());
        }
        // The layout is shown as "office+open", e.g. 2 and 1 give "2+1", and only when both counts
        // are present; otherwise a dash placeholder is shown.
        if (baesBean.getOfficePattern() != null && baesBean.getOpenPattern() != null) {
            tvHouseGeju.setText(baesBean.getOfficePattern() + "+" + baesBean.getOpenPattern());
        } else {
            tvHouseGeju.setText("--");
        }
        tvHouseKeyType.setText(MyTextUtils.getText(baesBean.getKeyTypeEnumDesc()));
        tvHouseRoom.setText(MyTextUtils.getText(baesBean.getRoomNumber()));
        tvHouseDirection.setText(MyTextUtils.getText(baesBean.getRoomDirectionEnumDesc()));
        // The unit "米" is appended after the text from MyTextUtils, so it appears whatever that
        // call returns.
        tvHouseCengao.setText(MyTextUtils.getText(baesBean.getFloorHeight()) + "米");
        tvHouseJiegou.setText(MyTextUtils.getText(baesBean.getRoomStructureEnumDesc()));

    }

    /**
     * 付费信息
     */
    public void initPayMoney(RoomDetailBean baesBean) {
        RoomDetailBean.RoomRentInfoModelBean rentInfoModel = baesBean.getRoomRentInfoModel();
        // Without rent info, the pay type, free days, minimum term and increase views keep their
        // layout text, while the tax, fee, air-conditioning and commission rows below are still
        // filled.
        if (rentInfoModel != null) {
            // Payment way and payment amount descriptions are joined with no separator into one
            // line.
            tvHousePayType.setText(MyTextUtils.getText(rentInfoModel.getRoomPaymentWayEnumDesc())
                    + MyTextUtils.getText(rentInfoModel.getRoomPaymentMoneyEnumDesc()));
            tvHouseFree.setText(MyTextUtils.getText(rentInfoModel.getFreeDays()) + "天");
            tvHouseMinZuqi.setText(MyTextUtils.getText(rentInfoModel.getRoomTenancyAmount()) + "个月");
            tvHousePoint.setText(MyTextUtils.getText(rentInfoModel.getIncreasePoint()) + "%");
        }
        tvHouseZuning.setText(MyTextUtils.getText(baesBean.getRoomLeaseTaxEnumDesc()));
        tvHouseWuye.setText(MyTextUtils.getText(baesBean.getPropertyFeeForBuilding()));
        // Primitive boolean flag: true reads as included in the property fee, false as not
        // included.
        tvHouseKongtiao.setText(baesBean.isIncludeAirConditioningFee() ? "物业费已包含" : "物业费未包含");
        tvHouseYongjin.setText(MyTextUtils.getText(baesBean.getCommissionContent()));
    }

    /**
     * 地址
     */
    public void initAddress(String cityCode, String gardenId) {
        // Runs alongside the room request, so mGardenLocation may still be null if explor is
        // opened before this returns or after it fails.
        ApiRequest.getGardenDetail(this, cityCode, gardenId,
                new MyObserver<GardenBean>(this, false) {
                    @Override
                    public void onSuccess(GardenBean baesBean) {
                        mGardenLocation = baesBean.getGardenLocation();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });
    }

    @Override
    public int getContentRes() {
        return R.layout.activity_housing;
    }

    public void initMapData() {
        // Sets the inherited map point from the garden's latitude and longitude, so the map marker
        // and search centre on the garden rather than the room.
        mPoint = new LatLng(mRoomDetail.getGardenLatitude(), mRoomDetail.getGardenLongitude());
        initBuildLocation(mRoomDetail.getGardenName());
        search();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit://编辑
                // Each action checks its own permission code and shows a no-permission toast
                // instead of acting when the code is missing.
                if (authList.contains("SAAS_ROOM_EDIT")) {
                    // Passes the whole current detail to the edit screen; on RESULT_OK
                    // onActivityResult reloads this screen.
                    startActivityForResult(new Intent(mContext, AddNormalActivity.class).putExtra("data", mRoomDetail), ApiConstants.update_normal);
                } else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
                break;
            case R.id.tv_pass://转有效/无效
                if (authList.contains("SAAS_ROOM_INVAILD")) {
                    // The room id is set here rather than in initData, so it is present in the
                    // request by the time the dialog confirms.
                    request.setRoomId(roomId);
                    // The button label decides the prompt: a label containing "无效" asks to confirm
                    // making the room invalid, otherwise valid.
                    if (tvPass.getText().toString().contains("无效")) {
                        showDialog("确认转无效？");
                    } else {
                        showDialog("确认转有效？");
                    }
                } else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
                break;
            case R.id.tv_upload://实勘
                if (authList.contains("SAAS_ROOM_UPLOAD_PICTURE")) {
                    explor();
                } else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
                break;
        }
    }

    /**
     * 实勘
     */
    public void explor() {
        Intent intent = new Intent(mContext, ExplorationFilterActivity.class);
        // Builds the header shown on the exploration screen, e.g. garden name, two spaces, then
        // area with "平米".
        intent.putExtra("name", mRoomDetail.getGardenName() + "  " + mRoomDetail.getCoveredArea() + "平米");
        // Reuses the floor text already joined in initBaseInfo instead of rebuilding it from the
        // floor list.
        intent.putExtra("subtitle", mRoomDetail.getBuildingName() + "-" + tvHouseLouceng.getText().toString()
                + "-" + mRoomDetail.getRoomNumber());
        intent.putExtra("roomId", mRoomDetail.getRoomId());
        intent.putExtra("roomNo", mRoomDetail.getRoomNo());
        intent.putExtra("Location", mGardenLocation);
        intent.putExtra("isPublic", false);
        intent.putExtra("officePattern", "" + mRoomDetail.getOfficePattern());
        intent.putExtra("openPattern", "" + mRoomDetail.getOpenPattern());
        intent.putExtra("roomDecor", mRoomDetail.getRoomDecorationEnum());
        intent.putExtra("roomDecorDes", mRoomDetail.getRoomDecorationEnumDesc());
        // Video URL is added only when a video model exists; otherwise the extra is absent.
        if (mRoomDetail.getVideoModel() != null)
            intent.putExtra("url", mRoomDetail.getVideoModel().getVideoUrl());

        // Existing photos are handed over so the exploration screen can show them; the cast relies
        // on the list's runtime class being Serializable.
        if (mRoomDetail.getAppointImageModel().size() > 0) {
            intent.putExtra("oldImage", (Serializable) mRoomDetail.getAppointImageModel());
        }
        // Reads the label set in initTopInfo: when the room already has photos, save is passed as
        // false.
        if (tvUpload.getText().toString().contains("更新")) {
            intent.putExtra("save", false);
        }

        // Request codes update_normal (edit) and upload_exploration both trigger a full reload in
        // onActivityResult.
        startActivityForResult(intent, ApiConstants.upload_exploration);
    }

    /**
     * 转状态
     */
    public void passStatus() {
        // Sends the request as prepared by onViewClick and showDialog; on success the labels are
        // updated locally without reloading the detail.
        ApiRequest.editRcaRoomForInvalid(mContext, request, new MyObserver<Boolean>(mContext) {
            @Override
            public void onSuccess(Boolean baesBean) {
                ToastUtils.showShort(mContext, "处理成功");

                // Non-RENT target means the room is now invalid, so the button offers the reverse;
                // the RENT branch repeats the lease-record rule from initTopInfo.
                if (!request.getRoomStatusEnum().equals("RENT")) {
                    tvPass.setText("转有效");
                    tvSaleType.setVisibility(View.VISIBLE);
                    tvSaleType.setText("无效");
                } else {
                    // Uses the record flag from the last loaded detail, because the status call
                    // returns only a Boolean.
                    if (mRoomDetail.isRecord() != null && mRoomDetail.isRecord()) {
                        tvSaleType.setVisibility(View.VISIBLE);
                        tvSaleType.setText("租赁备案");
                    } else {
                        tvSaleType.setVisibility(View.GONE);
                    }
                    tvPass.setText("转无效");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    public void showDialog(final String message) {
        // Inflates the shared dialog layout and fills its content text with the given message;
        // each call builds a new dialog.
        View inflate = View.inflate(this, R.layout.base_dialog, null);
        final CustomDialog confirmDialog = new CustomDialog(this, inflate, R.style.MyDialog);
        TextView confirm = inflate.findViewById(R.id.tv_dialog_confirm);
        TextView cancle = inflate.findViewById(R.id.tv_dialog_cancle);
        TextView content = inflate.findViewById(R.id.tv_dialog_content);
        content.setText(message);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message.contains("有效")) {
                    request.setRoomStatusEnum("RENT");
                } else {
                    request.setRoomStatusEnum("RENTED");
                }
                // The target status is stored in the shared request before passStatus reads it,
                // and the dialog is dismissed right after the call is started, not when it
                // finishes.
                passStatus();
                confirmDialog.dismiss();


            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Handles the retry view, the building-detail link and the upload view; the upload case
        // here calls explor with no permission check.
        switch (view.getId()) {
            case R.id.iv_load_error:
                initData();
                break;
            case R.id.tv_look_more://楼盘详情
                // Opens the building screen through the inherited startBuild, using the garden and
                // city from the last loaded detail.
                startBuild(mRoomDetail.getGardenId(), mRoomDetail.getCityCode());
                break;
            case R.id.tv_upload://实勘
                explor();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; both request codes lead to the same full
        // reload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ApiConstants.update_normal:
                    initData();
                    break;
                case ApiConstants.upload_exploration:
                    initData();
                    break;
            }
        }
    }
}
