/*
 * Fills each search result row with the garden name followed by its region and business area in
 * parentheses, as "G  (R-B)" with two spaces before the parenthesis.
 */
package com.elvifen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.SearchBean;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    public SearchListAdapter(int layoutResId, List<SearchBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tv_content,item.getGardenName()+"  ("+item.getRegionName()+"-"+item.getBusinessAreaName()+")");
    }


}
