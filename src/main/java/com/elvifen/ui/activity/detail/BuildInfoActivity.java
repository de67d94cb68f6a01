/*
 * Shows a detail screen for one garden, chosen by the gardenId and cityCode intent extras: a photo
 * banner, the name and region, garden facts, and facts for each building, picked through a row of
 * tabs. queryDetail fires four separate requests, and each observer fills its own views. Only the
 * garden-detail request moves the loading layout to content or to the error state, and a retry
 * from that state comes back through onClick and runs queryDetail again. The building-list
 * response builds one tab per building, and selecting a tab calls queryLoudong, whose result
 * updateLouDongInfo writes into the building views. lastClick2 links the tabs by holding the child
 * index of the selected one.
 */
package com.elvifen.ui.activity.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elvifen.R;
import com.elvifen.bean.BasicStatisticalInfoBean;
import com.elvifen.bean.GardenBean;
import com.elvifen.bean.LouDongInfoBean;
import com.elvifen.bean.TypeBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.activity.base.ImagePreViewActivity;
import com.elvifen.utils.DensityUtils;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.MyTextUtils;
import com.elvifen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuildInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_build_detail_title)
    TextView tvBuildDetailTitle;
    @BindView(R.id.tv_build_detail_area)
    TextView tvBuildDetailArea;
    @BindView(R.id.image_page)
    BGABanner mBannerView;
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
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.layout_build_location_number)
    LinearLayout layoutBuildLocationNumber;
    @BindView(R.id.tv_yongtu)
    TextView tvYongtu;
    @BindView(R.id.tv_build_date)
    TextView tvBuildDate;
    @BindView(R.id.tv_tower)
    TextView tvTower;
    @BindView(R.id.tv_build_tower_height)
    TextView tvBuildTowerHeight;
    @BindView(R.id.tv_mianji)
    TextView tvMianji;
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
    @BindView(R.id.tv_is_exploration)
    TextView tvIsExploration;
    @BindView(R.id.frame_banner)
    FrameLayout frameBanner;
    /**
     * Read from the intent in initView before queryDetail runs, and every request on this screen
     * is keyed by this value and cityCode.
     */
    private String gardenId;
    private String cityCode;
    /**
     * Index of the currently selected building tab
     */
    private int lastClick2 = 0;
    /**
     * One LayoutParams instance, built in initView and set on every tab by createTab: the width
     * wraps the label, the height fills the tab row, and an 11dp right margin spaces the tabs
     * apart.
     */
    private LinearLayout.LayoutParams params;

    @Override
    public int setContentRes() {
        return R.layout.activity_build_info;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding comes before the extras are read and before queryDetail, because the request
        // callbacks write to the bound views.
        ButterKnife.bind(this);
        gardenId = getIntent().getStringExtra("gardenId");
        cityCode = getIntent().getStringExtra("cityCode");
        baseTitleBar.setBaseTitle("大厦详情");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        params= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0,0, DensityUtils.dp2px(this,11),0);
        // queryDetail needs gardenId and cityCode from above. The loading state shown after it
        // stays until the garden-detail request succeeds or fails.
        queryDetail();
        loadingLayout.showLoading();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the expand toggle is wired here. The getGardenDetail failure path gives this
        // activity to the error view, and tabs get their own listeners when they are built.
        tvShowDetail.setOnClickListener(this);
    }

    /**
     * Builds one unselected building tab: grey, centred text, at least 77dp wide, with 5dp side
     * padding. The tag stores position i, which the tab's click handler later copies into
     * lastClick2 so the next click can find and reset this tab.
     */
    public TextView createTab(TypeBean typeBean, int i) {
        TextView textView = new TextView(this);
        textView.setText(typeBean.getName());
        textView.setTag(i);
        textView.setTextColor(getResources().getColor(R.color.text_color2));
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(getResources().getDrawable(R.drawable.shape_tab_background));
        textView.setPadding(DensityUtils.dp2px(this,5), 0, DensityUtils.dp2px(this,5), 0);
        textView.setMinWidth(DensityUtils.dp2px(this,77));
        textView.setLayoutParams(params);
        return textView;
    }

    public void queryDetail() {
      // Requests the garden photos at the 1080x800 size. An empty list leaves the banner without
      // data.
      ApiRequest.queryGardenImageForAll(this, cityCode, gardenId, "sbwl_1080x800", new MyObserver<List<Map>>(this, false) {
          @Override
          public void onSuccess(List<Map> result) {
              if (result.size()>0)
              {
                  List<String> urls = new ArrayList<>();
                  for (int i = 0; i < result.size(); i++) {
                      // Each URL carries a size placeholder that is swapped for the requested
                      // size, e.g. ".../sbwl_{size}.jpg" becomes ".../sbwl_1080x800.jpg".
                      String imageUrl = (String) result.get(i).get("imgUrl");
                      imageUrl = imageUrl.replace("sbwl_{size}", "sbwl_1080x800");
                      urls.add(imageUrl);
                  }
                  // Sets the URL list as the banner models, with item_banner as the page layout.
                  // The adapter below then fills each page's ImageView.
                  mBannerView.setData(R.layout.item_banner, urls, null);
                  mBannerView.setAdapter(new BGABanner.Adapter<View, String>() {
                      @Override
                      public void fillBannerItem(BGABanner banner, View itemView, final String model, final int position) {
                          final ImageView iv = itemView.findViewById(R.id.imageView);
                          ImageLoaderManager.loadImageBig(mContext, model, iv);
                          iv.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  // Copies the full URL list, not just this page, so the preview
                                  // can page through every photo, starting at the tapped position.
                                  String[] selStrings = new String[urls.size()];
                                  urls.toArray(selStrings);

                                  Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                                  intent.putExtra("imgIds", selStrings);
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
              ToastUtils.showShort(mContext,errorMsg);
          }
      });

        // Fills only the title and the region line, joined as region and business area with a
        // dash, e.g. region A and area B give "A-B". A failure shows a toast and leaves the
        // loading state alone.
        ApiRequest.getGardenBasicStatisticalInfo(this, gardenId, new MyObserver<BasicStatisticalInfoBean>(this, false) {
            @Override
            public void onSuccess(BasicStatisticalInfoBean result) {
                tvBuildDetailTitle.setText(result.getGardenName());
                tvBuildDetailArea.setText(result.getRegionName() + "-" + result.getBizAreaName());
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext,errorMsg);
            }
        });

        // Rebuilds the building tab row from the list. An empty list leaves the row empty and
        // loads no building facts.
        ApiRequest.queryBuildingListByGardenId(this, cityCode, gardenId, new MyObserver<List<TypeBean>>(this, false) {
            @Override
            public void onSuccess(final List<TypeBean> result) {
                // A retry calls queryDetail again, so the tabs of the earlier run are removed
                // first and the selection goes back to the first tab.
                layoutBuildLocationNumber.removeAllViews();
                lastClick2 = 0;
                for (int i = 0; i < result.size(); i++) {
                    final TextView tab = createTab(result.get(i), i);
                    layoutBuildLocationNumber.addView(tab);
                    // The first tab starts selected; lastClick2 is 0 to match, and its building
                    // loads at once.
                    if (i == 0) {
                        tab.setEnabled(false);
                        tab.setTextColor(getResources().getColor(R.color.white));
                        queryLoudong(result.get(0).getId());
                    }
                    // click keeps this tab's index for the list lookup. lastClick2 cannot serve
                    // that purpose because it changes on every selection.
                    final int click = i;
                    tab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A selection swaps states: the clicked tab turns disabled and white,
                            // and the tab at the old lastClick2 turns enabled and grey again. A
                            // disabled tab takes no clicks, so the selected tab cannot be clicked
                            // twice. E.g. with three tabs and tab 0 selected, clicking tab 2
                            // resets child 0, sets lastClick2 to 2 and loads the building at
                            // result.get(2).
                            tab.setEnabled(false);
                            tab.setTextColor(getResources().getColor(R.color.white));
                            TextView textView = (TextView) layoutBuildLocationNumber.getChildAt(lastClick2);
                            textView.setEnabled(true);
                            textView.setTextColor(getResources().getColor(R.color.text_color2));
                            lastClick2 = (Integer) v.getTag();
                            queryLoudong(result.get(click).getId());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext,errorMsg);
            }
        });

        // The only request that drives the loading layout: success shows the content, and failure
        // shows the error view with this activity as its click listener.
        ApiRequest.getGardenDetail(this, cityCode, gardenId, new MyObserver<GardenBean>(this, false) {
            @Override
            public void onSuccess(GardenBean result) {
                loadingLayout.showContent();
                tvBuildDetailCompleteDate.setText(MyTextUtils.getText(result.getGardenCompletionDate()));
                tvBuildDetailCompany.setText(MyTextUtils.getText(result.getDevelopersName()));
                tvBuildDetailWuye.setText(MyTextUtils.getText(result.getPropertyCompany()));
                tvBuildDetailWuyePrice.setText(MyTextUtils.getText(result.getPropertyFee()));
                tvBuildDetailCar.setText(MyTextUtils.getText(result.getParkAmounts()));
                tvBuildDetailCarPrice.setText(MyTextUtils.getText(result.getParkFeeDesc()));
                tvBuildDetailBuildMessage.setText(MyTextUtils.getText(result.getGardenIntroduce()));
                // The line count is known only after layout, so the check waits for the next
                // global layout of the introduction.
                tvBuildDetailBuildMessage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Collapse long introductions to three lines and offer the expand toggle
                        if (tvBuildDetailBuildMessage.getLineCount() > 3) {
                            tvShowDetail.setVisibility(View.VISIBLE);
                            tvBuildDetailBuildMessage.setMaxLines(3);
                        }
                        // Removing the listener makes the check run once. Left in place, it would
                        // run again on the relayout caused by setMaxLines(3) and on every later
                        // layout, including after the user expands the text.
                        tvBuildDetailBuildMessage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
               loadingLayout.showError(BuildInfoActivity.this);
            }
        });
    }

    /**
     * Fetches facts for one building by wrapping its id in a one-element list for pageBuilding.
     * Each tab selection makes a new call, and the response goes to updateLouDongInfo.
     */
    public void queryLoudong(String buildingId) {
        List<String> buildingIds = new ArrayList<>();
        buildingIds.add(buildingId);
        ApiRequest.pageBuilding(this, cityCode, gardenId, buildingIds, new MyObserver<LouDongInfoBean>(this, false) {
            @Override
            public void onSuccess(LouDongInfoBean result) {
                updateLouDongInfo(result);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext,errorMsg);
            }
        });
    }

    /**
     * Writes the first item of the result into the building views. A null result, a null item list
     * or an empty list changes nothing, so the views keep the values of the previous building.
     */
    public void updateLouDongInfo(LouDongInfoBean result) {
        if (result != null && result.getItems() != null && result.getItems().size() > 0) {
            LouDongInfoBean.ItemsBean itemsBean = result.getItems().get(0);
            tvYongtu.setText(MyTextUtils.getText(itemsBean.getBuildingUseDesc()));
            tvBuildDate.setText(MyTextUtils.getText(itemsBean.getBuildingCompletionDate()));
            tvTower.setText(MyTextUtils.getText(itemsBean.getFloorAmounts(),"层"));
            // The height shows as a min-max range in metres only when both ends are non-zero. If
            // either end is zero it shows "--".
            if (itemsBean.getMinFloorHeight()!=0&&itemsBean.getMaxFloorHeight()!=0)
            {
                tvBuildTowerHeight.setText(itemsBean.getMinFloorHeight() + "-" + itemsBean.getMaxFloorHeight() + "米");
            }else {
                tvBuildTowerHeight.setText("--");
            }
            // The area rule differs from the height rule: "--" appears only when both ends are
            // zero. Otherwise both ends are rounded, e.g. min 0 and max 120.6 give "0-121m²".
            if (itemsBean.getMinStandardArea()==0&&itemsBean.getMaxStandardArea()==0)
            {
                tvMianji.setText("--");
            }else {
                tvMianji.setText(Math.round(itemsBean.getMinStandardArea()) + "-" + Math.round(itemsBean.getMaxStandardArea()) + "m²");
            }
            tvBuildWeixiuMoney.setText(MyTextUtils.getText(itemsBean.getMaintenanceCosts(),"元/平方*月").toString());
            // "Y" maps to one label and any other non-empty value maps to the other. An empty or
            // null value leaves the text unchanged.
            if (!TextUtils.isEmpty(itemsBean.getLiftZone())){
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

    @Override
    public void onClick(View v) {
        // The toggle's current label decides the direction. When it shows the expand label, the
        // introduction opens to at most 100 lines and the label and arrow switch; otherwise the
        // text folds back to three lines.
        if (v.getId() == R.id.tv_show_detail) {
            if (tvShowDetail.getText().toString().equals("展开")) {
                tvBuildDetailBuildMessage.setMaxLines(100);
                Drawable drawable = getResources().getDrawable(R.mipmap.up);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its minimum size first; with empty bounds the arrow would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvShowDetail.setCompoundDrawables(null, null, drawable, null);
                tvShowDetail.setText("收起");
            } else {
                tvBuildDetailBuildMessage.setMaxLines(3);
                Drawable drawable = getResources().getDrawable(R.mipmap.down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvShowDetail.setCompoundDrawables(null, null, drawable, null);
                tvShowDetail.setText("展开");
            }
        } else if (v.getId() == R.id.iv_load_error) {
            queryDetail();
            loadingLayout.showLoading();
        }
    }
}
