// A plain stand-in for SoLoader, which is not rebuilt here: there is no native library to load.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    /**
     * This does nothing; SoLoader's own init prepares native library loading.
     */
    public static void init(Context context, boolean nativeExopackage) {
    }
}
