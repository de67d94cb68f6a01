// A plain stand-in for the Baidu map SDK, which is not rebuilt here: makes MapStatusUpdates.
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus mapStatus) {
        return new MapStatusUpdate(mapStatus);
    }
}
