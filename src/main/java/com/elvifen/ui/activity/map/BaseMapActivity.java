/*
 * Shared base for building screens that pair a fixed map, centred on one building with nearby
 * points of interest, with a pager of four detail pages. A subclass supplies the layout through
 * getContentRes and must set mPoint before initBuildLocation, search or makeBuildLocation run;
 * initView must run first because it creates the map handle and the POI search. Building data
 * flows from initBuildData into initBuildInfo, which fills the pager that tab1Click switches
 * between. tab2Click sets the search keyword and calls search, and onGetPoiResult draws the
 * results plus the building marker, chaining a bus-stop search after a subway search. A tap on the
 * map opens navigation with the current keyword.
 */
package com.elvifen.ui.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.elvifen.R;
import com.elvifen.adapter.FragPagerAdapter;
import com.elvifen.bean.BuildBaseInfoBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.activity.detail.BuildInfoActivity;
import com.elvifen.ui.fragment.body.Pager1Fragment;
import com.elvifen.ui.fragment.body.Pager2Fragment;
import com.elvifen.ui.fragment.body.Pager3Fragment;
import com.elvifen.ui.fragment.body.Pager4Fragment;
import com.elvifen.ui.widget.ViewPagerForScrollView;
import com.elvifen.utils.MyTextUtils;
import com.elvifen.utils.ToastUtils;
import com.elvifen.utils.map.MyPoiOverlay;
import com.elvifen.utils.map.PoiOverlay;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapActivity extends BaseActivity implements View.OnClickListener, OnGetPoiSearchResultListener {
    /**
     * Building position: marker location, centre of every nearby search and the point passed to
     * navigation.
     */
    protected LatLng mPoint;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_tab_stop_car)
    TextView tvTabStopCar;
    @BindView(R.id.tv_tab_dianti)
    TextView tvTabDianti;
    @BindView(R.id.tv_tab_kongtiao)
    TextView tvTabKongtiao;
    @BindView(R.id.tv_tab_network)
    TextView tvTabNetwork;
    @BindView(R.id.line1)
    ImageView line1;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.line3)
    ImageView line3;
    @BindView(R.id.line4)
    ImageView line4;
    @BindView(R.id.tv_tab_jiaotong)
    TextView tvTabJiaotong;
    @BindView(R.id.tv_tab_life)
    TextView tvTabLife;
    @BindView(R.id.tv_tab_shangchao)
    TextView tvTabShangchao;
    @BindView(R.id.tv_tab_peitao)
    TextView tvTabPeitao;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.line5)
    ImageView line5;
    @BindView(R.id.line6)
    ImageView line6;
    @BindView(R.id.line7)
    ImageView line7;
    @BindView(R.id.line8)
    ImageView line8;
    @BindView(R.id.build_pager)
    ViewPagerForScrollView buildPager;
    private OverlayOptions mTextOptions;
    private OverlayOptions mMarkerOptions;
    private BaiduMap mBaiduMap;
    private InfoWindow mInfoWindow;
    private PoiSearch mPoiSearch = null;
    /**
     * Current POI category; besides the tabs, onGetPoiResult switches it from subway to bus stop,
     * so after a transport search it usually holds the bus-stop keyword.
     */
    private String mKeyWord = "地铁站";

    /**
     * Each subclass provides its own layout, which setContentRes forwards to the base class.
     */
    public abstract int getContentRes();

    @Override
    public int setContentRes() {
        return getContentRes();
    }

    @Override
    public void initView() {
        super.initView();
        mBaiduMap = mMapView.getMap();
        // Panning is off and the zoom buttons are hidden, so the view stays on the building; taps
        // open navigation instead.
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);
        mMapView.showZoomControls(false);
        // Results of search() arrive asynchronously in onGetPoiResult; calling search before this
        // line would find mPoiSearch null.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    public void initBuildData(String cityCode, String gardenId, String buildingId, TextView tvParkCost) {
        // Only the detail pager and, when one is given, the parking-fee text are filled; on
        // failure the message is shown and the pager keeps no adapter.
        ApiRequest.getGardenBasicRcaDetail(this, cityCode, gardenId, buildingId, new MyObserver<BuildBaseInfoBean>(BaseMapActivity.this, false) {
            @Override
            public void onSuccess(BuildBaseInfoBean data) {
                initBuildInfo(data);
                if (tvParkCost != null) {
                    tvParkCost.setText(MyTextUtils.getText(data.getParkFeeDesc()));
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    public void initBuildInfo(BuildBaseInfoBean data) {
        List<Fragment> fragmentList = new ArrayList<>();
        Pager1Fragment fragment1 = new Pager1Fragment();
        Pager2Fragment fragment2 = new Pager2Fragment();
        Pager3Fragment fragment3 = new Pager3Fragment();
        Pager4Fragment fragment4 = new Pager4Fragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        // 传递bean到fragment
        Bundle bundle = new Bundle();
        // All four pages receive the same Bundle holding the same bean; their order fixes the page
        // indices 0 to 3 used by tab1Click.
        bundle.putSerializable("BuildBaseInfoBean", data);
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle);
        fragment3.setArguments(bundle);
        fragment4.setArguments(bundle);

        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager(), fragmentList);
        buildPager.setAdapter(adapter);
        // The pager has four pages, so a limit of four keeps every page alive while tabs jump
        // between them.
        buildPager.setOffscreenPageLimit(4);
    }

    public void initBuildLocation(String title) {
        TextView view = new TextView(this);
        view.setText(title + "  导航");
        view.setBackgroundColor(getResources().getColor(R.color.blue));
        view.setTextColor(getResources().getColor(R.color.white));
        view.setPadding(30, 20, 30, 20);

        // The info window and the marker below both take mPoint as it is at this call, and the -60
        // offset moves the label up from the point.
        mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view), mPoint, -60, null);
        //初始化图标
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_gcoding);

        mMarkerOptions = new MarkerOptions().position(mPoint)
                .infoWindow(mInfoWindow).icon(bitmapDescriptor);

        // Any tap on the map opens navigation; taps on the map's own POIs are ignored.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The current keyword is passed, so navigation opens on the category last chosen;
                // the chained bus stops stand for the transport tab, which starts with subway.
                startActivity(new Intent(mContext, NagivationActivity.class)
                        .putExtra("keyword", mKeyWord.equals("公交站") ? "地铁站" : mKeyWord)
                        .putExtra("title", title)
                        .putExtra("point", mPoint));
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    public void search() {
        // Nearby search within a radius of 1000 around mPoint for the current keyword.
        PoiNearbySearchOption option = new PoiNearbySearchOption()
                .keyword(mKeyWord)
                .location(mPoint)
                .radius(1000).radiusLimit(false)
                .scope(1);
        mPoiSearch.searchNearby(option);
    }

    /**
     * Tab-to-page map: kongtiao 0, dianti 1, network 2, stop car 3; hidden1 runs first so only the
     * chosen underline is visible.
     */
    public void tab1Click(View view) {
        hidden1();
        switch (view.getId()) {
            case R.id.tv_tab_stop_car:
                line4.setVisibility(View.VISIBLE);
                buildPager.setCurrentItem(3, false);
                break;
            case R.id.tv_tab_dianti:
                line2.setVisibility(View.VISIBLE);
                buildPager.setCurrentItem(1, false);
                break;
            case R.id.tv_tab_kongtiao:
                line1.setVisibility(View.VISIBLE);
                buildPager.setCurrentItem(0, false);
                break;
            case R.id.tv_tab_network:
                line3.setVisibility(View.VISIBLE);
                buildPager.setCurrentItem(2, false);
                break;
        }
    }

    /**
     * Each tab sets the keyword before searching, because onGetPoiResult reads mKeyWord to decide
     * whether to clear the map and whether to chain; the transport tab restarts the
     * subway-then-bus chain.
     */
    public void tab2Click(View view) {
        hidden2();
        switch (view.getId()) {
            case R.id.tv_tab_jiaotong:
                line5.setVisibility(View.VISIBLE);
                mKeyWord = "地铁站";
                search();
                break;
            case R.id.tv_tab_life:
                line7.setVisibility(View.VISIBLE);
                mKeyWord = "餐饮";
                search();
                break;
            case R.id.tv_tab_peitao:
                line8.setVisibility(View.VISIBLE);
                mKeyWord = "区政府";
                search();
                break;
            case R.id.tv_tab_shangchao:
                line6.setVisibility(View.VISIBLE);
                mKeyWord = "超市";
                search();
                break;
        }
    }

    public void hidden1() {
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        line4.setVisibility(View.GONE);
    }

    public void hidden2() {
        line5.setVisibility(View.GONE);
        line6.setVisibility(View.GONE);
        line7.setVisibility(View.GONE);
        line8.setVisibility(View.GONE);
    }

    /**
     * Called after every drawn result because clear() also removes the marker; it re-adds it and
     * animates to zoom 16 on the building.
     */
    public void makeBuildLocation() {
        mBaiduMap.addOverlay(mMarkerOptions);
        mBaiduMap.addOverlay(mTextOptions);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(mPoint);
        builder.zoom(16);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Even with nothing found the marker is redrawn, and a subway search with no hits still
        // falls through to the bus-stop search.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            // For a new category the map is cleared of the old results before the marker is drawn.
            if (!mKeyWord.equals("公交站")) {
                mBaiduMap.clear();
            }
            makeBuildLocation();
            if (mKeyWord.equals("地铁站")) {
                mKeyWord = "公交站";
                search();
            }
            return;
        }
        // Trace for the transport tab: subway results clear the map, switch the keyword and start
        // the bus search, then draw subway POIs and the marker; the bus results arrive later, skip
        // the clear and are added on top. Error codes other than these two draw nothing and end
        // the chain.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // A successful subway search also starts a bus-stop search, so both sets end up on the
            // map. Other keywords clear the map first so only their own results stay; the chained
            // bus stops keep the subway results.
            if (!mKeyWord.equals("公交站")) {
                mBaiduMap.clear();
            }
            if (mKeyWord.equals("地铁站")) {
                mKeyWord = "公交站";
                search();
            }
            PoiOverlay poiOverlay = new MyPoiOverlay(mBaiduMap, mContext);
            poiOverlay.setData(poiResult);
            poiOverlay.addToMap();
            makeBuildLocation();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is kept in step with the activity lifecycle by forwarding resume, pause and
        // destroy to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    // 打开楼盘详情
    public void startBuild(String buildId, String cityCode) {
        Intent intent = new Intent(mContext, BuildInfoActivity.class);
        // The id is sent under the gardenId key together with the city code.
        intent.putExtra("gardenId", buildId);
        intent.putExtra("cityCode", cityCode);
        mContext.startActivity(intent);
    }
}
