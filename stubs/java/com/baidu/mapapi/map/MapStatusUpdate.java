// A plain stand-in for the Baidu map SDK, which is not rebuilt here: a change of the map status.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus mMapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        mMapStatus = mapStatus;
    }
}
