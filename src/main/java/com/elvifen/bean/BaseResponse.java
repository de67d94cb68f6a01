/*
 * Generic reply envelope holding a status code, a message and a payload typed per endpoint.
 */
package com.elvifen.bean;

/**
 * 接口统一返回：status 为 "C0000" 成功，"E0008" 登录失效
 */
public class BaseResponse<T> {
    private String status;
    private String message;
    /**
     * Nothing here assigns it, so it stays null unless the reply carries a payload.
     */
    private T result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
