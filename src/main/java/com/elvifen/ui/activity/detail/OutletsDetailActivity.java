/*
 * Shows one outlet, found by the gardenId intent extra, and the shared rooms listed under it.
 * initData starts two independent requests. The outlet record fills the header, image banner,
 * shared-area tabs, facility grid and map, and stays in mResult, which the click handlers later
 * read, so those handlers assume that request succeeded. The paged room list fills a RecyclerView
 * through mList, firstData and mCurrentPage: page one shows four rooms until the more button
 * reveals the rest, and later pages are appended. Each reload path sets the page back to 1 and
 * clears mList before querying again.
 */
package com.elvifen.ui.activity.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.GridAdapter;
import com.elvifen.adapter.HouseListAdapter;
import com.elvifen.bean.ShareRoomForWebsiteBean;
import com.elvifen.bean.WebsiteBean;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.AddPubActivity;
import com.elvifen.ui.activity.base.ImagePreViewActivity;
import com.elvifen.ui.activity.map.BaseMapActivity;
import com.elvifen.ui.activity.share.EditShareActivity;
import com.elvifen.ui.widget.NoScrollGridView;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.DensityUtils;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：网点详情
 */

public class OutletsDetailActivity extends BaseMapActivity implements View.OnClickListener {

    @BindView(R.id.banner)
    BGABanner mBannerView;
    @BindView(R.id.text_out_detail_price)
    TextView textOutDetailPrice;
    @BindView(R.id.tv_out_detail_title)
    TextView tvOutDetailTitle;
    @BindView(R.id.tv_out_detail_area)
    TextView tvOutDetailArea;
    @BindView(R.id.tv_out_detail_price)
    TextView tvOutDetailPrice;
    @BindView(R.id.tv_out_detail_gw)
    TextView tvOutDetailGw;
    @BindView(R.id.tv_out_detail_count)
    TextView tvOutDetailCount;
    @BindView(R.id.tv_out_detail_add)
    TextView tvOutDetailAdd;
    @BindView(R.id.layout_build_location)
    LinearLayout layoutBuildLocation;
    @BindView(R.id.share_banner)
    BGABanner shareBanner;
    @BindView(R.id.tv_out_area_name)
    TextView tvShareName;
    @BindView(R.id.tv_tip_sheshi)
    TextView tvTipSheshi;
    @BindView(R.id.tv_tip_server)
    TextView tvTipServer;
    @BindView(R.id.grid_images)
    NoScrollGridView gridImages;
    @BindView(R.id.layout_server)
    LinearLayout layoutServer;
    @BindView(R.id.tv_out_area_detail)
    TextView tvOutAreaDetail;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.iv_out_detail_add)
    ImageView ivOutDetailAdd;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.recycler_house_list)
    RecyclerView recyclerHouse;
    @BindView(R.id.tv_more_list)
    TextView tvMoreList;

    /**
     * Adapter for the room list; it is built over mList, so adding to mList and notifying the
     * adapter is how rooms appear.
     */
    private HouseListAdapter mAdapter;
    /**
     * Rooms currently shown, in display order; positions from adapter callbacks index straight
     * into it, and the selected flags set by the checkboxes live on these items.
     */
    private List<ShareRoomForWebsiteBean.ItemsBean> mList;
    /**
     * Outlet record from the last successful detail request; click handlers and addShareRoom read
     * it without a null check.
     */
    private WebsiteBean mResult;
    /**
     * Child index of the selected share-area tab inside layoutBuildLocation; starts at 0 because
     * the first tab is selected when the tabs are built.
     */
    private int lastClick = 0;
    private GridAdapter gAdapter;
    /**
     * Images of the selected share-area tab; convert() reads this list, so it must be assigned
     * before convert is called.
     */
    private List<WebsiteBean.WebsiteShareAreaModelListBean.ImgMode> showShareList;
    /**
     * Single LayoutParams instance reused by every tab that createTab builds, giving each an 11dp
     * right margin.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Paging state. The first request asks for 14 rooms and shows 4 of them; each later page asks
     * for 14 more. Both values are reset together wherever the list reloads.
     */
    private int mCurrentPage = 1;
    private int pageSize = 14;
    /**
     * Outlet id from the launching intent, passed to both requests; a missing extra leaves it
     * null.
     */
    private String gardenId;
    /**
     * URLs of the selected tab's images; the share banner's click handler reads this field at
     * click time, so the preview always follows the current tab.
     */
    private List<String> showShareUrls;
    /**
     * Whole first page as returned; rooms from index 4 onward wait here until the more button is
     * first tapped.
     */
    private List<ShareRoomForWebsiteBean.ItemsBean> firstData;
    /**
     * Backing list of the facility grid, refilled in place by the two tip tabs so the same
     * GridAdapter can just be notified.
     */
    private List<WebsiteBean.SharedFacilityListBean> sharedFacilityList = new ArrayList<>();

    @Override
    public int getContentRes() {
        return R.layout.activity_outlets_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Read before initData, which sends gardenId to both requests.
        gardenId = getIntent().getStringExtra("gardenId");
        baseTitleBar.setBaseTitle("网点详情");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        baseTitleBar.setIvRight(R.mipmap.right_share);
        // The share icon routes to this activity's onClick, which dispatches on the clicked view's
        // id.
        baseTitleBar.getIvRight().setOnClickListener(this);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, DensityUtils.dp2px(this, 11), 0);
        initRecyclerView();
    }


    @Override
    public void initData() {
        super.initData();
        // The detail request and queryList run side by side; neither waits for the other, so the
        // room list can fill before or after the header.
        ApiRequest.selectRcaWebsiteById(this, gardenId, new MyObserver<WebsiteBean>(this) {
            @Override
            public void onSuccess(WebsiteBean result) {
                loadingLayout.showContent();
                Log.i("aa", new Gson().toJson(result));
                mResult = result;
                // initTopInfo and initShareArea must run before initMapData, which reads the
                // mResult assigned just above.
                initTopInfo(result);
                initShareArea(result);
                initBuildData(result.getCityCode(), result.getGardenId(), result.getBuildingId(), null);
                initMapData();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(mContext, msg);
                // onClick is the retry listener here; its iv_load_error case resets paging and
                // runs initData again.
                loadingLayout.showError(OutletsDetailActivity.this::onClick);
            }
        });
        queryList();
    }

    public void queryList() {
        ApiRequest.pageRcaShareRoomForWebsiteDetail(this, gardenId, mCurrentPage, pageSize, new MyObserver<ShareRoomForWebsiteBean>(this, false) {
            @Override
            public void onSuccess(ShareRoomForWebsiteBean result) {
                // mCurrentPage is read when the response arrives; after a tap on more it has
                // already been incremented, so only the first load sees 1.
                if (mCurrentPage == 1) {
                    firstData = result.getItems();
                    // With 9 rooms returned, the first 4 are shown and the more button appears;
                    // with 3 rooms, all 3 are shown and the button stays hidden.
                    if (result.getItems().size() <= 4) {//不超过4个
                        tvMoreList.setVisibility(View.GONE);
                        mList.addAll(firstData);
                    } else {
                        tvMoreList.setVisibility(View.VISIBLE);
                        mList.addAll(firstData.subList(0, 4));

                    }
                } else {
                    mList.addAll(result.getItems());
                    // A later page with fewer than pageSize rooms is taken as the last one, so the
                    // "more" button is hidden.
                    if (result.getItems().size() < pageSize) {
                        tvMoreList.setVisibility(View.GONE);
                    }
                }

                // Hands the adapter the same mList it already holds, so the view refreshes with
                // every room added so far.
                mAdapter.setNewData(mList);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });

    }

    public void initTopInfo(WebsiteBean mResult) {
        tvOutDetailTitle.setText(mResult.getName());
        // Builds "region/area/building" and then appends floor names directly after the building
        // name, joined by 、 with none after the last: floors 3F and 5F give ".../Building3F、5F".
        StringBuffer sb = new StringBuffer(mResult.getRegionName() + "/" + mResult.getBusinessAreaName() + "/" + mResult.getBuildingName());
        for (int i = 0; i < mResult.getFloors().size(); i++) {
            if (i == mResult.getFloors().size() - 1) {
                sb.append(mResult.getFloors().get(i).getName());
            } else {
                sb.append(mResult.getFloors().get(i).getName() + "、");
            }
        }
        tvOutDetailArea.setText(sb);
        // The single-value or range choice compares minPrice and maxPrice, but the text shows
        // rounded unit prices: unit prices 85.4 and 120.6 show "85-121".
        if (mResult.getMinPrice() == mResult.getMaxPrice()) {
            tvOutDetailPrice.setText(Math.round(mResult.getMaxUnitPrice()) + "");
        } else {
            tvOutDetailPrice.setText(Math.round(mResult.getMinUnitPrice()) + "-"+Math.round(mResult.getMaxUnitPrice()));
        }
        tvOutDetailGw.setText(mResult.getRentAmount() + "");
        tvOutDetailCount.setText(mResult.getStations()+"");
        List<String> urls = new ArrayList<>();
        for (WebsiteBean.AllImageBean bean : mResult.getAllImage()) {
            // Fills the size placeholder in each image URL with the fixed 1080x800 variant before
            // loading.
            urls.add(bean.getImgUrl().replace("sbwl_{size}", "sbwl_1080x800"));
        }
        if (urls.size() > 0) {
            // Data is set only when there are images; the item adapter below is attached either
            // way.
            mBannerView.setData(R.layout.item_banner, urls, null);
        }
        mBannerView.setAdapter(new BGABanner.Adapter<View, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, String model, int position) {
                ImageView itemImage = itemView.findViewById(R.id.imageView);
                ImageLoaderManager.loadImageBig(mContext, model, itemImage);
                itemImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Preview receives every header image plus the tapped position, so it
                        // opens on the image that was clicked.
                        String[] imgList = new String[urls.size()];
                        urls.toArray(imgList);
                        Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                        intent.putExtra("imgIds", imgList);
                        intent.putExtra("curPosition", position);
                        startActivity(intent);
                    }
                });

            }
        });
    }

    public void initRecyclerView() {
        // The list and adapter must exist before any queryList response, since onSuccess adds to
        // mList and notifies mAdapter.
        mList = new ArrayList<>();
        mAdapter = new HouseListAdapter(R.layout.item_subhouse, mList);
        recyclerHouse.setLayoutManager(new LinearLayoutManager(this));
        recyclerHouse.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ShareHousingActivity.class);
                // Request code update_share is checked in onActivityResult to reload the list after
                // the room screen reports success.
                intent.putExtra("roomId", mList.get(position).getId());
                startActivityForResult(intent, ApiConstants.update_share);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts before checking the id, so every child view that reports clicks to this
                // listener must be a CheckBox.
                final CheckBox cb = (CheckBox) view;
                switch (view.getId()) {
                    case R.id.child_ischeck:
                        if (cb.isChecked()) {
                            // Mirrors the checkbox into the item; the iv_right_add case later
                            // collects the ids of items flagged here.
                            mList.get(position).setSelected(true);
                        } else {
                            mList.get(position).setSelected(false);
                        }
                        break;
                }
            }
        });
    }

    public void initShareArea(WebsiteBean mResult) {
        List<WebsiteBean.WebsiteShareAreaModelListBean> shareList = mResult.getWebsiteShareAreaModelList();
        // With no share areas the whole section is hidden and the facility grid adapter is never
        // created.
        if (shareList == null || shareList.size() == 0) {
            layoutShare.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < shareList.size(); i++) {
                String tabName;
                // Areas whose description is "自定义" use their custom name; either way the label
                // ends in the image count, such as "Lobby(12)".
                if (shareList.get(i).getNameDesc().equals("自定义")) {
                    tabName = shareList.get(i).getCustomName() + "(" + shareList.get(i).getImages().size() + ")";
                } else {
                    tabName = shareList.get(i).getNameDesc() + "(" + shareList.get(i).getImages().size() + ")";
                }
                // Tabs are the only children added to layoutBuildLocation, and they are added in
                // order, so tag i equals child index i, which the lastClick lookup relies on.
                TextView tab = createTab(tabName, i);
                layoutBuildLocation.addView(tab);
                if (i == 0) {
                    // A disabled tab is the selected one: it shows white text, and because a
                    // disabled view does not fire its click listener, tapping the current tab
                    // again does nothing.
                    tab.setEnabled(false);
                    tab.setTextColor(getResources().getColor(R.color.white));
                    showShareList = shareList.get(0).getImages();
                    showShareUrls = convert();
                    if (showShareList.size() > 0) {
                        shareBanner.setVisibility(View.VISIBLE);
                        shareBanner.setData(R.layout.item_banner, showShareUrls, null);
                    } else {
                        shareBanner.setVisibility(View.GONE);
                    }
                    // Cuts at the last "(" to remove the count suffix, so "Lobby(12)" becomes
                    // "Lobby".
                    tvShareName.setText(tabName.substring(0,tabName.lastIndexOf("(")));
                    tvOutAreaDetail.setText(shareList.get(i).getDirections());
                }
                // Copies the loop index into a local so the click listener can capture it.
                int click = i;
                tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting a tab disables it, re-enables the tab at lastClick with the
                        // normal color, then records its own tag as the new lastClick.
                        tab.setEnabled(false);
                        tab.setTextColor(getResources().getColor(R.color.white));
                        tvShareName.setText(tabName.substring(0,tabName.lastIndexOf("(")));
                        tvOutAreaDetail.setText(shareList.get(click).getDirections());
                        TextView child = (TextView) layoutBuildLocation.getChildAt(lastClick);
                        child.setEnabled(true);
                        child.setTextColor(getResources().getColor(R.color.text_color2));
                        lastClick = (int) v.getTag();
                        // Swaps the banner to this tab's images; an empty image list hides the
                        // banner rather than showing it empty.
                        showShareList = shareList.get(click).getImages();
                        showShareUrls = convert();
                        if (showShareList.size() > 0) {
                            shareBanner.setVisibility(View.VISIBLE);
                            shareBanner.setData(R.layout.item_banner, showShareUrls, null);
                        } else {
                            shareBanner.setVisibility(View.GONE);
                        }
                    }
                });
            }
            // One adapter serves every tab, because it loads whichever URL the banner passes in
            // and reads showShareUrls only when an image is tapped.
            shareBanner.setAdapter(new BGABanner.Adapter<View, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, String model, int position) {
                    ImageView itemImage = itemView.findViewById(R.id.imageView);
                    ImageLoaderManager.loadImageBig(mContext, model, itemImage);
                    itemImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String[] imgList = new String[showShareUrls.size()];
                            showShareUrls.toArray(imgList);
                            Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                            intent.putExtra("imgIds", imgList);
                            intent.putExtra("curPosition", position);
                            startActivity(intent);
                        }
                    });
                }
            });
            // The grid starts on shared facilities, matching the tv_tip_sheshi case in onClick.
            sharedFacilityList.addAll(mResult.getSharedFacilityList());
            gAdapter = new GridAdapter(sharedFacilityList, this);
            gridImages.setAdapter(gAdapter);
        }
    }

    /**
     * Maps showShareList to sized URLs in the same order, so banner positions line up with preview
     * positions.
     */
    public List<String> convert() {
        List<String> list = new ArrayList<>();
        for (WebsiteBean.WebsiteShareAreaModelListBean.ImgMode mode : showShareList) {
            list.add(mode.getImgUrl().replace("sbwl_{size}", "sbwl_1080x800"));
        }
        return list;
    }

    public void initMapData() {
        // Double.parseDouble throws if either coordinate string is null or not numeric, so this
        // step needs a valid latitude and longitude in the record.
        mPoint = new LatLng(Double.parseDouble(mResult.getLatitude()), Double.parseDouble(mResult.getLongitude()));
        initBuildLocation(mResult.getName());
        search();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_more:
                // Both arguments come from mResult, so this case needs the detail request to have
                // succeeded.
                startBuild(mResult.getGardenId(), mResult.getCityCode());
                break;
            case R.id.tv_show_detail:
                // The label text doubles as the state: "展开" means collapsed, and each branch
                // writes the other label.
                if (tvShowDetail.getText().toString().equals("展开")) {
                    layoutServer.setVisibility(View.VISIBLE);
                    gridImages.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.up);
                    // setCompoundDrawables draws a drawable only within its bounds, so the bounds
                    // are set to the intrinsic minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvShowDetail.setCompoundDrawables(null, null, drawable, null);
                    tvShowDetail.setText("收起");
                } else {
                    layoutServer.setVisibility(View.GONE);
                    gridImages.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvShowDetail.setCompoundDrawables(null, null, drawable, null);
                    tvShowDetail.setText("展开");
                }
                break;
            case R.id.tv_tip_sheshi:
                tvTipSheshi.setEnabled(false);
                tvTipSheshi.setTextColor(getResources().getColor(R.color.white));
                tvTipServer.setEnabled(true);
                tvTipServer.setTextColor(getResources().getColor(R.color.tip_color));
                // Both tip tabs refill the same list in place and notify gAdapter, so the grid
                // switches between facilities and services without a new adapter.
                sharedFacilityList.clear();
                sharedFacilityList.addAll(mResult.getSharedFacilityList());
                gAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_tip_server:
                tvTipSheshi.setEnabled(true);
                tvTipSheshi.setTextColor(getResources().getColor(R.color.tip_color));
                tvTipServer.setEnabled(false);
                tvTipServer.setTextColor(getResources().getColor(R.color.white));
                sharedFacilityList.clear();
                sharedFacilityList.addAll(mResult.getProvideServicesList());
                gAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_out_detail_add:
                addShareRoom();
                break;
            case R.id.tv_out_detail_add:
                addShareRoom();
                break;
            case R.id.iv_right_add:
                // Collects ids only from rooms already loaded into mList; rooms on pages not yet
                // fetched cannot be selected.
                List idList = new ArrayList();
                for (ShareRoomForWebsiteBean.ItemsBean shareBean : mList) {
                    if (shareBean.isSelected()) {
                        idList.add(shareBean.getId());
                    }
                }
                if (idList.size() > 0) {
                    Intent intent = new Intent(this,EditShareActivity.class);
                    // The ArrayList is passed whole as a Serializable extra under "rightData".
                    intent.putExtra("rightData", (Serializable) idList);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(this, "请选择分享房源");
                }
                break;
            case R.id.tv_more_list:
                if (mCurrentPage == 1) {
                    // On page 1 this reveals the rooms held back in firstData, inserting them
                    // after the four already shown; with 9 rooms, positions 4 to 8 are inserted.
                    mList.addAll(firstData.subList(4, firstData.size()));
                    mAdapter.notifyItemRangeInserted(4, firstData.size() - 4);
                    // A first page under 14 rooms is taken as everything, so the button hides;
                    // with exactly 14 it stays, and the next tap fetches page 2 through queryList.
                    if (firstData.size() < 14) {
                        tvMoreList.setVisibility(View.GONE);
                    }
                } else {
                    queryList();
                }
                // Incremented after the branch, so queryList runs with the current value. The
                // first tap moves paging to page 2 (the rooms after the first 14) without fetching.
                mCurrentPage++;
                break;
            case R.id.iv_load_error:
                // initData reloads the rooms too: back to page 1, the rooms shown dropped first
                mCurrentPage = 1;
                mList.clear();
                initData();
                break;
        }
    }



    public void addShareRoom() {
        // Adding a room requires the cached user's auth list to contain SAAS_SHARE_ROOM_ADD;
        // otherwise a no-permission toast is shown.
        if (DataCacheUtil.getInstance(this).getUser().getCurrentAuthMap().contains("SAAS_SHARE_ROOM_ADD")) {
            Intent intent = new Intent(OutletsDetailActivity.this, AddPubActivity.class);
            // City id, name and code are read from mResult, so this also needs the detail request
            // to have succeeded.
            intent.putExtra("cityId", mResult.getCityId());
            intent.putExtra("cityName", mResult.getCityName());
            intent.putExtra("cityCode", mResult.getCityCode());
            startActivity(intent);
        } else {
            ToastUtils.showShort(mContext, "暂无权限");
        }
    }

    public TextView createTab(String name, int i) {
        TextView tab = new TextView(this);
        tab.setText(name);
        // The tag is the tab's index, which tab clicks copy into lastClick.
        tab.setTag(i);
        tab.setTextColor(getResources().getColor(R.color.text_color2));
        tab.setGravity(Gravity.CENTER);
        tab.setBackground(getResources().getDrawable(R.drawable.shape_tab_background));
        tab.setPadding(DensityUtils.dp2px(this, 5), 0, DensityUtils.dp2px(this, 5), 0);
        // Tabs wrap their text but are at least 77dp wide, with 5dp of horizontal padding.
        tab.setMinWidth(DensityUtils.dp2px(this, 77));
        tab.setLayoutParams(params);
        return tab;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the room screen opened with code update_share returns
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == ApiConstants.update_share) {
            // Resetting before clearing means the response goes through the page-1 branch again,
            // rebuilding firstData and the four-room preview.
            mCurrentPage = 1;
            pageSize = 14;
            mList.clear();
            queryList();
        }
    }

    @Override
    public void updateData() {
        super.updateData();
        // Same reset as onActivityResult; checkbox selections are lost with the cleared items,
        // because the reloaded rooms start unflagged.
        mCurrentPage = 1;
        pageSize = 14;
        mList.clear();
        queryList();
    }
}
