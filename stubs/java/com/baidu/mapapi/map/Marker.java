// A plain stand-in for the Baidu map SDK, which is not rebuilt here: a marker drawn from MarkerOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng mPosition;
    BitmapDescriptor mIcon;
    InfoWindow mInfoWindow;

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
