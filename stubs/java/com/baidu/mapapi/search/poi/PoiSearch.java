// A plain stand-in for the Baidu map SDK, which is not rebuilt here: a nearby search over the small POI list
// in NearbyPois, answered later on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;
    private boolean mDestroyed;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /** The places within the radius whose name or type holds the keyword, nearest first. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        // Unlike the Baidu SDK, which sends the search to its online service, this stub filters
        // the fixed NearbyPois list on the device and reads only the keyword, location and radius
        // from the option.
        final LatLng center = option.mLocation;
        List<PoiInfo> found = new ArrayList<>();
        for (String[] poi : NearbyPois.POIS) {
            PoiInfo info = new PoiInfo();
            info.name = poi[0];
            info.address = poi[2];
            info.location = new LatLng(Double.parseDouble(poi[3]), Double.parseDouble(poi[4]));
            if ((poi[0].contains(option.mKeyword) || poi[1].contains(option.mKeyword))
                    && distance(center, info.location) <= option.mRadius) {
                found.add(info);
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distance(center, a.location), distance(center, b.location));
            }
        });
        final PoiResult result = new PoiResult(found);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null) mListener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
