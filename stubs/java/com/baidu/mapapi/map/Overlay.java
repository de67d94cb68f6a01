// A plain stand-in for the Baidu map SDK, which is not rebuilt here: something drawn on a BaiduMap.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap mMap;
    Bundle mExtraInfo;

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public void remove() {
        if (mMap != null) mMap.getOverlays().remove(this);
    }
}
