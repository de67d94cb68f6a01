// A plain stand-in for the Baidu map SDK, which is not rebuilt here: an empty view holding its BaiduMap;
// a click on it is a tap on the map at the current centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap();
    private boolean mZoomControlsShown = true;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> mMap.tap());
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return mZoomControlsShown;
    }

    /**
     * Empty here; the real MapView needs its activity's lifecycle calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
