/*
 * Two constants naming the kind of list load; they hold no other data.
 */
package com.elvifen.utils;

/**
 * 列表加载方式：下拉刷新 / 上拉加载更多
 */
public enum LoadDataType {
    TYPE_REFRESH, TYPE_LOADMORE
}
