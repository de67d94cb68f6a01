package com.elvifen.network.rx;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常处理工具类
 *
 */

public class RxExceptionUtil {
    /**
     * 异常处理
     *
     */
    public static String exceptionHandler(Throwable e) {

        String errorMsg = "未知错误\n" + e.getMessage();

        // Order matters: retrofit2.HttpException is a RuntimeException, so the HTTP types are
        // tested before RuntimeException to show the status-code text.
        if (e instanceof UnknownHostException)
            errorMsg = "协议/端口出错";
        else if (e instanceof SocketTimeoutException)
            errorMsg = "请求网络超时";
        else if (e instanceof ConnectException)
            errorMsg = "连接失败" + e.getMessage();
        else if (e instanceof HttpException)//HTTP错误
            errorMsg = convertStatusCode((HttpException) e);
        else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException)//Retrofit错误
            errorMsg = convertStatusCode((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e);
        else if (e instanceof RuntimeException)
            errorMsg = e.getMessage();
        else if (e instanceof ParseException || e instanceof JSONException || e instanceof NumberFormatException)
            errorMsg = "数据解析错误";//均视为解析错误

        return errorMsg;
    }

    /**
     * 错误提示转换
     *
     */
    private static String convertStatusCode(HttpException httpException) {
        // A 404 reads the same as any other code, e.g. "请求出错\n500".
        return "请求出错\n" + httpException.code();
    }

    private static String convertStatusCode(com.jakewharton.retrofit2.adapter.rxjava2.HttpException httpException) {
        return "请求出错\n" + httpException.code();
    }
}
