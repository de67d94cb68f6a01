/*
 * Shows a paged list of remark items and lets the user refresh it, page through it, open an item
 * and call from it. initView creates the shared list, wires the adapter and swipe refresh, then
 * asks for page one. queryList sends the keyword, page number and status filter to ApiRequest, and
 * its observer either replaces or appends rows according to the load type captured when the call
 * was made. Swipe refresh goes through refreash, and load-more goes through the adapter listener.
 * A tapped row opens the detail screen for a result and is removed when that screen reports a
 * handled item; tapping a row's child view offers to dial its operator.
 */
package com.elvifen.ui.fragment.remark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.RemarkAdapter;
import com.elvifen.bean.RemarkListBean;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.detail.RemarkDetailActivity;
import com.elvifen.ui.dialog.BaseDialog;
import com.elvifen.ui.fragment.BaseFragment;
import com.elvifen.ui.widget.LoadingLayout;
import com.elvifen.utils.IntentUtils;
import com.elvifen.utils.LoadDataType;
import com.elvifen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LeftListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    @BindView(R.id.base_fragment_recyclerview)
    RecyclerView baseFragmentRecyclerview;
    @BindView(R.id.base_fragment_loading)
    LoadingLayout baseLoading;
    @BindView(R.id.base_fragment_swipe)
    SwipeRefreshLayout baseFragmentSwipe;


    /**
     * Backing list handed to the adapter by reference, so clearing or appending here changes what
     * the adapter shows.
     */
    private List<RemarkListBean.ItemsBean> mList;
    /**
     * Decides whether the next reply replaces or appends; the adapter listener sets it to
     * load-more, and only refreash sets it back to refresh.
     */
    private LoadDataType mLoadType = LoadDataType.TYPE_REFRESH;
    private BaseDialog mConfirmDialog;

    /**
     * Next page to request, starting at 1; it goes up after each successful reply and is reset to
     * 1 on refresh.
     */
    private int mCurrentPage = 1;
    public String keyWord = "";
    /**
     * Status filter sent with every request; nothing in this class adds to it, so it goes out
     * empty.
     */
    private List<String> status = new ArrayList<>();
    /**
     * Position of the row last tapped, used to remove that row when the detail screen returns.
     */
    private int opened;


    private BaseQuickAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The list must exist before initRecyclerView, which hands it to the adapter; the first
        // query then runs as a refresh with the loading dialog shown.
        mList = new ArrayList<>();

        initRecyclerView();
        initRefresh();
        queryList(keyWord, true); //加载的第一页数据

    }

    //初始化RecyclerView的方法
    public void initRecyclerView() {
        mAdapter = new RemarkAdapter(R.layout.item_remark, mList, false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marks the reply as an append; the page fetched is whatever mCurrentPage holds
                // after the last success.
                mLoadType = LoadDataType.TYPE_LOADMORE;
                queryList(keyWord, false);
            }
        });
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        baseFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        baseFragmentRecyclerview.setAdapter(mAdapter);
    }

    //初始化刷新
    public void initRefresh() {
        baseFragmentSwipe.setColorSchemeColors(getResources().getColor(R.color.blue));
        baseFragmentSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                baseFragmentSwipe.setRefreshing(true);
                // Restarts from page one with the current keyword and no loading dialog, because
                // the swipe spinner is already showing.
                refreash(keyWord);
            }
        });
    }

    //获取数据的方法
    public void queryList(String keyWord, boolean isShowDialog) {
        // 记下这次是刷新还是加载更多、第几页：刷新开始后才回来的加载更多不再处理
        final LoadDataType loadType = mLoadType;
        final int page = mCurrentPage;
        ApiRequest.pageBandReportBySaasPersonId(getContext(), keyWord, mCurrentPage, false, status,
                new MyObserver<RemarkListBean>(getContext(), isShowDialog) {
                    @Override
                    public void onSuccess(RemarkListBean bean) {
                        // Example: a load-more for page 3 is sent, then a refresh resets
                        // mCurrentPage to 1; when the page-3 reply arrives, 3 differs from the
                        // current page, so the reply is dropped instead of being appended to the
                        // fresh list.
                        if (loadType == LoadDataType.TYPE_LOADMORE && page != mCurrentPage) {
                            return;
                        }
                        switch (loadType) {
                            case TYPE_REFRESH:
                                mList.clear();
                                baseFragmentSwipe.setRefreshing(false);
                                if (bean.getItems().size() > 0) {
                                    mList.addAll(bean.getItems());
                                    mAdapter.setNewData(mList);
                                    baseLoading.showContent();
                                } else {
                                    // An empty first page shows the empty state; the list was
                                    // cleared above, so no old rows remain in it.
                                    baseLoading.showEmpty();
                                }
                                break;
                            case TYPE_LOADMORE:
                                mList.addAll(bean.getItems());
                                mAdapter.setNewData(mList);
                                break;
                        }

                        // Goes up on every success, even an empty one, so the next load-more asks
                        // for the following page.
                        mCurrentPage++;
                        // A page shorter than 20 rows is taken as the last one: 20 rows keeps
                        // load-more on, while 7 rows turns it off until a refresh brings back a
                        // full page.
                        if (bean.getItems().size() < 20) {
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.setEnableLoadMore(true);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the page number and list stay as they were, so a retry asks
                        // for the same page. A failed load-more keeps the list shown and takes its
                        // row away; a refresh brings it back.
                        baseFragmentSwipe.setRefreshing(false);
                        if (loadType == LoadDataType.TYPE_LOADMORE) {
                            mAdapter.setEnableLoadMore(false);
                            ToastUtils.showShort(getContext(), errorMsg);
                        } else {
                            baseLoading.showError(LeftListFragment.this, errorMsg);
                        }
                    }
                });
    }

    //刷新的方法
    public void refreash(String keyWord) {
        // Resetting the page and type before the call makes the reply replace the list and lets
        // the stale-reply check drop any load-more still in flight; the keyword is stored so later
        // load-mores reuse it.
        mCurrentPage = 1;
        mLoadType = LoadDataType.TYPE_REFRESH;
        this.keyWord = keyWord;
        queryList(keyWord, false);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        opened = position;

        // Request code update_remark_state is matched in onActivityResult to remove the handled
        // item.
        startActivityForResult(new Intent(getActivity(), RemarkDetailActivity.class).putExtra(
                "orderId", mList.get(position).getOrderId()).putExtra("buildingId",
                mList.get(position).getBuildingId()).putExtra("gardenId", mList.get
                (position).getGardenId()), ApiConstants.update_remark_state);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The prompt text starts with the two characters 拨号, which showDialog strips off before
        // dialing.
        showDialog("拨号" + mList.get(position).getOperatorPhone());
    }

    /**
     * 拨电话
     */
    public void showDialog(final String info) {
        // The dialog is built once and reused; its confirm listener is replaced on every call, so
        // it dials the number of the row tapped last.
        if (mConfirmDialog == null) {
            mConfirmDialog = new BaseDialog(getContext(), R.style.MyDialog);
            mConfirmDialog.setConfirmText("是");
            mConfirmDialog.setCancelText("否");
        }
        mConfirmDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // substring(2) removes the 拨号 prefix, so "拨号12345" dials "12345".
                startActivity(IntentUtils.getDialIntent(info.substring(2, info.length())));
                mConfirmDialog.dismiss();
            }
        });
        mConfirmDialog.setContentText(info);
        mConfirmDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == ApiConstants.update_remark_state) {
            // The returned index only signals that an item was handled: any value other than -1
            // removes the row stored in opened, and a missing extra removes nothing.
            int position = data.getIntExtra("index", -1) == -1 ? -1 : opened;
            Log.i("bitmap", data.getIntExtra("index", -1) + "////");
            if (position != -1) {
                // The row opened is removed (the returned index is a row of the detail's own list);
                // removing keeps the adapter in step through notifyItemRemoved.
                mList.remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        }
    }

}
