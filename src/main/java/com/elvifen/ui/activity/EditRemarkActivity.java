/*
 * Lets the user edit an existing report. The intent supplies the display fields, report id, phone
 * and a serialized list of rooms, which initBaseInfo shows as removable tabs. Removing a tab
 * records its room id in deleteIds, and the Save title button sends the look time and those ids in
 * one update request. Removing the last remaining room instead asks to cancel the whole report
 * through updateStatus. The phone row offers to dial. Both requests finish the activity with
 * RESULT_OK on success.
 */
package com.elvifen.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.azhon.appupdate.utils.DensityUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvifen.R;
import com.elvifen.bean.RemarkDetailBean;
import com.elvifen.bean.request.BandReportRequest;
import com.elvifen.bean.request.ReportUpdateRequest;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.dialog.BaseDialog;
import com.elvifen.ui.widget.FlowLayout;
import com.elvifen.utils.DensityUtils;
import com.elvifen.utils.IntentUtils;
import com.elvifen.utils.SDDateUtil;
import com.elvifen.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能：编辑报备信息
 */
public class EditRemarkActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_connection)
    TextView tvConnection;
    @BindView(R.id.layout_to_phone)
    LinearLayout layoutToPhone;
    @BindView(R.id.flow)
    FlowLayout flowLayout;
    /**
     * Room list from the builds extra. Tab close handlers remove from it, so its size decides
     * whether a room can be dropped or the whole report must be cancelled.
     */
    private List<RemarkDetailBean.ItemsBean.AllRoomDetailVOSBean> list;
    /**
     * One dialog is reused for dialing and cancelling; showDialog replaces its click handler on
     * each call.
     */
    private BaseDialog mConfirmDialog;
    private List<String> deleteIds;//保存删除后的房间id

    @Override
    public int setContentRes() {
        return R.layout.activity_edit_remark;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("报备");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        baseTitleBar.setBaseRight("保存");
        baseTitleBar.setRightColor(R.color.white);
        // Must exist before initBaseInfo runs, because the close handlers it installs add to this
        // list.
        deleteIds = new ArrayList<>();
        initBaseInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        layoutToPhone.setOnClickListener(this);
        baseTitleBar.getTvBaseRight().setOnClickListener(this);
        tvTime.setOnClickListener(this);
    }

    public void initBaseInfo() {
        tvName.setText(getIntent().getStringExtra("name"));
        tvTime.setText(getIntent().getStringExtra("date"));
        tvMan.setText(getIntent().getStringExtra("man"));
        String type = getIntent().getStringExtra("type");
        list = (List<RemarkDetailBean.ItemsBean.AllRoomDetailVOSBean>) getIntent().getSerializableExtra("builds");
        // Each tab is wrap-content wide and 38 dp high, with 10 px side margins and a 5 dp bottom
        // margin; one params object is shared by all tabs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(this, 38));
        int margin = DensityUtil.dip2px(this, 5);
        params.setMargins(10, 0, 10, margin);

        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(this, R.layout.tab_text, null);
            TextView tvTab = view.findViewById(R.id.tv_tab);
            FrameLayout layout = view.findViewById(R.id.layout_close);
            // SHARE reports label a tab with the website and share names; any other type joins the
            // garden, building and room number.
            tvTab.setText(type.equals("SHARE") ? list.get(i).getWebsiteName() + list.get(i).getShareName() :
                    list.get(i).getGardenName() + list.get(i).getBuildingName() + list.get(i).getRoomNumber());
            tvTab.setSingleLine();
            view.setLayoutParams(params);
            flowLayout.addView(view, params);
//        点击删除按钮
            RemarkDetailBean.ItemsBean.AllRoomDetailVOSBean item = list.get(i);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.size() > 1) {//如果只有一个房源就弹出删除整个房源弹窗
                        flowLayout.removeView(view);
                        deleteIds.add(item.getRoomId());
                        list.remove(item);
                    } else {
                        showDialog("删除全部房源后会取消此次报备单，是否继续？", getIntent().getStringExtra("id"),
                                "BAND_REPORT_SAAS_CANCEL");
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_to_phone:
                // Null id and status are passed because the dial branch of the dialog never reads
                // them.
                showDialog("拨号" + getIntent().getStringExtra("phone"), null, null);
                break;
            case R.id.tv_base_right:
                ReportUpdateRequest request = new ReportUpdateRequest();
                request.setBandReportId(getIntent().getStringExtra("id"));
                request.setBandReportLookTime(tvTime.getText().toString());
                // Deleted room ids are attached only when at least one tab was removed, so an
                // unchanged list leaves that field unset on the request.
                if (deleteIds.size() > 0) {
                    request.setDelRoomIds(deleteIds);
                }
                // MyObserver shows the loading dialog and reports network and token failures, so
                // only success and the failure text are handled here.
                ApiRequest.editBandReport(this, request, new MyObserver<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtils.showShort(mContext, "修改成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });

                break;
            case R.id.tv_time:
                chooseTime();
                break;
        }
    }


    public void showDialog(String info, String id, String status) {
        if (mConfirmDialog == null) {
            mConfirmDialog = new BaseDialog(this, R.style.MyDialog);
        }
        // Set on every call so the handler captures the current info, id and status rather than
        // the values from the first dialog.
        mConfirmDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info.contains("拨号")) {
                    // Drops the two-character prefix added in onClick, e.g. 拨号123 yields 123 as
                    // the number to dial.
                    startActivity(IntentUtils.getDialIntent(info.substring(2, info.length())));
                } else {
                    updateStatus(id, status);
                }
                mConfirmDialog.dismiss();
            }
        });
        mConfirmDialog.setContentText(info);
        mConfirmDialog.show();
    }

    public void chooseTime() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(getDate(tvTime.getText().toString()));//当前显示的时间

        // The range starts at the current moment, so past times cannot be picked.
        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());//设置最大时间为系统时间后两天
        endDate.add(Calendar.HOUR_OF_DAY, 48);

//时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getDate later parses this text with the pattern yyyy-MM-dd HH:mm, so the
                // formatted value must match that pattern for the picker to reopen on it.
                tvTime.setText(SDDateUtil.getSDFTimeYMdHm(date));
            }
        })
                .setLabel("年", "月", "日", "时", "分", "")
                .setType(new boolean[]{false, true, true, true, true, false})
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();
        pvCustomTime.show();
    }

    public void updateStatus(String id, String status) {
        BandReportRequest request = new BandReportRequest(id, status);
        request.setBandReportNo(getIntent().getStringExtra("bandReportNo"));
        ApiRequest.updateBandReportStatus(this, request, new MyObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtils.showShort(mContext, "修改成功");
                // Returns the requested status to the caller in the result intent along with
                // RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("status", status));
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    public Date getDate(String time) {
        Date date = null;
        // Returns null when the text cannot be parsed, since the exception is only printed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            date = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
}
