/*
 * An event object carrying only an int type code, fixed at construction.
 */
package com.elvifen.bean;

/**
 * EventBus 更新界面事件
 */
public class UpdateData {
    private int type;

    public UpdateData(int type) {
        this.type = type;
    }
}
