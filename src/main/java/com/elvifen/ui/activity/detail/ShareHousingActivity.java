/*
 * Shows the detail screen for one shared office room and offers delete, edit and photo-upload
 * actions to users who hold the matching permission codes. initData fetches the room using the
 * "roomId" intent extra. On success it stores the response in mResult and fills, in order, the
 * header, the property rows, the inherited building and map views, the garden location and the
 * share-area tabs. The click handlers, the dialog and explor all read that one mResult. Edits and
 * uploads come back through onActivityResult, which reloads via initData and posts an UpdateData
 * event; a delete posts the same event and closes the screen.
 */
package com.elvifen.ui.activity.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.mapapi.model.LatLng;
import com.elvifen.R;
import com.elvifen.adapter.ServiceGridAdapter;
import com.elvifen.bean.GardenBean;
import com.elvifen.bean.ShareRoomDetailBean;
import com.elvifen.bean.UpdateData;
import com.elvifen.bean.request.IdRequest;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.AddPubActivity;
import com.elvifen.ui.activity.base.ImagePreViewActivity;
import com.elvifen.ui.activity.exploration.ExplorationFilterActivity;
import com.elvifen.ui.activity.map.BaseMapActivity;
import com.elvifen.ui.dialog.BaseDialog;
import com.elvifen.ui.widget.NoScrollGridView;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.DensityUtils;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.MyTextUtils;
import com.elvifen.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareHousingActivity extends BaseMapActivity {

    @BindView(R.id.tv_tip_sheshi)
    TextView tvTipSheshi;
    @BindView(R.id.tv_tip_server)
    TextView tvTipServer;
    @BindView(R.id.grid_images)
    NoScrollGridView gridImages;
    @BindView(R.id.layout_server)
    LinearLayout layoutServer;
    @BindView(R.id.tv_out_area_name)
    TextView tvOutAreaName;
    @BindView(R.id.tv_out_area_detail)
    TextView tvOutAreaDetail;
    @BindView(R.id.layout_buttom)
    LinearLayout layoutButtom;
    @BindView(R.id.tv_build_detail_title)
    TextView tvBuildDetailTitle;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_wangdian_detail)
    TextView tvWangdianDetail;
    @BindView(R.id.top_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_share_type)
    TextView tvShareType;
    @BindView(R.id.tv_house_office)
    TextView tvHouseOffice;
    @BindView(R.id.tv_house_gongweii)
    TextView tvHouseGongweii;
    @BindView(R.id.text_house_price)
    TextView textHousePrice;
    @BindView(R.id.text_jiegou)
    TextView textJieguo;

    @BindView(R.id.tv_house_info_price)
    TextView tvHouseInfoPrice;
    @BindView(R.id.tv_house_info_zhuangxiu)
    TextView tvHouseInfoZhuangxiu;
    @BindView(R.id.tv_house_info_gongwei)
    TextView tvHouseInfoGongwei;
    @BindView(R.id.tv_house_info_max_gongwei)
    TextView tvHouseInfoMaxGongwei;
    @BindView(R.id.tv_house_info_jieguo)
    TextView tvHouseInfoJieguo;
    @BindView(R.id.tv_house_info_key_type)
    TextView tvHouseInfoKeyType;
    @BindView(R.id.tv_house_info_key_remark)
    TextView tvHouseInfoKeyRemark;
    @BindView(R.id.tv_house_total_price)
    TextView tvHouseTotalPrice;
    @BindView(R.id.tv_house_zuning)
    TextView tvHouseZuning;
    @BindView(R.id.tv_house_pay_type)
    TextView tvHousePayType;
    @BindView(R.id.tv_house_free)
    TextView tvHouseFree;
    @BindView(R.id.tv_house_min_zuqi)
    TextView tvHouseMinZuqi;
    @BindView(R.id.tv_house_point)
    TextView tvHousePoint;
    @BindView(R.id.tv_house_wangdian_name)
    TextView tvHouseWangdianName;
    @BindView(R.id.tv_house_loudong)
    TextView tvHouseLoudong;
    @BindView(R.id.tv_house_louceng)
    TextView tvHouseLouceng;
    @BindView(R.id.tv_house_join_company)
    TextView tvHouseJoinCompany;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.banner)
    BGABanner mBannerView;

    @BindView(R.id.share_banner)
    BGABanner shareBanner;

    @BindView(R.id.layout_build_location)
    LinearLayout layoutBuildLocation;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.tv_house_bianma)
    TextView tvHouseBianma;
    @BindView(R.id.layout_gw)
    LinearLayout layoutGw;
    @BindView(R.id.layout_unit_price)
    LinearLayout layoutUnitPrice;


    /**
     * Taken from the loaded room's share-room id, not from the intent, and sent as the id of the
     * delete request.
     */
    private String roomId;
    private ServiceGridAdapter gAdapter;
    /**
     * Backs the facility/service grid; its contents are cleared and refilled in place when the
     * user switches between the facilities and services tips.
     */
    private List<ShareRoomDetailBean.SharedFacilityListBean> gridList = new ArrayList<>();
    /**
     * Last successful room response; stays null until the first load succeeds, and every later
     * handler reads its fields from here.
     */
    private ShareRoomDetailBean mResult;
    /**
     * Permission codes of the cached current user; delete, upload and edit are each allowed only
     * when their code is in this list.
     */
    private List<String> authList;
    /**
     * Filled asynchronously by initAddress and forwarded by explor as the "Location" extra, so it
     * is null if upload opens before the garden request returns.
     */
    private String mGardenLocation;

    /**
     * One layout-params object shared by every share-area tab: wrap width, full height, 11dp right
     * margin.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Images of the share-area tab now selected; convert reads this field, so it must be assigned
     * before each call to convert.
     */
    private List<ShareRoomDetailBean.WebsiteShareAreaModelListBean.ImagesBean> showShareList;
    /**
     * Sized URLs for the selected tab; the share banner's click handler reads it when clicked, so
     * a preview always opens the current tab's images.
     */
    private List<String> showShareUrls;

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("房源详情");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, DensityUtils.dp2px(this, 11), 0);
        authList = DataCacheUtil.getInstance(this).getUser().getCurrentAuthMap();
    }

    @Override
    public void initData() {
        super.initData();
        ApiRequest.queryRcaShareRoomById(this, getIntent().getStringExtra("roomId"), new MyObserver<ShareRoomDetailBean>(this) {
            @Override
            public void onSuccess(ShareRoomDetailBean result) {
                Log.i("aa", new Gson().toJson(result));
                mResult = result;
                roomId = result.getShareRoomId();
                initTopInfo(result);
                initHouseInfo(result);
                initBuildData(result.getCityCode(), result.getGardenId(), result.getBuildingId(), null);
                initAddress(result.getCityCode(), result.getGardenId());
                initMapData();
                initShareArea();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
                // The retry click is routed to onClick, whose iv_load_error case calls initData
                // again.
                loadingLayout.showError(ShareHousingActivity.this::onClick);
            }
        });
    }

    /**
     * Uses a non-default MyObserver flag, unlike the main room request; its only effect here is to
     * store the garden location used later by explor.
     */
    public void initAddress(String cityCode, String gardenId) {
        ApiRequest.getGardenDetail(this, cityCode, gardenId, new MyObserver<GardenBean>(this, false) {
            @Override
            public void onSuccess(GardenBean result) {
                mGardenLocation = result.getGardenLocation();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * Child index, within layoutBuildLocation, of the tab now shown as selected; reset to 0 on
     * each reload because the first tab starts selected.
     */
    private int lastClick = 0;

    /**
     * Builds one tab per share area, selects the first, and then wires the share banner and the
     * facility grid. Because it can run again after a reload, it first removes old tabs, empties
     * the grid list and resets the selection index. With no share areas it hides the whole section
     * and returns before the banner adapter and the grid adapter are set.
     */
    private void initShareArea() {
        final List<ShareRoomDetailBean.WebsiteShareAreaModelListBean> shareList = mResult.getWebsiteShareAreaModelList();
        // 重新加载时先去掉上次的标签和设施
        layoutBuildLocation.removeAllViews();
        gridList.clear();
        lastClick = 0;

        if (shareList == null || shareList.size() == 0) {
            layoutShare.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < shareList.size(); i++) {
            String tabName;
            // Areas whose description equals the custom marker use their custom name instead. The
            // image count is appended in parentheses, so "Lobby" with 3 images becomes "Lobby(3)".
            if (shareList.get(i).getNameDesc().equals("自定义")) {
                tabName = shareList.get(i).getCustomName() + "(" + shareList.get(i).getImages().size() + ")";
            } else {
                tabName = shareList.get(i).getNameDesc() + "(" + shareList.get(i).getImages().size() + ")";
            }
            TextView tab = createTab(tabName, i);

            layoutBuildLocation.addView(tab);
            // The first tab starts selected: it is disabled and shown in white, and its name,
            // directions and images fill the panel below.
            if (i == 0) {
                tab.setEnabled(false);
                tab.setTextColor(getResources().getColor(R.color.white));
                // Strips the count suffix by cutting at the last "(": "Lobby(3)" gives "Lobby",
                // and "Hall(B)(2)" gives "Hall(B)", so parentheses inside the name are kept.
                tvOutAreaName.setText(tabName.substring(0, tabName.lastIndexOf("(")));
                tvOutAreaDetail.setText(MyTextUtils.getText(shareList.get(i).getDirections()));
                showShareList = shareList.get(0).getImages();
                showShareUrls = convert();
                if (showShareList.size() > 0) {
                    shareBanner.setVisibility(View.VISIBLE);
                    shareBanner.setData(R.layout.item_banner, showShareUrls, null);
                } else {
                    shareBanner.setVisibility(View.GONE);
                }
            }
            // Copies the loop index into a local so the listener closes over this tab's own index.
            int click = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tab.setEnabled(false);
                    tab.setTextColor(getResources().getColor(R.color.white));
                    tvOutAreaName.setText(tabName.substring(0, tabName.lastIndexOf("(")));
                    tvOutAreaDetail.setText(MyTextUtils.getText(shareList.get(click).getDirections()));

                    // After the new tab is marked selected, the old one is found by index and
                    // restored to enabled with the normal colour. lastClick is then taken from the
                    // tag, which createTab set to this tab's position.
                    TextView last = (TextView) layoutBuildLocation.getChildAt(lastClick);
                    last.setEnabled(true);
                    last.setTextColor(getResources().getColor(R.color.text_color2));
                    lastClick = (int) v.getTag();
                    // showShareList must change before convert, because convert reads the field
                    // rather than taking an argument.
                    showShareList = shareList.get(click).getImages();
                    showShareUrls = convert();
                    // A tab with no images hides the banner instead of giving it an empty list.
                    if (showShareList.size() > 0) {
                        shareBanner.setVisibility(View.VISIBLE);
                        shareBanner.setData(R.layout.item_banner, showShareUrls, null);
                    } else {
                        shareBanner.setVisibility(View.GONE);
                    }
                }
            });
        }
        shareBanner.setAdapter(new BGABanner.Adapter<View, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, String url, int position) {
                ImageView imageView = view.findViewById(R.id.imageView);
                ImageLoaderManager.loadImage(mContext, url, R.mipmap.bg_default, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The array is built when the user clicks, from showShareUrls, so it
                        // matches whichever tab is selected at that moment; position is the index
                        // of the clicked banner page.
                        String[] array = new String[showShareUrls.size()];
                        showShareUrls.toArray(array);

                        Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                        intent.putExtra("imgIds", array);
                        intent.putExtra("curPosition", position);
                        startActivity(intent);
                    }
                });
            }
        });
        // The grid starts on shared facilities, matching the facilities tip; the services list is
        // loaded only when the services tip is clicked.
        gridList.addAll(mResult.getSharedFacilityList());
        gAdapter = new ServiceGridAdapter(gridList, this);
        gridImages.setAdapter(gAdapter);
    }

    /**
     * Returns a new list and leaves showShareList unchanged. Each URL has its size placeholder
     * replaced, so ".../sbwl_{size}.jpg" becomes ".../sbwl_1080x800.jpg"; an empty image list
     * gives an empty result.
     */
    public List<String> convert() {
        List<String> nowUrls = new ArrayList<>();
        for (ShareRoomDetailBean.WebsiteShareAreaModelListBean.ImagesBean image : showShareList) {
            nowUrls.add(image.getImgUrl().replace("sbwl_{size}", "sbwl_1080x800"));
        }
        return nowUrls;
    }

    /**
     * The tag stores the tab's position, and the click handler copies it into lastClick. Every tab
     * uses the shared params field, so changing its margins changes all tabs.
     */
    public TextView createTab(String tabName, int position) {

        TextView view = new TextView(this);
        view.setText(tabName);
        view.setTag(position);
        view.setTextColor(getResources().getColor(R.color.text_color2));
        view.setGravity(Gravity.CENTER);
        view.setBackground(getResources().getDrawable(R.drawable.shape_tab_background));
        view.setPadding(DensityUtils.dp2px(this, 5), 0, DensityUtils.dp2px(this, 5), 0);
        view.setMinWidth(DensityUtils.dp2px(this, 77));
        view.setLayoutParams(params);
        return view;
    }


    private void initTopInfo(ShareRoomDetailBean result) {
        tvBuildDetailTitle.setText(result.getName() + " " + result.getWebsiteName());
        // Math.round rounds half up to a long, so a minimum price of 12.5 shows as "13" and 12.4
        // as "12".
        tvHousePrice.setText(Math.round(result.getMinPrice()) + "");

        // The room type selects the header layout. Open stations show the minimum rent count and
        // seats left. Customizable rooms show their custom interval and a negotiable price. Any
        // other type shows its open+office pattern and rooms left. getType must be non-null
        // because equals is called on it.
        if (result.getType().equals("OPEN_STATION")) {
            tvHouseOffice.setText(result.getRentLeast() + "个");
            tvRightText.setText("起租数量");
            tvShareType.setText("开放工位");
            tvHouseGongweii.setText("剩" + result.getProductAmount() + "个");
        } else if (result.getType().equals("CUSTOMIZABLE")) {
            tvHouseOffice.setText(result.getCustomIntervalMin() + "-" + result.getCustomIntervalMax());
            tvRightText.setText("定制区间");
            tvShareType.setText("产品数量");
            // The leftover amount is labelled in square metres when the room is customized by
            // area, and as a count for any other custom way.
            if (result.getCustomWay().equals("AREA")) {
                tvHouseGongweii.setText("剩" + result.getProductAmount() + "m²");
            } else {
                tvHouseGongweii.setText("剩" + result.getProductAmount() + "个");
            }
            tvHousePrice.setText("面议");
            // INVISIBLE rather than GONE, so the hidden price label still keeps its space in the
            // header layout.
            textHousePrice.setVisibility(View.INVISIBLE);
        } else {
            tvHouseGongweii.setText("剩" + result.getProductAmount() + "间");
            tvHouseOffice.setText(result.getPatternOpen() + "+" + result.getPatternOffice());
        }
        // Room photos get the same size substitution as the share-area images. The upload button
        // is relabelled only when photos exist, and explor checks that label to decide on the
        // "save" extra.
        if (result.getImgUrlList().size() > 0) {
            List<String> urls = new ArrayList<>();
            for (ShareRoomDetailBean.ImgUrlListBean urlsBean : result.getImgUrlList()) {
                urls.add(urlsBean.getImgUrl().replace("sbwl_{size}", "sbwl_1080x800"));
            }
            if (urls.size() > 0) {
                mBannerView.setData(R.layout.item_banner, urls, null);
            }
            mBannerView.setAdapter(new BGABanner.Adapter<View, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, View view, String url, int position) {
                    ImageView imageView = view.findViewById(R.id.imageView);
                    ImageLoaderManager.loadImageBig(mContext, url, imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String[] array = new String[urls.size()];
                            urls.toArray(array);

                            Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                            intent.putExtra("imgIds", array);
                            intent.putExtra("curPosition", position);
                            startActivity(intent);
                        }
                    });
                }
            });
            tvUpload.setText("更新实勘");
        }

    }

    /**
     * Fills the property rows. Only PRIVATE_OFFICE rooms show unit price and station counts; for
     * every other type those rows and the structure row are hidden. The structure text is still
     * written below, but it stays hidden.
     */
    private void initHouseInfo(ShareRoomDetailBean result) {
        //普通工位没有
        if (result.getType().equals("PRIVATE_OFFICE")) {
            tvHouseInfoPrice.setText(result.getMinUnitPrice() + "-" + result.getMaxUnitPrice() + "元/工位/月");
            tvHouseInfoGongwei.setText("" + MyTextUtils.getText(result.getStationAmount(), "个工位"));
            tvHouseInfoMaxGongwei.setText("" + MyTextUtils.getText(result.getMaxStorageStation(), "个工位"));
        } else {
            layoutGw.setVisibility(View.GONE);
            layoutUnitPrice.setVisibility(View.GONE);
            tvHouseInfoJieguo.setVisibility(View.GONE);
            textJieguo.setVisibility(View.GONE);
        }

        tvHouseBianma.setText(MyTextUtils.getText(result.getProductNo()));
        tvHouseInfoJieguo.setText(MyTextUtils.getText(result.getStructureDesc()));
        tvHouseInfoZhuangxiu.setText(MyTextUtils.getText(result.getDecorationDesc()));
        // A non-empty key type of "KEY" shows the physical-key label, any other non-empty value
        // shows the password label, and null or empty shows "--".
        if (!TextUtils.isEmpty(result.getKeyType())) {
            tvHouseInfoKeyType.setText(result.getKeyType().equals("KEY") ? "实体钥匙" : "密码");
        } else {
            tvHouseInfoKeyType.setText("--");
        }

        tvHouseInfoKeyRemark.setText(MyTextUtils.getText(result.getKeyTypeRemark()));
        tvHouseZuning.setText(MyTextUtils.getText(result.getLeaseTaxDesc()));
        tvHousePayType.setText(MyTextUtils.getText(result.getPaymentWayDesc()) + MyTextUtils.getText(result.getPaymentMoneyDesc()));
        tvHouseFree.setText("" + MyTextUtils.getText(result.getFreeDays(), "天"));
        tvHouseMinZuqi.setText("" + MyTextUtils.getText(result.getMinLeasePeriod(), "个月"));
        tvHousePoint.setText("" + MyTextUtils.getText(result.getIncreasePoint(), "%"));
        tvHouseWangdianName.setText(MyTextUtils.getText(result.getWebsiteName()));
        tvHouseLoudong.setText(MyTextUtils.getText(result.getBuildingName()));

        // Joins floor names with "、", leaving no separator after the last: ["3F", "5F"] gives
        // "3F、5F". An empty floor list gives an empty string.
        StringBuffer stringBuffer1 = new StringBuffer();
        for (int i = 0; i < result.getFloors().size(); i++) {
            if (i == result.getFloors().size() - 1) {
                stringBuffer1.append(result.getFloors().get(i).getName());
            } else {
                stringBuffer1.append(result.getFloors().get(i).getName() + "、");
            }
        }
        tvHouseLouceng.setText(MyTextUtils.getText(stringBuffer1.toString()));

        // Joins entered-company names the same way as the floors, with "、" between names and none
        // after the last.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < result.getWebsiteEnteredCompanyModelList().size(); i++) {
            if (i != result.getWebsiteEnteredCompanyModelList().size() - 1) {
                stringBuffer.append(result.getWebsiteEnteredCompanyModelList().get(i).getName() + "、");
            } else {
                stringBuffer.append(result.getWebsiteEnteredCompanyModelList().get(i).getName());

            }
        }
        tvHouseJoinCompany.setText(MyTextUtils.getText(stringBuffer.toString()));
    }

    /**
     * Sets the inherited mPoint from the room's coordinates before calling the inherited location
     * and search helpers, and labels the location with the website name.
     */
    public void initMapData() {
        mPoint = new LatLng(mResult.getLatitude(), mResult.getLongitude());
        initBuildLocation(mResult.getWebsiteName());
        search();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_load_error:
                initData();
                break;
            case R.id.tv_pass:
                if (authList.contains("SAAS_SHARE_ROOM_DELETE")) {
                    showDialog();
                } else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
                break;
            case R.id.tv_upload:
                if (authList.contains("SAAS_SHARE_ROOM_UPLOAD_PICTURE")) {
                    explor();
                } else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
                break;
            case R.id.tv_look_more:
                startBuild(mResult.getGardenId(), mResult.getCityCode());
                break;
            // The toggle state is read from the button's own text: the expand label opens the
            // service layout and grid, and any other text collapses them.
            case R.id.tv_show_detail:
                if (tvShowDetail.getText().toString().equals("展开")) {
                    layoutServer.setVisibility(View.VISIBLE);
                    gridImages.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.up);
                    // setCompoundDrawables draws nothing unless bounds are set first, so each icon
                    // is given its minimum size as bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShowDetail.setCompoundDrawables(null, null, drawable, null);
                    tvShowDetail.setText("收起");
                } else {
                    layoutServer.setVisibility(View.GONE);
                    gridImages.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvShowDetail.setCompoundDrawables(null, null, drawable, null);
                    tvShowDetail.setText("展开");
                }
                break;
            // The services and facilities tips work as a pair: the clicked one is disabled and
            // white, the other is re-enabled in the tip colour. The grid list is then swapped and
            // the adapter notified.
            case R.id.tv_tip_server:
                tvTipSheshi.setEnabled(true);
                tvTipSheshi.setTextColor(getResources().getColor(R.color.tip_color));
                tvTipServer.setEnabled(false);
                tvTipServer.setTextColor(getResources().getColor(R.color.white));
                gridList.clear();
                gridList.addAll(mResult.getProvideServicesList());
                gAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_tip_sheshi:
                tvTipSheshi.setEnabled(false);
                tvTipSheshi.setTextColor(getResources().getColor(R.color.white));
                tvTipServer.setEnabled(true);
                tvTipServer.setTextColor(getResources().getColor(R.color.tip_color));
                gridList.clear();
                gridList.addAll(mResult.getSharedFacilityList());
                gAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_edit:
                if (authList.contains("SAAS_SHARE_ROOM_EDIT")) {
                    // Request code update_share is handled in onActivityResult to reload this room
                    // after editing.
                    startActivityForResult(new Intent(mContext, AddPubActivity.class).putExtra("data", mResult), ApiConstants.update_share);
                } else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
                break;
        }
    }

    @Override
    public int getContentRes() {
        return R.layout.activity_share_housing;
    }

    /**
     * The delete runs only after the user confirms in the dialog, and only roomId is sent. A
     * failure shows a toast and keeps the screen open.
     */
    public void showDialog() {
        BaseDialog confirmDialog = new BaseDialog(this, R.style.MyDialog);
        confirmDialog.setContentText("是否确定要删除？");
        confirmDialog.setConfirmText("是");
        confirmDialog.setCancelText("否");
        confirmDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();


                IdRequest request = new IdRequest(roomId);
                ApiRequest.editRcaShareRoomForDelete(mContext, request, new MyObserver<Boolean>(mContext) {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtils.showShort(mContext, "处理成功");
                        // UpdateData(update_share) is posted so other subscribers on the default
                        // EventBus can refresh after the delete. Then this screen closes.
                        EventBus.getDefault().post(new UpdateData(ApiConstants.update_share));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });

            }
        });
        confirmDialog.show();
    }

    /**
     * Opens the upload screen with a title, a subtitle and the room id, and waits for a result
     * under upload_exploration.
     */
    public void explor() {
        Intent intent = new Intent(mContext, ExplorationFilterActivity.class);
        intent.putExtra("name", mResult.getName() + " " + mResult.getWebsiteName());
        // The floor text is appended straight after the building name with no separator, so region
        // "A", business "B", building "C" and floors "3F、5F" give "A-B-C3F、5F".
        intent.putExtra("subtitle", mResult.getRegionName() + "-" + mResult.getBusinessName() + "-" + mResult.getBuildingName() + tvHouseLouceng.getText().toString());
        intent.putExtra("roomId", mResult.getShareRoomId());
        intent.putExtra("Location", mGardenLocation);
        intent.putExtra("isPublic", true);
        if (mResult.getImgUrlList().size() > 0) {

            // The cast succeeds only if the runtime list is Serializable; a non-serializable list
            // would throw ClassCastException here.
            intent.putExtra("oldImage", (Serializable) mResult.getImgUrlList());
        }
        // "save" is false only when initTopInfo changed the label to the update text, meaning the
        // room already has photos; otherwise the extra is left out.
        if (tvUpload.getText().toString().contains("更新")) {
            intent.putExtra("save", false);
        }
        // Request code upload_exploration is handled in onActivityResult to reload this room after
        // the upload.
        startActivityForResult(intent, ApiConstants.upload_exploration);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the edit result (update_share) and the upload result (upload_exploration) reload the
        // room. Any OK result also broadcasts UpdateData(update_share).
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ApiConstants.upload_exploration:
                    initData();
                    break;
                case ApiConstants.update_share:
                    initData();
                    break;
            }
            EventBus.getDefault().post(new UpdateData(ApiConstants.update_share));
        }
    }
}
