/*
 * Pins the user-facing text that exceptionHandler returns for each exception type. Both
 * HttpException classes carry the status code. Host, timeout and parse errors get fixed texts.
 * Connection failures and other exceptions fall back to their own message, and a leftover
 * IOException gets the unknown-error text.
 */
package com.elvifen.network.rx;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.junit.Test;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class RxExceptionUtilTest {

    private static Response<Object> error(int code) {
        // Only the status code matters, so the error body is empty.
        return Response.error(code, ResponseBody.create(null, ""));
    }

    @Test
    public void httpErrorsShowTheirStatusCode() {
        assertEquals("请求出错\n500", RxExceptionUtil.exceptionHandler(new HttpException(error(500))));
        // The older adapter's HttpException gets the same text as retrofit2's own.
        assertEquals("请求出错\n404", RxExceptionUtil.exceptionHandler(
                new com.jakewharton.retrofit2.adapter.rxjava2.HttpException(error(404))));
    }

    @Test
    public void networkParseAndOtherErrors() {
        assertEquals("协议/端口出错", RxExceptionUtil.exceptionHandler(new UnknownHostException("h")));
        assertEquals("请求网络超时", RxExceptionUtil.exceptionHandler(new SocketTimeoutException()));
        // The connection failure's message is appended with no separator.
        assertEquals("连接失败refused", RxExceptionUtil.exceptionHandler(new ConnectException("refused")));
        // An unmatched runtime exception yields only its own message.
        assertEquals("boom", RxExceptionUtil.exceptionHandler(new IllegalStateException("boom")));
        assertEquals("数据解析错误", RxExceptionUtil.exceptionHandler(new JSONException("bad")));
        // An IOException that matches none of the network types gets the unknown-error text, a
        // newline and its message.
        assertEquals("未知错误\nio", RxExceptionUtil.exceptionHandler(new IOException("io")));
    }
}
