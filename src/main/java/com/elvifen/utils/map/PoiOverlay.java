/*
 * Draws one marker per POI of a search result on a Baidu map, and maps a click on a marker back to
 * that POI's position in the result. setData must be called before addToMap. Markers are stored in
 * getAllPoi order, so a marker's index in the list equals the index of its POI. Clicks arrive only
 * if this object is registered as the map's marker click listener.
 */
package com.elvifen.utils.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.elvifen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边检索结果图层：每个 POI 一个标记，点击标记回调 onPoiClick(序号)
 */
public class PoiOverlay implements BaiduMap.OnMarkerClickListener {

    protected BaiduMap mBaiduMap;
    private PoiResult mPoiResult;
    /**
     * These are the markers this overlay added, in result order; onMarkerClick uses them to
     * recognise its own markers.
     */
    private List<Overlay> mOverlayList = new ArrayList<>();

    public PoiOverlay(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    public void setData(PoiResult poiResult) {
        this.mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * 把结果画到地图上，不清除地图上已有的图层
     */
    public void addToMap() {
        // getAllPoi is read from the stored result, so a null result here throws.
        for (PoiInfo poi : mPoiResult.getAllPoi()) {
            mOverlayList.add(mBaiduMap.addOverlay(new MarkerOptions().position(poi.location)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding))));
        }
    }

    /**
     * 点击第 index 个 POI，子类处理
     */
    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // 不是本图层的标记（如上一次检索留下的）不处理
        int index = mOverlayList.indexOf(marker);
        // The short-circuit keeps onPoiClick from being called with -1 for a marker this overlay
        // did not add.
        return index >= 0 && onPoiClick(index);
    }
}
