/*
 * Turns taps on POI markers into a floating label, and then into a navigation request to an
 * external map app. onPoiClick finds the tapped POI in the overlay's current search result and
 * shows its name in an info window at the POI's location. A tap on that window hides it and passes
 * the POI's address to showNavigtion. The stored context is used to inflate the view, start the
 * activity and show the toast.
 */
package com.elvifen.utils.map;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.elvifen.R;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.IntentUtils;
import com.elvifen.utils.ToastUtils;

public class MyPoiOverlay extends PoiOverlay {

    private InfoWindow mInfoWindow;
    private Context mContext;


    public MyPoiOverlay(BaiduMap baiduMap, Context context) {
        super(baiduMap);
        this.mContext = context;
    }


    @Override
    public boolean onPoiClick(int index) {
        super.onPoiClick(index);
        // The index is a position in the overlay's current POI result, so that result must be set
        // before any marker click arrives.
        final PoiInfo poi = getPoiResult().getAllPoi().get(index);
        View infoWindow = View.inflate(mContext, R.layout.info_window, null);
        TextView tvName = infoWindow.findViewById(R.id.tv_title);
        tvName.setText(poi.name);
        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                mBaiduMap.hideInfoWindow();//隐藏InfoWindow
                showNavigtion(poi.address);
            }
        };
        LatLng ll = poi.location;
        // The -80 is the vertical pixel offset of the window from the POI point.
        mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoWindow), ll, -80, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
        // Returning true marks the click as handled.
        return true;
    }

    //显示导航界面
    protected void showNavigtion(String mDestinationSite) {
        // A null or empty address stops here, so no intent is started and no toast is shown.
        if (TextUtils.isEmpty(mDestinationSite)) return;
        Intent baiduMapIntent = IntentUtils.getBaiduMapIntent2(mDestinationSite);
        Intent amapIntent = IntentUtils.getGaodeMapIntent(mDestinationSite);
        // The Baidu Map app is tried first and Amap second, and each is used only if its intent
        // was built.
        if (BaseUtils.isAppInstalled("com.baidu.BaiduMap") && baiduMapIntent != null) {
            mContext.startActivity(baiduMapIntent);
        } else if (BaseUtils.isAppInstalled("com.autonavi.minimap") && amapIntent != null) {
            mContext.startActivity(amapIntent);
        } else {
            ToastUtils.showShort(mContext, "请确认您的手机上安装了百度地图或者高德地图后重试！");
        }
    }
}
