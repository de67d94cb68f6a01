/*
 * Binds each report item to a list row: operator with organization, creation time, the first
 * room's garden and building, and look time. When the constructor flag is true, the row also shows
 * a status label chosen from the item's status code. Taps on the connection layout are registered
 * as child clicks, so the hosting screen receives them through the adapter's child-click listener.
 */
package com.elvifen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.RemarkListBean;

import java.util.List;

public class RemarkAdapter extends BaseQuickAdapter<RemarkListBean.ItemsBean, BaseViewHolder> {
    /**
     * Fixed at construction; when true, convert shows and fills the status label, otherwise that
     * view is left as the layout sets it.
     */
    private boolean deal;

    public RemarkAdapter(int layoutResId, List<RemarkListBean.ItemsBean> data, boolean deal) {
        super(layoutResId, data);
        this.deal=deal;
    }


    @Override
    protected void convert(BaseViewHolder helper, RemarkListBean.ItemsBean item) {
        helper.addOnClickListener(R.id.layout_connection);
        helper.setText(R.id.remark_name,item.getOperatorName()+" ("+item.getOperatorOrgName()+")");
        helper.setText(R.id.remark_time,item.getCreateTimeDesc());
        // Only the first entry of the room list supplies the property text, so a row with several
        // rooms names just that one.
        helper.setText(R.id.remark_grader,"楼盘："+item.getAllRoomDetailVOS().get(0).getGardenName()+item.getAllRoomDetailVOS().get(0).getBuildingName()+" / ");
        helper.setText(R.id.remark_look_time,"看房时间："+item.getBandReportLookTimeDesc());
        if (deal){
            helper.setVisible(R.id.remark_state,true);
            if (item.getBandReportStatus().equals("BAND_REPORT_CANCEL")||item.getBandReportStatus().equals("BAND_REPORT_SAAS_CANCEL")){
                helper.setText(R.id.remark_state,"已取消");
            }else if (item.getBandReportStatus().equals("BAND_REPORT_ACTUAL_ABSENCE")){
                helper.setText(R.id.remark_state,"实际未到场");
            }else if (item.getBandReportStatus().equals("BAND_REPORT_CONFIRM")){
                helper.setText(R.id.remark_state,"已确认带看");
            }else if (item.getBandReportStatus().equals("BAND_REPORT_TIME_OUT")){
                helper.setText(R.id.remark_state,"已超时");
            }
        }

    }


}
