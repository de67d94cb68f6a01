/*
 * Shows a building on a Baidu map and searches for places of one category around it, drawing the
 * results as markers next to a marker for the building. initView reads the title, the building's
 * point and a search keyword from the launching intent, builds the building marker, and then
 * starts the first nearby search. Results arrive in onGetPoiResult, which redraws the map. The
 * four category tabs share mKeyWord with that callback: the disabled tab marks the current
 * category, and a subway search is followed by a bus search whose markers are added on top.
 * Tapping the building's info window hands navigation to an installed map app.
 */
package com.elvifen.ui.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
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
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.IntentUtils;
import com.elvifen.utils.ToastUtils;
import com.elvifen.utils.map.MyPoiOverlay;
import com.elvifen.utils.map.PoiOverlay;

/**
 * 导航页面
 */


public class NagivationActivity extends BaseActivity implements OnGetPoiSearchResultListener{
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Taken from mMapView in initView; every overlay and camera change goes through it.
     */
    private BaiduMap mBaiduMap;
    private InfoWindow mInfoWindow;
    private OverlayOptions mMarkerOptions;
    @BindView(R.id.tv_tab_jiaotong)
    TextView tvJiaotong;
    @BindView(R.id.tv_tab_shangchao)
    TextView tvShangchao;
    @BindView(R.id.tv_tab_life)
    TextView tvLife;
    @BindView(R.id.tv_tab_peitao)
    TextView tvPeitao;
    protected LatLng mPoint;
    private OverlayOptions mTextOptions;
    private PoiSearch mPoiSearch = null;
    /**
     * Current search keyword. initView replaces it with the intent's value, tab clicks set it, and
     * onGetPoiResult rewrites it to the bus keyword during the subway-then-bus chain.
     */
    private String mKeyWord = "地铁站";

    @Override
    public int setContentRes() {
        return R.layout.activity_nagivation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle(getIntent().getStringExtra("title"));
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mPoiSearch = PoiSearch.newInstance();
        // The listener is set before any search starts, so no result can arrive without a handler.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mPoint=getIntent().getParcelableExtra("point");
        mKeyWord=getIntent().getStringExtra("keyword");
        // All tabs are enabled first, then the tab whose category matches the keyword is disabled
        // to mark it as selected; a keyword matching none of the checks leaves all four enabled.
        // Example: an intent keyword of 公交站 disables the traffic tab.
        enableTabs();
        if(mKeyWord.contains("地铁站")||mKeyWord.contains("公交站")){
            tvJiaotong.setEnabled(false);
        }else if(mKeyWord.contains("超市")){
            tvShangchao.setEnabled(false);
        }else if(mKeyWord.contains("餐饮")){
            tvLife.setEnabled(false);
        }else if(mKeyWord.contains("政府")){
            tvPeitao.setEnabled(false);
        }
        // The building marker must be built before search runs, because every result callback
        // calls makeBuildLocation, which adds mMarkerOptions to the map.
        initBuildLocation(getIntent().getStringExtra("title"));
        search();
    }

