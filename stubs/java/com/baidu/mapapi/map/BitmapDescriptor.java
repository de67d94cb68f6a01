// A plain stand-in for the Baidu map SDK, which is not rebuilt here: an image for the map, kept as the view
// or the drawable id it was made from.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    public final View view;
    public final int resourceId;

    BitmapDescriptor(View view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }
}
