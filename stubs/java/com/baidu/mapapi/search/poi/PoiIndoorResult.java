// A plain stand-in for the Baidu map SDK, which is not rebuilt here: a result type this app never asks for.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