    public void initBuildLocation(final String buildname) {
        //创建InfoWindow展示的view
        TextView textView = new TextView(this);
        textView.setText(buildname+"  导航");
        textView.setBackgroundColor(getResources().getColor(R.color.blue));
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setPadding(30, 20, 30, 20);

        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量

        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            public void onInfoWindowClick() {
                showNavigtion(buildname);
            }
        };
        // The -60 y offset moves the window away from the building's exact point. Tapping the
        // window calls showNavigtion with the same building name.
        mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(textView), mPoint, -60, listener);


        BitmapDescriptor bitmap1 = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_gcoding);
        //构建MarkerOption，用于在地图上添加Marker
        mMarkerOptions = new MarkerOptions().position(mPoint).infoWindow(mInfoWindow)
                .icon(bitmap1);

    }
    public void search(){
        // Searches for the current keyword around the building's point with a radius of 1000; with
        // radiusLimit false, results are not held strictly inside that radius. The answer comes
        // back asynchronously in onGetPoiResult.
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                .keyword(mKeyWord)
                .location(mPoint)
                .radius(1000)
                .radiusLimit(false)
                .scope(1);
        mPoiSearch.searchNearby(nearbySearchOption);
    }
    public void tabclick(View view) {
        // Every tab is re-enabled first so that only the tapped one ends up disabled; the new
        // search replaces the map contents once its result arrives.
        enableTabs();
        switch (view.getId()) {
            case R.id.tv_tab_jiaotong:
                tvJiaotong.setEnabled(false);
                // The traffic tab searches for subway stations, and the result callback then
                // chains a bus-stop search for the same tab.
                mKeyWord = "地铁站";
                search();
                break;
            case R.id.tv_tab_shangchao:
                tvShangchao.setEnabled(false);
                mKeyWord = "超市";
                search();
                break;
            case R.id.tv_tab_life:
                tvLife.setEnabled(false);
                mKeyWord = "餐饮";
                search();
                break;
            case R.id.tv_tab_peitao:
                tvPeitao.setEnabled(false);
                mKeyWord = "区政府";
                search();
                break;
        }
    }
    public void enableTabs(){
        tvJiaotong.setEnabled(true);
        tvShangchao.setEnabled(true);
        tvLife.setEnabled(true);
        tvPeitao.setEnabled(true);
    }
    /**
     * 定位位置
     */
    public void makeBuildLocation() {
        // Runs after each handled result. The map has just been cleared, except on the bus pass,
        // so the building marker is added again and the camera animates to the building at zoom
        // level 16.
        mBaiduMap.addOverlay(mMarkerOptions);
        mBaiduMap.addOverlay(mTextOptions);
        //改变地圖狀態;
        MapStatus mMapStatus = new MapStatus.Builder().target(mPoint).zoom(16).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);
    }

    /**
     * 跳转到百度地图或高德地图进行导航
     */
    protected void showNavigtion(String buildName) {
        // With no name there is nothing to hand to the map apps, so the tap is ignored without any
        // message.
        if (TextUtils.isEmpty(buildName)) return;
        Intent intent = IntentUtils.getBaiduMapIntent2(buildName);
        Intent intent2 = IntentUtils.getGaodeMapIntent(buildName);
        // Baidu Maps is tried first. Gaode is used only when Baidu is not installed or yields no
        // intent, and if neither works the user is told to install one.
        if (BaseUtils.isAppInstalled("com.baidu.BaiduMap") && intent != null) {
            mContext.startActivity(intent);//打开百度
        } else if (BaseUtils.isAppInstalled("com.autonavi.minimap") && intent2 != null) {
            mContext.startActivity(intent2);//打开高德
        } else {
            ToastUtils.showShort(mContext, "请确认您的手机上安装了百度地图或者高德地图后重试！");
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A not-found result goes to the else branch, just like a null result. Any other error
        // code skips both branches, leaves the map unchanged and does not start the bus search.
        if (poiResult != null && poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // The bus pass does not clear the map, so the subway markers stay when the bus
                // results are drawn. Any other keyword clears the map first.
                if (!mKeyWord.equals("公交站")) {
                    mBaiduMap.clear();
                }
                if (mKeyWord.equals("地铁站")) {
                    // The keyword is switched before the subway overlay is drawn, so the bus
                    // result later sees 公交站 and skips the clear. Trace: a tab tap sets 地铁站; its
                    // result clears the map, starts the bus search and draws the subway markers;
                    // the bus result then adds its markers on top.
                    mKeyWord = "公交站";
                    search();
                }
                // Each overlay is also a marker click listener of the map; it takes taps on its own
                // markers.
                PoiOverlay overlay = new MyPoiOverlay(mBaiduMap, mContext);
                mBaiduMap.setOnMarkerClickListener(overlay);
                overlay.setData(poiResult);
                overlay.addToMap();
                makeBuildLocation();
            }

        } else {
            // With no results the building marker is still shown, on a map cleared of the old
            // category. A failed subway search still falls through to the bus search.
            if (!mKeyWord.equals("公交站")) {
                mBaiduMap.clear();
            }
            makeBuildLocation();
            if (mKeyWord.equals("地铁站")) {
                mKeyWord = "公交站";
                search();
            }
        }
    }

    /**
     * Detail and indoor results are not used, since only nearby searches are issued here.
     */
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
        // The map view follows the activity lifecycle, so resume, pause and destroy are passed to
        // it after the base class has handled them.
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
}
