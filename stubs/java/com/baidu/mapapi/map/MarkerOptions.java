// A plain stand-in for the Baidu map SDK, which is not rebuilt here: the options of a marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private InfoWindow mInfoWindow;
    private Bundle mExtraInfo;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions infoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay create() {
        // A marker with no icon is made here, whereas the Baidu SDK refuses to add one.
        Marker marker = new Marker();
        marker.mPosition = mPosition;
        marker.mIcon = mIcon;
        marker.mInfoWindow = mInfoWindow;
        marker.mExtraInfo = mExtraInfo;
        return marker;
    }
}
