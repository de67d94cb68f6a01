/*
 * Exposes two methods to React Native JavaScript under the module name GetBuildingInfo. Each
 * method reads string keys from the options map passed from script and opens a native detail
 * screen with them.
 */
package com.elvifen.reactive;

import android.content.Intent;
import android.util.Log;

import com.elvifen.ui.activity.detail.BuildDetailActivity;
import com.elvifen.ui.activity.detail.OutletsDetailActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class GetBuildingInfo extends ReactContextBaseJavaModule {

    private ReactApplicationContext mContext;
    public GetBuildingInfo(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }
    //模块名称
    @Override
    public String getName() {
        return "GetBuildingInfo";
    }

    @ReactMethod
    public void getBuildingBack(ReadableMap options){
        Log.i("TAG",options.toString());
        Intent intent = new Intent(mContext, BuildDetailActivity.class);
        intent.putExtra("gardenId", options.getString("gardenId"));
        intent.putExtra("cityCode", options.getString("cityCode"));
        // The module holds the application context rather than an Activity, and starting an
        // activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @ReactMethod
    public void getShareWorkBack(ReadableMap options){
        Log.i("TAG",options.toString());
        Intent intent = new Intent(mContext, OutletsDetailActivity.class);
        // The script's id key is passed on under the gardenId extra.
        intent.putExtra("gardenId", options.getString("id"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
