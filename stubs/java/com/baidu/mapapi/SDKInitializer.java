// A plain stand-in for the Baidu map SDK, which is not rebuilt here: initialisation only remembers the context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static Context context;

    /**
     * Only keeps the context here; the real call also starts the map engine.
     */
    public static void initialize(Context context) {
        SDKInitializer.context = context;
    }
}
