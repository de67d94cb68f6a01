/*
 * Shows a paged list of rooms for site surveys and opens a room's detail screen when an item is
 * tapped. refresh and loadmore both go through queryList; each sets mLoadType first so the
 * response callback knows whether to replace or extend mList. Each successful response advances
 * mCurrentPage, and the size of the returned page decides whether loading more stays enabled.
 */
package com.elvifen.ui.activity.exploration;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.ExplorationAdapter;
import com.elvifen.bean.ExplorationListBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseRecyclerViewActivity;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.elvifen.ui.activity.detail.ShareHousingActivity;
import com.elvifen.utils.LoadDataType;
import com.elvifen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExplorationListActivity extends BaseRecyclerViewActivity {
    @BindView(R.id.base_recyclerview)
    protected RecyclerView baseRecyclerview;
    @BindView(R.id.base_swipeRefresh)
    protected SwipeRefreshLayout baseSwipeRefresh;

    /**
     * Set before every request and read in the callback, so it must always match the request that
     * is currently in flight.
     */
    private LoadDataType mLoadType = LoadDataType.TYPE_REFRESH;
    private List<ExplorationListBean.ItemsBean> mList;

    @Override
    public int setContentRes() {
        return R.layout.activity_base_recycler_view;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("实勘列表");

        mList = new ArrayList<>();
        initRecyclerView(baseRecyclerview);
        initRefresh(baseSwipeRefresh);

        refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Only the exact value "room" opens HousingActivity; any other room type goes to
        // ShareHousingActivity, and both receive the room id plus isExploration set to true.
        if(mList.get(position).getRoomType().equals("room")){
            intent.setClass(mContext,HousingActivity.class);
        }else{
            intent.setClass(mContext,ShareHousingActivity.class);
        }
        intent.putExtra("roomId",mList.get(position).getRoomId());
        intent.putExtra("isExploration",true);
        startActivity(intent);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new ExplorationAdapter(R.layout.item_layout_exploration,mList);
    }


    @Override
    public void loadmore() {
        mLoadType = LoadDataType.TYPE_LOADMORE;
        queryList();
    }

    @Override
    public void refresh() {
        mLoadType = LoadDataType.TYPE_REFRESH;
        // Resetting to page 1 here means a pull-down refresh always reloads from the beginning of
        // the list.
        mCurrentPage = 1;
        queryList();
    }

    public void queryList() {
        ApiRequest.pageRcaRoom(this, mCurrentPage,"","", new MyObserver<ExplorationListBean>(this) {
            @Override
            public void onSuccess(ExplorationListBean bean) {


                switch (mLoadType) {
                    case TYPE_REFRESH:
                        // The list is cleared before adding items, and an empty first page shows
                        // the empty view instead of the list.
                        mList.clear();
                        baseSwipeRefresh.setRefreshing(false);
                        if(bean.getItems().size()>0){
                            mList.addAll(bean.getItems());
                            mAdapter.setNewData(mList);
                            loadingLayout.showContent();
                        }else{
                            loadingLayout.showEmpty();
                        }

                        break;
                    case TYPE_LOADMORE:
                        // The whole list is handed to the adapter again instead of only
                        // the appended range.
                        mList.addAll(bean.getItems());
                        mAdapter.setNewData(mList);
                        mAdapter.loadMoreComplete();
                        break;
                }
                // The page number advances only after a successful response, in both modes, so a
                // failed request will fetch the same page again when retried.
                mCurrentPage++;
                // A page of fewer than 20 items is treated as the last one; for example, 13 items
                // turn loading more off, while exactly 20 keep it on, so the next request may come
                // back empty.
                if (bean.getItems().size() < 20) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFailure(Throwable e, String s) {
                // 失败也收起刷新圈；加载更多失败时收起加载行，下拉刷新后再分页
                baseSwipeRefresh.setRefreshing(false);
                if (mLoadType == LoadDataType.TYPE_LOADMORE) {
                    mAdapter.setEnableLoadMore(false);
                }
                // On refresh, an empty error message shows the empty view, and a non-empty one
                // shows the error view with a toast; a failed load-more shows only the toast.
                if (mLoadType == LoadDataType.TYPE_REFRESH && TextUtils.isEmpty(s)) {
                    loadingLayout.showEmpty();
                } else if (mLoadType == LoadDataType.TYPE_REFRESH && !TextUtils.isEmpty(s)) {
                    loadingLayout.showError(ExplorationListActivity.this, s);
                    ToastUtils.showShort(mContext, s);
                } else if (mLoadType == LoadDataType.TYPE_LOADMORE && !TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(mContext, s);
                }
            }
        });
    }
}
