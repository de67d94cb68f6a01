// A plain stand-in for the Baidu map SDK, which is not rebuilt here: what BaiduMap.addOverlay draws from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
