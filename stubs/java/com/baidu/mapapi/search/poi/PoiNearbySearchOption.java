// A plain stand-in for the Baidu map SDK, which is not rebuilt here: what a nearby search looks for.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    String mKeyword;
    LatLng mLocation;
    int mRadius;

    public PoiNearbySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        mRadius = radius;
        return this;
    }

    /** Results are always kept within the radius here. */
    public PoiNearbySearchOption radiusLimit(boolean radiusLimit) {
        return this;
    }

    /** Every result carries its name, address and location, whatever the scope. */
    public PoiNearbySearchOption scope(int scope) {
        return this;
    }
}
