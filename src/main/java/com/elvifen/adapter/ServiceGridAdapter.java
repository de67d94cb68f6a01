/*
 * Turns a list of facility beans into grid cells, each showing only the bean's name in one
 * TextView. Count, item and view all index the same list, so a position is valid for all three at
 * once.
 */
package com.elvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvifen.R;
import com.elvifen.bean.ShareRoomDetailBean;

import java.util.List;

/**
 * 共享房源、网点详情的配套设施/服务格子，显示名称。
 */
public class ServiceGridAdapter extends BaseAdapter {

    /**
     * The wildcard accepts lists of subclasses, such as WebsiteBean's facility list, without
     * copying. It must be non-null, since getCount calls size on it.
     */
    private List<? extends ShareRoomDetailBean.SharedFacilityListBean> mList;
    private Context mContext;

    public ServiceGridAdapter(List<? extends ShareRoomDetailBean.SharedFacilityListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the bean if the
        // list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled cell is offered. A recycled cell is rebound below, so its
        // old name is always overwritten. Passing parent with false takes its layout params
        // without attaching the view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_service, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_service_name)).setText(mList.get(position).getName());
        return convertView;
    }
}
