/*
 * Shows a paged, pull-to-refresh list of remark items fetched by keyword and status filter.
 * initView loads the first page, a swipe goes through refreash, which resets the page and mode
 * before calling queryList, and the adapter's load-more sets the mode and asks for the next page.
 * queryList records the mode and page when it sends, and its callback either replaces or appends
 * to mList, the same list the adapter shows. Tapping a row opens its detail screen, and tapping a
 * child view offers to dial the row's operator.
 */
package com.elvifen.ui.fragment.remark;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.RemarkAdapter;
import com.elvifen.bean.RemarkListBean;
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

public class RightListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    @BindView(R.id.base_fragment_recyclerview)
    RecyclerView baseFragmentRecyclerview;

    @BindView(R.id.base_fragment_loading)
    LoadingLayout baseLoading;

    @BindView(R.id.base_fragment_swipe)
    SwipeRefreshLayout baseFragmentSwipe;


    /**
     * Backing rows, handed to the adapter and again through setNewData; row clicks index into it
     * by adapter position, so it must stay in step with what the adapter shows.
     */
    private List<RemarkListBean.ItemsBean> mList;

    private BaseQuickAdapter mAdapter;

    /**
     * Decides whether the next reply replaces the rows or appends to them; only refreash sets it
     * back to refresh, so it stays in load-more mode between scrolls.
     */
    private LoadDataType mLoadType = LoadDataType.TYPE_REFRESH;

    private BaseDialog mConfirmDialog;

    /**
     * Next page to request, starting at 1; queryList sends it, a successful reply advances it by
     * one, and refreash puts it back to 1.
     */
    protected int mCurrentPage = 1;

    /**
     * Search text reused by load-more and swipe refresh; refreash overwrites it, and the first
     * query in initView sends its initial value.
     */
    public String keyWord = "";

    /**
     * Status filter sent with every request; nothing in this class adds to it, so it goes out as
     * set through this public field.
     */
    public List<String> status=new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {

        mList = new ArrayList<>();
        initRecyclerView();
        initRefresh();
        // Runs after the adapter exists because the reply writes to mAdapter; the mode still has
        // its initial refresh value, so the first reply replaces the empty list.
        queryList(keyWord, true);
    }

    public void initRecyclerView() {
        mAdapter = new RemarkAdapter(R.layout.item_remark, mList,true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The mode must be set before querying, because queryList reads mLoadType to
                // choose between replacing and appending.
                mLoadType = LoadDataType.TYPE_LOADMORE;

                queryList(keyWord, false);

            }
        });
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        baseFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        baseFragmentRecyclerview.setAdapter(mAdapter);

    }

    public void initRefresh() {
        baseFragmentSwipe.setColorSchemeColors(getResources().getColor(R.color.blue));
        baseFragmentSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                baseFragmentSwipe.setRefreshing(true);
                refreash(keyWord);
            }
        });
    }


    /**
     * Requests page mCurrentPage for the given name. The outcome depends on mLoadType at the time
     * the request was sent.
     */
    public void queryList(String name, boolean showload) {
        // 记下这次是刷新还是加载更多、第几页：刷新开始后才回来的加载更多不再处理
        final LoadDataType loadType = mLoadType;
        // Example: a load-more for page 3 is in flight when a swipe resets mCurrentPage to 1; its
        // late reply then sees 3 != 1 below and is dropped instead of being appended to the fresh
        // list.
        final int page = mCurrentPage;
        ApiRequest.pageBandReportBySaasPersonId(getContext(), name, mCurrentPage,true, status,new MyObserver<RemarkListBean>(getContext(), showload) {
            @Override
            public void onSuccess(RemarkListBean bean) {
                if (loadType == LoadDataType.TYPE_LOADMORE && page != mCurrentPage) {
                    return;
                }
                switch (loadType) {
                    case TYPE_REFRESH:
                        // Refresh clears first, so an empty reply leaves no old rows behind and
                        // the empty view is shown instead.
                        mList.clear();

                        baseFragmentSwipe.setRefreshing(false);
                        if (bean.getItems().size() > 0) {
                            mList.addAll(bean.getItems());

                            // setNewData makes the adapter redraw from mList after the new rows
                            // are added.
                            mAdapter.setNewData(mList);
                            baseLoading.showContent();


                        } else {
                            baseLoading.showEmpty();
                        }
                        break;
                    case TYPE_LOADMORE:
                        mList.addAll(bean.getItems());
                        mAdapter.setNewData(mList);
                        // Ends the footer's loading state so the adapter can ask for the next
                        // page.
                        mAdapter.loadMoreComplete();
                        break;
                    default:
                        break;
                }
                //add加载更多页数
                mCurrentPage = mCurrentPage + 1;

                // Worked: a refresh gets 20 items, so the page goes from 1 to 2 and load-more
                // stays on; a later reply with 7 items moves the page to 3 but turns load-more
                // off, so page 3 is never requested.
                if (bean.getItems().size() < 20) {//每页最多返回20条记录  如果返回数据小于20，说明请求到了最后一页，禁止继续加载更多
                    mAdapter.setEnableLoadMore(false);

                } else {//否则情开启可加载更多
                    mAdapter.setEnableLoadMore(true);

                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure the page counter is not advanced, so a retry asks for the same page
                // again. A failed load-more keeps the list shown and takes its row away; a refresh
                // brings it back.
                baseFragmentSwipe.setRefreshing(false);
                if (loadType == LoadDataType.TYPE_LOADMORE) {
                    mAdapter.setEnableLoadMore(false);
                    ToastUtils.showShort(getContext(), errorMsg);
                } else {
                    baseLoading.showError(RightListFragment.this, errorMsg);
                }

            }
        });


    }


    public void refreash(String name) {
        // Page and mode are reset before the query because queryList records both when it sends;
        // if they were set afterwards, the reply would still append.
        mCurrentPage = 1;
        mLoadType = LoadDataType.TYPE_REFRESH;
        keyWord = name;
        queryList(name, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the clicked row's order, building and garden ids as extras.
        startActivity(new Intent(getActivity(), RemarkDetailActivity.class)
                .putExtra("orderId",mList.get(position).getOrderId())
                .putExtra("buildingId",mList.get(position).getBuildingId())
                .putExtra("gardenId",mList.get(position).getGardenId()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The shown text is a two-character prefix followed by the operator's phone; showDialog
        // strips those two characters off again before dialing.
        showDialog("拨号"+mList.get(position).getOperatorPhone());

    }

    @Override
    public void onClick(View v) {

    }


    public void showDialog(final String info) {
        // Built once and reused; only its text and confirm listener change on each call.
        if (mConfirmDialog == null) {
            mConfirmDialog = new BaseDialog(getContext(), R.style.MyDialog);
            mConfirmDialog.setConfirmText("是");
            mConfirmDialog.setCancelText("否");
        }
        // Rebind on every call so the dialed number matches the shown text
        mConfirmDialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // substring(2) drops the prefix added in onItemChildClick, so info must have
                // exactly two characters before the number.
                startActivity(IntentUtils.getDialIntent(info.substring(2, info.length())));
                mConfirmDialog.dismiss();
            }
        });
        mConfirmDialog.setContentText(info);
        mConfirmDialog.show();

    }


}
