/*
 * Reads device identifiers: the telephony device id, which is null when reading it throws
 * SecurityException, and the ANDROID_ID secure setting.
 */
package com.elvifen.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceUtil {

    /**
     * 没有读取手机状态的权限（或 Android 10 起）时返回 null，由调用方改用 ANDROID_ID
     */
    public static String getDeviceIdIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
