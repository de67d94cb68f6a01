// A plain stand-in for the Baidu map SDK, which is not rebuilt here: the type of a tapped map label (never tapped here).
package com.baidu.mapapi.map;

public class MapPoi {
}
