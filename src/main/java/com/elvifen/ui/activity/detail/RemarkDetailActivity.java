/*
 * Shows one report order. A header is filled from the first report item, and two lists share the
 * screen: report items on the left, and follow-ups with an add footer on the right. The order,
 * building and garden ids come from the intent and drive both network queries, which are sent at
 * start and repeated when a child screen returns RESULT_OK. Buttons inside a report row open the
 * edit screen, dial the operator, or confirm a status. A confirmed status changes that row and
 * sets a result intent holding the row index for the caller.
 */
package com.elvifen.ui.activity.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.GenjinAdapter;
import com.elvifen.adapter.RemarkDetailAdapter;
import com.elvifen.bean.FollowBean;
import com.elvifen.bean.RemarkDetailBean;
import com.elvifen.bean.request.BandReportRequest;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.EditRemarkActivity;
import com.elvifen.ui.activity.add.AddFollowActivity;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.dialog.BaseDialog;
import com.elvifen.utils.IntentUtils;
import com.elvifen.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the title back button, both tab buttons and the footer through one onClick switch, and
 * buttons inside report rows through onItemChildClick.
 */
public class RemarkDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_remark_area)
    TextView tvRemarkArea;
    @BindView(R.id.tv_remark_price)
    TextView tvRemarkPrice;
    @BindView(R.id.tv_remark_hangye)
    TextView tvRemarkHangye;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.left_recyclerview)
    RecyclerView leftRecyclerview;
    @BindView(R.id.right_recyclerview)
    RecyclerView rightRecyclerview;

    /**
     * Built on the first showDialog call and reused afterwards. Only its confirm action is
     * replaced on each call.
     */
    private BaseDialog mConfirmDialog;

    private String mOrderId;
    private BaseQuickAdapter mAdapter;
    /**
     * This same list object is given to the left adapter, so onItemChildClick positions index
     * straight into it.
     */
    private List<RemarkDetailBean.ItemsBean> mList;

    private BaseQuickAdapter rightAdapter;
    private List<FollowBean.ItemsBean> rightList;
    private String buildingId;
    private String gardenId;

    /**
     * Supplies the layout that the base activity inflates.
     */
    @Override
    public int setContentRes() {
        return R.layout.activity_remark_detail;
    }


    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("报备详情");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        baseTitleBar.getLayoutLeft().setOnClickListener(this);
        // Both lists must exist before initRecyclerView, because the adapters are built on these
        // list objects.
        mList = new ArrayList<>();
        rightList = new ArrayList<>();
        initRecyclerView();

        // The extras are read before the queries below, which send them as they are. A missing
        // extra is passed on as null.
        mOrderId = getIntent().getStringExtra("orderId");
        buildingId = getIntent().getStringExtra("buildingId");
        gardenId = getIntent().getStringExtra("gardenId");

        // The two requests are sent one after the other and their responses may arrive in either
        // order. Each fills only its own list.
        queryList();
        queryFollow();

    }

    @Override
    public void initListener() {
        super.initListener();
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    /**
     * Builds both adapters on the shared lists, so the query callbacks only need to refill the
     * lists.
     */
    public void initRecyclerView() {
        mAdapter = new RemarkDetailAdapter(R.layout.item_remark_detail, mList);
        mAdapter.setOnItemChildClickListener(this);
        leftRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        leftRecyclerview.setAdapter(mAdapter);

        rightAdapter = new GenjinAdapter(R.layout.item_genjin, rightList);
        // The footer has no parent at inflation. Its clicks go to onClick, where only the ids
        // listed in the switch take effect.
        View inflate = LayoutInflater.from(this).inflate(R.layout.foot_view, null);
        inflate.setOnClickListener(this);
        rightAdapter.addFooterView(inflate);
        rightRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerview.setAdapter(rightAdapter);
        // The follow-up list starts hidden, so the report list shows until the right tab is
        // pressed.
        rightRecyclerview.setVisibility(View.GONE);
    }

    /**
     * 查询包报备
     */
    public void queryList() {
        ApiRequest.pageBandReportBySaasPersonIdAndOrderId(this, mOrderId, gardenId, buildingId, new MyObserver<RemarkDetailBean>(this, false) {
            @Override
            public void onSuccess(RemarkDetailBean bean) {
                // The list is cleared and refilled in place, then passed back to the adapter, so
                // the adapter and the later index lookups keep working on one object.
                mList.clear();
                mList.addAll(bean.getItems());
                mAdapter.setNewData(mList);
                // Only the first item fills the header. An empty response leaves the header as it
                // was.
                if (mList.size() > 0) {
                    initBase(mList.get(0));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * 通过报备单据ID，分页获取报备跟进信息
     */
    public void queryFollow() {
        ApiRequest.pageBandReportFollow(this, mOrderId, new MyObserver<FollowBean>(this, false) {
            @Override
            public void onSuccess(FollowBean bean) {
                // Refilled in place, as the report list is, so that the footer adapter keeps the
                // same list object.
                rightList.clear();
                rightList.addAll(bean.getItems());
                rightAdapter.setNewData(rightList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }


    /**
     * Writes the header texts from one report item. The item's caller number must not be null,
     * because its length is read first.
     */
    public void initBase(RemarkDetailBean.ItemsBean bean) {
        // Masks characters 2 to 8 of the caller number. For "13812345678" the masked part is
        // "8123456", giving "13*******78"; a shorter number is masked from character 2 to its end,
        // and one of two characters or fewer is shown as it is.
        // The replace also hits any other place where the same characters appear.
        int length = bean.getCallerNumber().length();
        String substring = bean.getCallerNumber().substring(Math.min(2, length), Math.min(9, length));
        String replace = substring.isEmpty() ? bean.getCallerNumber() : bean.getCallerNumber().replace(substring, "*******");
        tvCustomerName.setText(bean.getCustomerName() + replace);

        //居间意向面积：从及 -到
        if (bean.getMinArea() == 0 && bean.getMaxArea() == 0) {
            // Shows "--" only when both bounds are zero. For min 0 and max 200 the text is
            // "0-200平米".
            tvRemarkArea.setText("--");
        } else {
            tvRemarkArea.setText(bean.getMinArea() + "-" + bean.getMaxArea() + "平米");
        }
        //居间意向总租金：从及 -到
        if (bean.getMinTotalRent() == 0 && bean.getMaxTotalRent() == 0) {
            // Follows the same rule as the area: min 0 and max 5000 gives "0-5000元", and two zeros
            // give "--".
            tvRemarkPrice.setText("--");
        } else {
            tvRemarkPrice.setText(bean.getMinTotalRent() + "-" + bean.getMaxTotalRent() + "元");
        }
        tvRemarkHangye.setText(bean.getOrderCompanyIndustryEnumDesc());

        tvMan.setText(bean.getSaasPersonName());
    }


    /**
     * The two tab buttons swap enabled states, and the disabled one marks the tab that is showing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left_back:
                // resultIntent is set only after a status change or a cancel reported by the edit
                // screen. Otherwise the screen finishes without setting a result here.
                if (resultIntent != null) {
                    setResult(RESULT_OK, resultIntent);
                }
                finish();
                break;
            case R.id.tv_left:
                tvLeft.setEnabled(false);
                tvRight.setEnabled(true);
                leftRecyclerview.setVisibility(View.VISIBLE);
                rightRecyclerview.setVisibility(View.GONE);
                break;
            case R.id.tv_right:
                tvLeft.setEnabled(true);
                tvRight.setEnabled(false);
                leftRecyclerview.setVisibility(View.GONE);
                rightRecyclerview.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_add:
                // Request code add_follow is matched in onActivityResult to reload the follow-up
                // list.
                startActivityForResult(new Intent(this,
                        AddFollowActivity.class).putExtra("orderId", mOrderId), ApiConstants.add_follow);
                // add_follow is the request code that onActivityResult matches to reload the
                // follow-up list.
                break;
        }

    }


    /**
     * Position i indexes mList. It is saved in index on every row button press, and both
     * updateStatus and the edit-return path read it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RemarkDetailBean.ItemsBean itemsBean = mList.get(i);
        String bandReportId = itemsBean.getBandReportId();
        index = i;
        if (view.getId() == R.id.layout_edit) {
            Intent intent = new Intent(this, EditRemarkActivity.class);
            intent.putExtra("name", itemsBean.getOperatorName() + " (" + itemsBean.getOperatorOrgName() + ")");
            intent.putExtra("date", itemsBean.getBandReportLookTimeDesc());
            intent.putExtra("phone", itemsBean.getOperatorPhone());
            intent.putExtra("id", itemsBean.getBandReportId());
            intent.putExtra("bandReportNo", itemsBean.getBandReportNo());
            intent.putExtra("builds", (Serializable) itemsBean.getAllRoomDetailVOS());
            intent.putExtra("man", itemsBean.getSaasPersonName());
            intent.putExtra("type", itemsBean.getRoomTypeEnum());
            // Request code update_remark reloads the report list when the edit returns RESULT_OK.
            startActivityForResult(intent, ApiConstants.update_remark);

        } else if (view.getId() == R.id.tab1) {
            // A two-character prefix is put before the phone number. The dialog's confirm action
            // detects that prefix and strips it before dialling.
            showDialog("拨号" + mList.get(i).getOperatorPhone(), null, null);
        } else if (view.getId() == R.id.tab2) {
            // These status strings are sent unchanged to the server and then stored on the row
            // once the update succeeds.
            showDialog("是否确认已完成带看？", bandReportId, "BAND_REPORT_CONFIRM");
        } else if (view.getId() == R.id.tab3) {
            showDialog("是否确认实际未到场？", bandReportId, "BAND_REPORT_ACTUAL_ABSENCE");
        }
    }

    /**
     * The row of the last button press. An edit or a status update reports this row back to the
     * caller.
     */
    private int index;
    /**
     * Kept so that the back button can set the same result again before finishing.
     */
    private Intent resultIntent;

    /**
     * The dialog text picks the action. Text with the dial prefix starts a dial, and text that
     * contains neither the dial nor the follow-up marker sends a status update. The id and status
     * are null for the dial case.
     */
    public void showDialog(String showDetail, final String bandReportId, final String bandReportStatus) {
        if (mConfirmDialog == null) {
            mConfirmDialog = new BaseDialog(this, R.style.MyDialog);
            mConfirmDialog.setConfirmText("是");
            mConfirmDialog.setCancelText("否");
        }
        // the confirm action depends on the current request, so it is set on every call
        mConfirmDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showDetail.contains("拨号")) { //拨号
                    // Drops the two prefix characters added in onItemChildClick, so only the
                    // number reaches the dial intent.
                    startActivity(IntentUtils.getDialIntent(showDetail.substring(2, showDetail.length())));
                } else if (!showDetail.contains("跟进")) {
                    updateStatus(bandReportId, bandReportStatus);
                }
                // Runs after every branch, so the dialog closes whichever action ran.
                mConfirmDialog.dismiss();
            }
        });

        mConfirmDialog.setContentText(showDetail);
        mConfirmDialog.show();
    }


    /**
     * 修改状态
     */
    public void updateStatus(final String bandReportId, final String bandReportStatus) {
        // 记下确认的是哪一行，回复到达前再点别的行也不会改错行
        final int row = index;
        // The row is copied before the request so that a later button press, which changes index,
        // cannot redirect this response.
        ApiRequest.updateBandReportStatus(this, new BandReportRequest(bandReportId, bandReportStatus), new MyObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean bean) {
                ToastUtils.showShort(mContext, "修改成功");
                // This updates the row the request was made for. If the list has been reloaded and
                // is now shorter, this can go out of range.
                mList.get(row).setBandReportStatus(bandReportStatus);
                // Redraws only that row, so the new status shows without reloading the list.
                mAdapter.notifyItemChanged(row);
                // Each success replaces the result, so the caller receives the row of the last
                // confirmed update.
                resultIntent = new Intent().putExtra("index", row);
                setResult(RESULT_OK, resultIntent);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens trigger nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == ApiConstants.update_remark) {
                // index still holds the row whose edit button opened the child screen.
                queryList();
                // The report was cancelled there: the list hears of it as of a status change.
                if (data != null && data.hasExtra("status")) {
                    setResult(RESULT_OK, resultIntent = new Intent().putExtra("index", index));
                }
            } else if (requestCode == ApiConstants.add_follow) {
                // Only the follow-up list is reloaded. The report list and the header stay as they
                // were.
                queryFollow();
            }
        }
    }


}
