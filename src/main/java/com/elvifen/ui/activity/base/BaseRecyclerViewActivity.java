/*
 * List screen on top of the titled base: subclasses supply an adapter and implement refresh and
 * loadmore for paging. initRecyclerView wires the adapter's load-more callback to loadmore and
 * item clicks to this activity, and initRefresh wires pull-to-refresh to refresh. A reload button
 * with id tv_reload also triggers refresh. searchText is read from the intent extra "searchText"
 * once the base onCreate has finished.
 */
package com.elvifen.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;

public abstract class BaseRecyclerViewActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    protected BaseQuickAdapter mAdapter;
    /**
     * Starts at 1; nothing in this class changes it, so paging state is kept by subclasses in
     * refresh and loadmore.
     */
    protected int mCurrentPage = 1;

    protected String searchText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // This runs after super.onCreate has already called initView, initData and initListener,
        // so searchText is still null inside those hooks.
        searchText = intent.getStringExtra("searchText");
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // getAdapter is called once here and the result kept in mAdapter, so it should return the
        // adapter subclasses later fill.
        mAdapter = getAdapter();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadmore();
            }
        });
        mAdapter.openLoadAnimation(2);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    public void initRefresh(final SwipeRefreshLayout baseSwipeRefresh) {
        baseSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.blue));
        baseSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched on before refresh; it stays on until the subclass sets
                // refreshing back to false.
                baseSwipeRefresh.setRefreshing(true);
                refresh();
            }
        });
    }

    public abstract void refresh();
    public abstract void loadmore();
    public abstract BaseQuickAdapter getAdapter();

    @Override
    public void onClick(View v) {
        // Only the tv_reload view is handled; clicks from any other view fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.tv_reload:
                refresh();
                break;
        }

    }
}
