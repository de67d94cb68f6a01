// A plain stand-in for JPush, which is not rebuilt here: no push; it only remembers what it was given.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static boolean debugMode;
    public static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        JPushInterface.context = context;
    }
}
