/*
 * Reuses ServiceGridAdapter unchanged for website facility and service lists, which works because
 * WebsiteBean.SharedFacilityListBean extends the room-detail facility bean.
 */
package com.elvifen.adapter;

import android.content.Context;

import com.elvifen.bean.WebsiteBean;

import java.util.List;

/**
 * 网点详情的配套设施/服务格子，与共享房源详情的同一显示。
 */
public class GridAdapter extends ServiceGridAdapter {

    public GridAdapter(List<WebsiteBean.SharedFacilityListBean> list, Context context) {
        super(list, context);
    }
}
