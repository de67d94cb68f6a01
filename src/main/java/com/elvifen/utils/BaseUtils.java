/*
 * Static helpers for the app's version name, an MD5 hex digest, the screen height, and checking
 * whether another package is installed.
 */
package com.elvifen.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.elvifen.MainApplication;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BaseUtils {

    /**
     * 当前版本名
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string, not null, when the package lookup fails.
            return "";
        }
    }

    /**
     * MD5，32 位小写十六进制
     */
    public static String MD5(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns the signed byte into 0..255, and %02x keeps leading
                // zeros, so 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Both checked exceptions are rethrown unchecked, so callers need no try block.
            throw new RuntimeException(e);
        }
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 手机上是否装了该应用
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            // Uses the application context held in MainApplication.mContext; a missing package
            // throws, which gives false.
            MainApplication.mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
