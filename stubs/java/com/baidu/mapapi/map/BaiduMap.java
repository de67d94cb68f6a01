// A plain stand-in for the Baidu map SDK, which is not rebuilt here: keeps what is drawn (overlays, the one
// info window shown, the map status) and hands taps to the listeners set on it; every marker-click listener set is
// kept, and a marker tap is offered to each until one takes it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Overlay> mOverlays = new ArrayList<>();
    private InfoWindow mInfoWindow;
    private MapStatus mMapStatus;
    private OnMapClickListener mMapClickListener;
    private final List<OnMarkerClickListener> mMarkerClickListeners = new ArrayList<>();

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListeners.add(listener);
    }

    /** Null options draw nothing; a marker that carries an info window shows it. */
    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.create();
        overlay.mMap = this;
        mOverlays.add(overlay);
        if (overlay instanceof Marker && ((Marker) overlay).mInfoWindow != null) {
            showInfoWindow(((Marker) overlay).mInfoWindow);
        }
        return overlay;
    }

    public List<Overlay> getOverlays() {
        return mOverlays;
    }

    public void clear() {
        mOverlays.clear();
        mInfoWindow = null;
    }

    /**
     * Sets the status at once here; the real map animates toward it, reporting each step through
     * getMapStatus.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        mMapStatus = update.mMapStatus;
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    /** Only one info window is shown at a time. */
    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        mInfoWindow = null;
    }

    public InfoWindow getInfoWindow() {
        return mInfoWindow;
    }

    /** A tap on one of the map's markers. */
    public boolean performMarkerClick(Marker marker) {
        if (mOverlays.contains(marker)) {
            for (OnMarkerClickListener listener : mMarkerClickListeners) {
                if (listener.onMarkerClick(marker)) return true;
            }
        }
        return false;
    }

    void tap() {
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(mMapStatus == null ? null : mMapStatus.target);
        }
    }
}
