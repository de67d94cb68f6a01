/*
 * A write-only request body that carries a to-do id and its new status string.
 */
package com.elvifen.bean;

/**
 * 修改待办状态
 */
public class TodoStatusRequest {
    private String id;
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
