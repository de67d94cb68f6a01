/*
 * Builds intents that hand work to other apps: the dial screen for a number, and a driving route
 * in one of two map apps. It also checks whether one package is installed. The builders only
 * create the intents, and the caller starts them.
 */
package com.elvifen.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class IntentUtils {

    /**
     * 拨号界面（不直接呼出，无需 CALL_PHONE 权限）
     */
    public static Intent getDialIntent(String phone) {
        // The number is appended after the tel: scheme without encoding. The dial screen opens,
        // but the call is not placed.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    /**
     * 百度地图驾车导航到目的地
     */
    public static Intent getBaiduMapIntent2(String destination) {
        // Uri.encode escapes the destination, so spaces, '&' or non-ASCII text cannot break into
        // the query parameters.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/direction?destination=" + Uri.encode(destination) + "&mode=driving"));
        // With the package set, the intent resolves only to that app. If the app is absent,
        // starting the intent fails with ActivityNotFoundException.
        intent.setPackage("com.baidu.BaiduMap");
        return intent;
    }

    /**
     * 高德地图驾车导航到目的地
     */
    public static Intent getGaodeMapIntent(String destination) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("androidamap://route?sourceApplication=rental&dname=" + Uri.encode(destination) + "&dev=0&t=0"));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        return intent;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the "not installed" answer.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
