/*
 * Detail screen for one garden (a group of buildings) and its rooms. initView reads the garden id
 * and city code from the intent, prepares the room list, and starts queryDetail, which sends five
 * independent requests: banner images, basic statistics, building tabs that drive the room list,
 * single-building tabs that drive the building-info panel, and the garden detail. Only the garden
 * detail result switches loadingLayout to content or error. Room paging shares curentPage,
 * pageSize, mBuildId, mList and firstData between queryList, the tab handlers, onClick and
 * onActivityResult. Checkbox choices are kept on the room items and read back when the share icon
 * is tapped.
 */
package com.elvifen.ui.activity.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.BuildListAdapter;
import com.elvifen.bean.BasicStatisticalInfoBean;
import com.elvifen.bean.BuildBean;
import com.elvifen.bean.GardenBean;
import com.elvifen.bean.LouDongInfoBean;
import com.elvifen.bean.TypeBean;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.AddNormalActivity;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.activity.base.ImagePreViewActivity;
import com.elvifen.ui.activity.share.EditShareActivity;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.DensityUtils;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.MyTextUtils;
import com.elvifen.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One onClick handles the title-bar share icon, the two add-room views, the look-more button, the
 * text expand toggle and the load-error retry, telling them apart by view id.
 */
public class BuildDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_build_detail_title)
    TextView tvBuildDetailTitle;
    /**
     * Filled only when the image request returns at least one image; otherwise it keeps whatever
     * the layout gives it.
     */
    @BindView(R.id.image_page)
    BGABanner mBannerView;
    @BindView(R.id.frame_banner)
    FrameLayout frameBanner;
    @BindView(R.id.tv_build_detail_onsale)
    TextView tvBuildDetailOnsale;
    @BindView(R.id.tv_build_detail_area)
    TextView tvBuildDetailArea;
    @BindView(R.id.tv_build_detail_complete_date)
    TextView tvBuildDetailCompleteDate;
    @BindView(R.id.tv_build_detail_company)
    TextView tvBuildDetailCompany;
    @BindView(R.id.tv_build_detail_wuye)
    TextView tvBuildDetailWuye;
    @BindView(R.id.tv_build_detail_wuye_price)
    TextView tvBuildDetailWuyePrice;
    @BindView(R.id.tv_build_detail_car)
    TextView tvBuildDetailCar;
    @BindView(R.id.tv_build_detail_car_price)
    TextView tvBuildDetailCarPrice;
    @BindView(R.id.tv_build_detail_build_message)
    TextView tvBuildDetailBuildMessage;
    @BindView(R.id.recycler_build_detail)
    RecyclerView recyclerBuildDetail;
    /**
     * Visible only while more rooms may remain for the selected building; queryList and the
     * look-more branch of onClick hide it.
     */
    @BindView(R.id.btn_look_more)
    TextView btnLookMore;
    @BindView(R.id.tv_build_detail_price)
    TextView tvBuildDetailPrice;
    @BindView(R.id.tv_build_detail_mianji)
    TextView tvBuildDetailMianji;
    @BindView(R.id.tv_build_detail_add)
    TextView tvBuildDetailAdd;
    @BindView(R.id.iv_build_detail_add)
    ImageView ivBuildDetailAdd;
    //楼栋详情
    @BindView(R.id.tv_build_date)
    TextView tvBuildDate;
    @BindView(R.id.tv_build_tower_height)
    TextView tvBuildTowerHeight;
    @BindView(R.id.tv_mianji)
    TextView tvMianji;
    @BindView(R.id.tv_is_exploration)
    TextView tvIsExploration;
    @BindView(R.id.tv_build_weixiu_money)
    TextView tvBuildWeixiuMoney;
    @BindView(R.id.tv_dianti)
    TextView tvDianti;

    @BindView(R.id.tv_build_dianti_type)
    TextView tvBuildDiantiType;
    @BindView(R.id.tv_build_tower_number)
    TextView tvBuildTowerNumber;
    @BindView(R.id.tv_build_network)
    TextView tvBuildNetwork;
    @BindView(R.id.tv_build_peitao)
    TextView tvBuildPeitao;
    @BindView(R.id.tv_build_kongtiao_time)
    TextView tvBuildKongtiaoTime;
    @BindView(R.id.tv_build_kongtiao)
    TextView tvBuildKongtiao;
    @BindView(R.id.tv_build_jiaban)
    TextView tvBuildJiaban;
    @BindView(R.id.tv_build_join_company)
    TextView tvBuildJoinCompany;
    /**
     * Holds the single-building tabs; each tab's tag equals its child index, which lastClick2
     * relies on.
     */
    @BindView(R.id.layout_build_location_number)
    LinearLayout layoutBuildLocationNumber;
    /**
     * Holds the building tabs that choose which building's rooms are listed; tags equal child
     * indexes, which lastClick relies on.
     */
    @BindView(R.id.layout_build_location)
    LinearLayout layoutBuildLocation;
    /**
     * Its text, "展开" or "收起", is the only record of whether the introduction is expanded; onClick
     * compares against it.
     */
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.tv_yongtu)
    TextView tvYongtu;
    @BindView(R.id.tv_tower)
    TextView tvTower;
    //分页参数
    private int curentPage = 1, pageSize = 14;
    /**
     * gardenId and cityCode come from the launching intent; mBuildId is set by the building tabs
     * and names the building whose rooms queryList pages through.
     */
    private String gardenId, mBuildId, cityCode;
    /**
     * Copied from the basic statistics result and forwarded to AddNormalActivity, so they stay
     * null if the add button is tapped before that result arrives.
     */
    private String cityId, cityName;
    private BuildListAdapter mAdapter;
    /**
     * mList is the same list object the adapter was built with, so clearing or appending to it
     * changes the adapter's data. firstData keeps the full page-1 response so look-more can reveal
     * its items from index 4 without another request.
     */
    private List<BuildBean.ItemsBean> mList, firstData;
    /**
     * Child index in layoutBuildLocation of the tab that is currently disabled, that is, selected.
     */
    private int lastClick = 0;
    /**
     * Same as lastClick, but for the tabs in layoutBuildLocationNumber.
     */
    private int lastClick2 = 0;
    /**
     * One shared instance for every tab: wrap-content width, full height and an 11dp right margin
     * that spaces neighbouring tabs.
     */
    private LinearLayout.LayoutParams params;

    /**
     * Order matters: views are bound before use, params exists before any tab callback calls
     * createTab, and the list and adapter exist before the tab callback clears mList and calls
     * queryList.
     */
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Both extras are passed on unchanged to every request; a missing extra arrives as null.
        gardenId = getIntent().getStringExtra("gardenId");
        cityCode = getIntent().getStringExtra("cityCode");
        baseTitleBar.setBaseTitle("大厦详情");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        baseTitleBar.setIvRight(R.mipmap.right_share);
        baseTitleBar.getIvRight().setOnClickListener(this);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, DensityUtils.dp2px(this, 11), 0);
        initRecyclerView();
        queryDetail();
        // The loading view stays up until getGardenDetail succeeds or fails; the other four
        // requests never change it.
        loadingLayout.showLoading();
    }

    /**
     * Registers this activity for the add icon, the add text, look-more and the expand toggle; the
     * share icon is registered in initView.
     */
    @Override
    public void initListener() {
        super.initListener();
        ivBuildDetailAdd.setOnClickListener(this);
        tvBuildDetailAdd.setOnClickListener(this);
        btnLookMore.setOnClickListener(this);
        tvShowDetail.setOnClickListener(this);
    }

    /**
     * Builds the adapter over mList, so later changes to mList and a notify call or setNewData are
     * enough to refresh the list.
     */
    public void initRecyclerView() {
        mList = new ArrayList<>();
        mAdapter = new BuildListAdapter(R.layout.item_build, mList);
        recyclerBuildDetail.setLayoutManager(new LinearLayoutManager(this));
        recyclerBuildDetail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the room's own page with the roomId of the tapped entry in mList.
                startActivity(new Intent(mContext, HousingActivity.class).putExtra("roomId", mList.get(position).getRoomId()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is stored on the item in mList; the share branch of onClick later
                // collects the roomIds of items whose selected flag is true.
                CheckBox checkBox = (CheckBox) view;
                switch (view.getId()) {
                    case R.id.checkbox_ischeck:
                        if (checkBox.isChecked()) {
                            mList.get(position).setSelected(true);
                        } else {
                            mList.get(position).setSelected(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds an unselected tab styled with text_color2 and tagged with its index, so a click
     * handler can read v.getTag() to learn which tab is now selected; selection is shown by
     * disabling the tab and drawing its text white.
     */
    public TextView createTab(TypeBean bean, int click) {
        TextView tab = new TextView(this);
        tab.setText(bean.getName());
        tab.setTag(click);
        tab.setTextColor(getResources().getColor(R.color.text_color2));
        tab.setGravity(Gravity.CENTER);
        tab.setBackground(getResources().getDrawable(R.drawable.shape_tab_background));
        tab.setPadding(DensityUtils.dp2px(this, 5), 0, DensityUtils.dp2px(this, 5), 0);
        tab.setMinWidth(DensityUtils.dp2px(this, 77));
        tab.setLayoutParams(params);
        return tab;
    }

    /**
     * The five requests run independently and may complete in any order; each failure shows a
     * toast, and only the garden detail failure also shows the error view.
     */
    public void queryDetail() {
        //图片
        ApiRequest.queryGardenImageForAll(this, cityCode, gardenId, "sbwl_1080x800", new MyObserver<List<Map>>(this, false) {
            @Override
            public void onSuccess(List<Map> result) {
                // An empty result leaves the banner unset; no placeholder image is added.
                if (result.size() > 0) {
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        // Each imgUrl holds a size placeholder; for example a path ending in
                        // sbwl_{size}.jpg becomes one ending in sbwl_1080x800.jpg, the same size
                        // that was sent in the request.
                        urls.add(((String) result.get(i).get("imgUrl")).replace("sbwl_{size}", "sbwl_1080x800"));
                    }
                    // The third argument is passed as null, so the banner gets no captions.
                    mBannerView.setData(R.layout.item_banner, urls, null);
                    mBannerView.setAdapter(new BGABanner.Adapter<View, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, View itemView, String model, int position) {
                            ImageView imageView = itemView.findViewById(R.id.imageView);
                            ImageLoaderManager.loadImageBig(mContext, model, imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping any banner image hands the preview screen every URL
                                    // plus the tapped position, so it can open at that image and
                                    // page through the rest.
                                    String[] s = new String[urls.size()];
                                    urls.toArray(s);
                                    Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                                    intent.putExtra("imgIds", s);
                                    intent.putExtra("curPosition", position);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
        //基本信息
        ApiRequest.getGardenBasicStatisticalInfo(this, gardenId, new MyObserver<BasicStatisticalInfoBean>(this, false) {
            @Override
            public void onSuccess(BasicStatisticalInfoBean data) {
                cityId = data.getCityId();
                cityName = data.getCityName();
                tvBuildDetailTitle.setText(data.getGardenName());
                // Both ends are rounded to whole numbers before joining; for example a rent range
                // of 3.4 to 5.6 shows as "3-6", and the covered area below is formatted the same
                // way.
                tvBuildDetailPrice.setText(Math.round(data.getMinUnitRent()) + "-" + Math.round(data.getMaxUnitRent()));
                tvBuildDetailMianji.setText(Math.round(data.getMinCoveredArea()) + "-" + Math.round(data.getMaxCoveredArea()));
                tvBuildDetailOnsale.setText(data.getRoomAmount() + "");
                tvBuildDetailArea.setText(data.getRegionName() + "-" + data.getBizAreaName());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
        //楼栋信息
        ApiRequest.selectBuildingsByPersonIdAndGardenId(this, gardenId, new MyObserver<List<TypeBean>>(this, false) {
            @Override
            public void onSuccess(final List<TypeBean> result) {
                // The first tab starts selected: it is disabled and drawn white, and its building
                // id loads the room list from page 1 straight away. A retry replaces the earlier
                // tabs and rooms, so lastClick goes back to 0 to match.
                layoutBuildLocation.removeAllViews();
                lastClick = 0;
                for (int i = 0; i < result.size(); i++) {
                    final TextView tab = createTab(result.get(i), i);
                    layoutBuildLocation.addView(tab);
                    if (i == 0) {
                        tab.setEnabled(false);
                        tab.setTextColor(getResources().getColor(R.color.white));
                        curentPage = 1;
                        mList.clear();
                        mBuildId = result.get(0).getId();
                        queryList();
                    }
                    final int click = i;
                    tab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tab.setEnabled(false);
                            tab.setTextColor(getResources().getColor(R.color.white));
                            // The previously selected tab is found by index, which matches because
                            // the layout was cleared before these tabs were added in index order;
                            // a selected tab is disabled, so it cannot be tapped again and run
                            // this twice.
                            TextView lastTab = (TextView) layoutBuildLocation.getChildAt(lastClick);
                            lastTab.setEnabled(true);
                            lastTab.setTextColor(getResources().getColor(R.color.text_color2));
                            lastClick = (int) v.getTag();
                            curentPage = 1;
                            // Resetting page and size means the new building starts from its own
                            // page 1 and the look-more logic works on fresh firstData.
                            pageSize = 14;
                            mList.clear();
                            // click and result are captured per tab, so each tab loads the
                            // building at its own position in the response.
                            mBuildId = result.get(click).getId();
                            queryList();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
        //查询单体楼栋列表
        ApiRequest.queryBuildingListByGardenId(this, cityCode, gardenId, new MyObserver<List<TypeBean>>(this, false) {
            @Override
            public void onSuccess(final List<TypeBean> result) {
                // Clearing before adding keeps child indexes equal to the tags, so a retry does
                // not leave lastClick2 pointing at a stale tab.
                layoutBuildLocationNumber.removeAllViews();
                lastClick2 = 0;
                for (int i = 0; i < result.size(); i++) {
                    final TextView tab = createTab(result.get(i), i);
                    layoutBuildLocationNumber.addView(tab);
                    if (i == 0) {
                        tab.setEnabled(false);
                        tab.setTextColor(getResources().getColor(R.color.white));
                        // The first tab starts selected and its building info is loaded
                        // immediately, so the panel is never empty while tabs exist.
                        queryLoudong(result.get(0).getId());
                    }
                    final int click = i;
                    tab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tab.setEnabled(false);
                            tab.setTextColor(getResources().getColor(R.color.white));
                            TextView lastTab = (TextView) layoutBuildLocationNumber.getChildAt(lastClick2);
                            lastTab.setEnabled(true);
                            lastTab.setTextColor(getResources().getColor(R.color.text_color2));
                            lastClick2 = (int) v.getTag();
                            // Switching these tabs only reloads the building-info panel; the room
                            // list is unaffected.
                            queryLoudong(result.get(click).getId());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
        //大厦
        ApiRequest.getGardenDetail(this, cityCode, gardenId, new MyObserver<GardenBean>(this, false) {
            @Override
            public void onSuccess(GardenBean data) {
                loadingLayout.showContent();
                tvBuildDetailCompleteDate.setText(MyTextUtils.getText(data.getGardenCompletionDate()));
                tvBuildDetailCompany.setText(MyTextUtils.getText(data.getDevelopersName()));
                tvBuildDetailWuye.setText(MyTextUtils.getText(data.getPropertyCompany()));
                tvBuildDetailWuyePrice.setText(MyTextUtils.getText(data.getPropertyFee()));
                tvBuildDetailCar.setText(MyTextUtils.getText(data.getParkAmounts()));
                tvBuildDetailCarPrice.setText(MyTextUtils.getText(data.getParkFeeDesc()));
                tvBuildDetailBuildMessage.setText(MyTextUtils.getText(data.getGardenIntroduce()));
                // Line count is only known once the text has been laid out, so the check waits for
                // the next global layout. More than three lines clamps the text to three and shows
                // the expand toggle; three or fewer leaves it hidden.
                tvBuildDetailBuildMessage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (tvBuildDetailBuildMessage.getLineCount() > 3) {
                                    tvShowDetail.setVisibility(View.VISIBLE);
                                    tvBuildDetailBuildMessage.setMaxLines(3);
                                }
                                //这一步操作通常是必需的，不然当页面中的某些元素的状态再次发生方式改变的时候，又会被回调
                                tvBuildDetailBuildMessage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                );
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
                // The error view receives this activity, and onClick has an iv_load_error branch
                // that reruns queryDetail.
                loadingLayout.showError(BuildDetailActivity.this);
            }
        });
    }

    /**
     * Reads curentPage, pageSize and mBuildId as they are at call time, so callers set them first;
     * results are appended to mList.
     */
    public void queryList() {
        ApiRequest.pageRoomInfoByGardenIdAndBuildingId(this, gardenId, curentPage, pageSize, mBuildId, new MyObserver<BuildBean>(this, false) {
            @Override
            public void onSuccess(BuildBean data) {
                // Page 1 shows at most four rooms. For example 10 items show 4 with look-more
                // visible and firstData keeping all 10; 3 items show all 3 and hide the button.
                if (curentPage == 1) {
                    firstData = data.getItems();
                    if (data.getItems().size() <= 4) {
                        btnLookMore.setVisibility(View.GONE);
                        mList.addAll(firstData);
                    } else {
                        btnLookMore.setVisibility(View.VISIBLE);
                        mList.addAll(firstData.subList(0, 4));
                    }
                } else {
                    // Later pages are appended after what is already shown.
                    mList.addAll(data.getItems());
                    // A later page with fewer than pageSize items is taken as the last one.
                    if (data.getItems().size() < pageSize) {
                        btnLookMore.setVisibility(View.GONE);
                    }
                }
                // mList is passed back into the adapter, which then redraws from the same list
                // object.
                mAdapter.setNewData(mList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * pageBuilding takes a list of building ids, so the single id is wrapped in a one-element
     * list.
     */
    public void queryLoudong(String buildingId) {
        List<String> buildId = new ArrayList<>();
        buildId.add(buildingId);
        ApiRequest.pageBuilding(this, cityCode, gardenId, buildId, new MyObserver<LouDongInfoBean>(this, false) {
            @Override
            public void onSuccess(LouDongInfoBean data) {
                updateLouDongInfo(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * Only the first item of the response is shown; a null or empty response leaves the panel with
     * its previous values.
     */
    public void updateLouDongInfo(LouDongInfoBean louDongInfo) {
        if (louDongInfo != null && louDongInfo.getItems() != null && louDongInfo.getItems().size() > 0) {
            LouDongInfoBean.ItemsBean itemsBean = louDongInfo.getItems().get(0);
            tvYongtu.setText(MyTextUtils.getText(itemsBean.getBuildingUseDesc()));
            tvBuildDate.setText(MyTextUtils.getText(itemsBean.getBuildingCompletionDate()));
            tvTower.setText(MyTextUtils.getText(itemsBean.getFloorAmounts(), "层"));
            // Heights show only when both ends are nonzero and are not rounded, for example 3.2
            // and 4.5 give "3.2-4.5米"; if either is zero, "--" is shown.
            if (itemsBean.getMinFloorHeight() != 0.0d && itemsBean.getMaxFloorHeight() != 0.0) {
                tvBuildTowerHeight.setText(itemsBean.getMinFloorHeight() + "-" + itemsBean.getMaxFloorHeight() + "米");
            } else {
                tvBuildTowerHeight.setText("--");
            }
            // "--" appears only when both areas are zero; otherwise both are rounded, for example
            // 120.4 and 980.6 give "120-981m²", and a single zero still prints as "0".
            if (itemsBean.getMinStandardArea() == 0.0 && itemsBean.getMaxStandardArea() == 0.0) {
                tvMianji.setText("--");
            } else {
                tvMianji.setText(Math.round(itemsBean.getMinStandardArea()) + "-" + Math.round(itemsBean.getMaxStandardArea()) + "m²");
            }
            tvBuildWeixiuMoney.setText(MyTextUtils.getText(itemsBean.getMaintenanceCosts(), "元/平方*月").toString());
            // "Y" shows as 是 and any other non-empty value as 否; a null or empty value leaves the
            // text from the previous building.
            if (!TextUtils.isEmpty(itemsBean.getLiftZone())) {
                tvDianti.setText(itemsBean.getLiftZone().equals("Y") ? "是" : "否");
            }
            tvBuildDiantiType.setText(MyTextUtils.getText(itemsBean.getLiftBrand()));
            tvBuildTowerNumber.setText(MyTextUtils.getText(itemsBean.getLiftAmount()));
            tvBuildNetwork.setText(MyTextUtils.getText(itemsBean.getNetworkOperatorDtoEnumsDesc()));
            tvBuildPeitao.setText(MyTextUtils.getText(itemsBean.getBuildingMatchDtoEnumsDesc()));
            tvBuildKongtiaoTime.setText(MyTextUtils.getText(itemsBean.getAirconditionerOpenTime()));
            tvBuildKongtiao.setText(MyTextUtils.getText(itemsBean.getAirconditionerTypeDtoEnumDesc()));
            tvBuildJiaban.setText(MyTextUtils.getText(itemsBean.getAirconditionerOvertimeFeeRates()));
            tvBuildJoinCompany.setText(MyTextUtils.getText(itemsBean.getEnterprises()));
        }
    }

    /**
     * Branches are chosen by view id; an id that matches none of them does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_build_detail_add || v.getId() == R.id.tv_build_detail_add) {//添加房源
            // Adding a room requires the SAAS_ROOM_ADD permission in the cached user's auth map.
            // Request code add_normal_house is matched in onActivityResult.
            if (DataCacheUtil.getInstance(this).getUser().getCurrentAuthMap().contains("SAAS_ROOM_ADD")) {
                Intent intent = new Intent(this, AddNormalActivity.class);
                intent.putExtra("cityId", cityId);
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityCode", cityCode);
                startActivityForResult(intent, ApiConstants.add_normal_house);
            } else {
                ToastUtils.showShort(mContext, "暂无权限");
            }
        } else if (v.getId() == R.id.tv_show_detail) {//收缩说明
            // Expanding sets a 100-line limit, which lifts the three-line clamp for ordinary text;
            // collapsing returns to three lines, and the arrow icon is swapped to match.
            if (tvShowDetail.getText().toString().equals("展开")) {
                tvBuildDetailBuildMessage.setMaxLines(100);
                Drawable iv_xiala = getResources().getDrawable(R.mipmap.up);
                // setCompoundDrawables draws a drawable using its existing bounds, so they are set
                // to the drawable's intrinsic minimum size first.
                iv_xiala.setBounds(0, 0, iv_xiala.getMinimumWidth(), iv_xiala.getMinimumHeight());
                tvShowDetail.setCompoundDrawables(null, null, iv_xiala, null);
                tvShowDetail.setText("收起");
            } else {
                tvBuildDetailBuildMessage.setMaxLines(3);
                Drawable iv_xiala = getResources().getDrawable(R.mipmap.down);
                iv_xiala.setBounds(0, 0, iv_xiala.getMinimumWidth(), iv_xiala.getMinimumHeight());
                tvShowDetail.setCompoundDrawables(null, null, iv_xiala, null);
                tvShowDetail.setText("展开");
            }
        } else if (v.getId() == R.id.iv_load_error) {//加载失败
            // Retry re-runs all five detail requests. The tab callbacks replace the tabs (and the
            // rooms) of the earlier run.
            queryDetail();
            loadingLayout.showLoading();
        } else if (v.getId() == R.id.btn_look_more) {//查看更多房源
            // On page 1 the rooms from index 4 onward come from firstData with no request. For
            // example 14 items insert 10 rows at position 4 and keep the button, so the next tap
            // fetches page 2; 9 items insert 5 rows and hide the button, because fewer than 14
            // means nothing more to fetch.
            if (curentPage == 1) {
                mList.addAll(firstData.subList(4, firstData.size()));
                mAdapter.notifyItemRangeInserted(4, firstData.size() - 4);
                if (firstData.size() < 14) {
                    btnLookMore.setVisibility(View.GONE);
                }
            } else {
                queryList();
            }
            // After any tap the page advances; later requests keep size 14, so the first network
            // "look more" asks for page 2, the rooms after the 14 of page 1.
            curentPage++;
        } else if (v.getId() == R.id.iv_right_add) {//分享
            // Collects the roomIds of all checked rooms currently in mList; unchecked rooms and
            // rooms not yet loaded are left out.
            List<String> roomIds = new ArrayList<>();
            for (BuildBean.ItemsBean items : mList) {
                if (items.isSelected()) {
                    roomIds.add(items.getRoomId());
                }
            }
            if (roomIds.size() > 0) {
                Intent intent = new Intent(this, EditShareActivity.class);
                // The ArrayList is cast to Serializable so the id list can be passed as a single
                // extra.
                intent.putExtra("leftData", (Serializable) roomIds);
                startActivity(intent);
            } else {
                ToastUtils.showShort(this, "请选择分享房源");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A room added successfully through add_normal_house reloads the list from page 1, using
        // the same reset as a tab switch.
        if (resultCode == RESULT_OK) {
            // mBuildId is not changed here, so the reload pages through the building that is
            // currently selected.
            if (requestCode == ApiConstants.add_normal_house) {
                curentPage = 1;
                pageSize = 14;
                mList.clear();
                queryList();
            }
        }
    }

    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    public int setContentRes() {
        return R.layout.activity_build_detail;
    }
}
