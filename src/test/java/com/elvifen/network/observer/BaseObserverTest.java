/*
 * Checks how BaseObserver routes a parsed response or an error to its callbacks. It subclasses
 * BaseObserver with a recorder that appends a tag on each call. Every case uses a fresh recorder
 * and compares the whole string, so a wrong callback, or an extra second one, fails the match.
 */
package com.elvifen.network.observer;

import static org.junit.Assert.assertEquals;

import com.elvifen.bean.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.SocketTimeoutException;

import org.junit.Test;

import io.reactivex.disposables.Disposable;

public class BaseObserverTest {

    /** 记录收到的回调 */
    private static class Recorder extends BaseObserver<String> {
        /**
         * Appending rather than overwriting means two callbacks for one event would show up joined
         * together.
         */
        String calls = "";

        @Override
        public void onSuccess(String s) {
            calls += "success:" + s;
        }

        @Override
        public void onError() {
            calls += "error";
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            calls += "failure:" + (e == null ? "" : e.getClass().getSimpleName() + ":") + errorMsg;
        }

        @Override
        public void onTokenFaile() {
            calls += "token";
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
        }
    }

    private static String next(String json) {
        Recorder r = new Recorder();
        // The TypeToken keeps the String type argument, so Gson reads result as a String.
        BaseResponse<String> response = new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {}.getType());
        r.onNext(response);
        return r.calls;
    }

    private static String error(Throwable e) {
        Recorder r = new Recorder();
        r.onError(e);
        return r.calls;
    }

    @Test
    public void routesResponsesByStatus() {
        assertEquals("success:token-1", next("{\"status\":\"C0000\",\"result\":\"token-1\"}"));
        // A success status with no result goes to onError, not to onSuccess with null.
        assertEquals("error", next("{\"status\":\"C0000\"}"));
        // This status is routed to onTokenFaile, and its message is not passed on.
        assertEquals("token", next("{\"status\":\"E0008\",\"message\":\"登录失效\"}"));
        // Any other status goes to onFailure with the server's message and a null throwable, so
        // there is no class prefix.
        assertEquals("failure:密码错误", next("{\"status\":\"E0001\",\"message\":\"密码错误\"}"));
    }

    @Test
    public void routesErrors() {
        // A plain exception whose message carries the 401 status is routed to onTokenFaile.
        assertEquals("token", error(new RuntimeException("HTTP 401 Unauthorized")));
        // Other throwables reach onFailure with the throwable itself and the text RxExceptionUtil
        // gives for its type.
        assertEquals("failure:SocketTimeoutException:请求网络超时", error(new SocketTimeoutException("timeout")));
    }
}
