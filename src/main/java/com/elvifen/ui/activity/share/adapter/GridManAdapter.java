/*
 * Feeds a list of contacts to a classic AdapterView such as a grid. Each cell shows the contact's
 * name and phone number, and positions index directly into the list passed at construction.
 */
package com.elvifen.ui.activity.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvifen.R;
import com.elvifen.bean.ContactBean;

import java.util.List;

public class GridManAdapter extends BaseAdapter {

    private Context mContext;
    private List<ContactBean> cList;

    public GridManAdapter(List<ContactBean> cList, Context mContext) {
        this.cList = cList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Reads the list on every call, so changes to the shared list show up after
        // notifyDataSetChanged.
        return cList.size();
    }

    @Override
    public Object getItem(int position) {
        return cList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row with no parent, rather than reusing convertView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_man, null);
        TextView tv_add_name = view.findViewById(R.id.tv_add_name);
        // Name and phone are joined with two spaces. A null name or phone appears as the text
        // "null".
        tv_add_name.setText(cList.get(position).getName() +"  "+cList.get(position).getPhone());
        return view;
    }

}
