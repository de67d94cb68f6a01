/*
 * Binds each report detail item to a row with look time and type, a slash-joined list of its
 * rooms, operator, report number and creation time. The status code decides the controls: the
 * appointment status shows the edit layout and both tabs, while the four final statuses hide those
 * tabs and show a state label instead. Four child views are registered for clicks, which the
 * hosting screen receives through the adapter's child-click listener and tells apart by view id.
 */
package com.elvifen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvifen.R;
import com.elvifen.bean.RemarkDetailBean;

import java.util.List;

public class RemarkDetailAdapter extends BaseQuickAdapter<RemarkDetailBean.ItemsBean, BaseViewHolder> {

    public RemarkDetailAdapter(int layoutResId, List<RemarkDetailBean.ItemsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RemarkDetailBean.ItemsBean item) {
        helper.addOnClickListener(R.id.tab1);
        helper.addOnClickListener(R.id.tab2);
        helper.addOnClickListener(R.id.tab3);
        helper.addOnClickListener(R.id.layout_edit);

        // The divider is hidden only on the last row; the else branch turns it back on so a
        // recycled view that was once last does not stay without it.
        if (helper.getAdapterPosition()==(getItemCount()-1)){
            helper.setVisible(R.id.view_line,false);
        }else {
            helper.setVisible(R.id.view_line,true);
        }

        helper.setText(R.id.tv_look_time,item.getBandReportLookTimeDesc());
        helper.setText(R.id.tv_look_type,item.getBandReportLookTypeDesc());

        // Room names are joined with "/" and no trailing separator: names A and B give "A/B", a
        // single room gives just its name, and an empty list leaves the text empty.
        StringBuffer buffer=new StringBuffer();
        for (int i = 0; i <item.getAllRoomDetailVOS().size() ; i++) {
            RemarkDetailBean.ItemsBean.AllRoomDetailVOSBean room = item.getAllRoomDetailVOS().get(i);
            String name;
            // The room type is read from the item, not from each room, so every room in one row is
            // named the same way: website plus share name for SHARE, otherwise garden, building
            // and room number.
            if (item.getRoomTypeEnum().equals("SHARE")){
                name=room.getWebsiteName()+room.getShareName();
            }else {
                name=room.getGardenName()+room.getBuildingName()+room.getRoomNumber();
            }

            if (i!=item.getAllRoomDetailVOS().size()-1){
                buffer.append(name+"/");
            }else {
                buffer.append(name);
            }
        }

        helper.setText(R.id.tv_baobei_house,buffer);

        helper.setText(R.id.tv_baobei_man,item.getOperatorName()+" ("+item.getOperatorOrgName()+")");
        helper.setText(R.id.tv_baobei_no,item.getBandReportNo());
        helper.setText(R.id.tv_baobei_date,item.getCreateTimeDesc());
        // Both tv_time and tv_baobei_date receive the same creation time.
        helper.setText(R.id.tv_time,item.getCreateTimeDesc());

        // Only APPOINT_BAND_REPORT_LOOK shows the edit control; every other status shows its state.
        if (item.getBandReportStatus().equals("APPOINT_BAND_REPORT_LOOK")){
            helper.setVisible(R.id.layout_edit,true);
            helper.setVisible(R.id.tv_state,false);
            helper.setVisible(R.id.tab2,true);
            helper.setVisible(R.id.tab3,true);
        }else {
            helper.setVisible(R.id.layout_edit,false);
            helper.setVisible(R.id.tv_state,true);
            // tab2 and tab3 are hidden for finished statuses; a pending row shows them again.
            if (item.getBandReportStatus().equals("BAND_REPORT_CANCEL")||item.getBandReportStatus().equals("BAND_REPORT_SAAS_CANCEL")){
                helper.setText(R.id.tv_state,"已取消");
                helper.setVisible(R.id.tab2,false);
                helper.setVisible(R.id.tab3,false);
            }else if (item.getBandReportStatus().equals("BAND_REPORT_ACTUAL_ABSENCE")){
                helper.setText(R.id.tv_state,"实际未到场");
                helper.setVisible(R.id.tab2,false);
                helper.setVisible(R.id.tab3,false);
            }else if (item.getBandReportStatus().equals("BAND_REPORT_CONFIRM")){
                helper.setText(R.id.tv_state,"已确认带看");
                helper.setVisible(R.id.tab2,false);
                helper.setVisible(R.id.tab3,false);
            }else if (item.getBandReportStatus().equals("BAND_REPORT_TIME_OUT")){
                helper.setText(R.id.tv_state,"已超时");
                helper.setVisible(R.id.tab2,false);
                helper.setVisible(R.id.tab3,false);
            }
        }

    }


}
