// A plain stand-in for the Baidu map SDK, which is not rebuilt here: a window over a point of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    public final BitmapDescriptor bitmapDescriptor;
    public final LatLng position;
    public final int yOffset;
    private final OnInfoWindowClickListener mListener;

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmapDescriptor = bitmapDescriptor;
        this.position = position;
        this.yOffset = yOffset;
        mListener = listener;
    }

    /** A tap on the window. */
    public void performClick() {
        if (mListener != null) mListener.onInfoWindowClick();
    }
}
