/*
 * Routes each line from OkHttp's logging interceptor to Android Logcat at debug level under tag
 * okhttp.
 */
package com.elvifen.network;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message){
        Log.d("okhttp",message);
    }
}
