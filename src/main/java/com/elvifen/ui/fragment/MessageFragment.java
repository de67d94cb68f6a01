package com.elvifen.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.MessageListAdapter;
import com.elvifen.bean.MessageBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.MainActivity;
import com.elvifen.ui.widget.LoadingLayout;
import com.elvifen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged notification list. Pull-to-refresh restarts at page 1. Load-more is enabled only after a
 * page returns at least 5 items. The click listener serves the load-error view's retry.
 */
public class MessageFragment extends BaseFragment  implements View.OnClickListener {
    @BindView(R.id.message_list)
    RecyclerView messageList;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.root_view)
    LoadingLayout rootView;

    private MessageListAdapter mAdapter;
    /**
     * Pages are 1-based. The page is incremented before a load-more request and decremented if
     * that request fails.
     */
    private int currentPage = 1;
    private List<MessageBean.ItemsBean> mList;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Log.d("test", "MessageFragment:initView");
        mList=new ArrayList<>();
        mAdapter = new MessageListAdapter(R.layout.item_message, mList);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageList.setAdapter(mAdapter);
        messageList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        getListData();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getListData();
            }
        });
        // Load-more stays off until a response shows a full page.
        mAdapter.setEnableLoadMore(false);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageBean.ItemsBean item = (MessageBean.ItemsBean) adapter.getItem(position);
                // "NONE" marks an unread item. The badge is decremented at once, before the server
                // confirms; if setReadById fails, the badge stays lowered while the item stays
                // unread.
                if (item.getNotifyReadStatusEnum().equalsIgnoreCase("NONE")){  //未读则标记为已读
                    setReadById(item.getNotifyId(),position,item);
                    // Assumes the host is MainActivity and the badge text is a number.
                    TextView tvCount = ((MainActivity) getActivity()).getTvCount();
                    if (!TextUtils.isEmpty(tvCount.getText().toString())){
                        int i = Integer.parseInt(tvCount.getText().toString());
                        // Example: "3" becomes "2". At "1" the badge is hidden and its text is
                        // left unchanged.
                        if (i>=2){
                            i=i-1;
                            tvCount.setText(i+"");
                        }else {
                            tvCount.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获得消息数据
     */
    public void getListData() {
        ApiRequest.queryMessages(getActivity(), currentPage, new MyObserver<MessageBean>(getActivity(),false) {
            @Override
            public void onSuccess(MessageBean messageBean) {
                if (currentPage > 1) {
                    // Only the new rows are announced. Example: 10 shown plus 5 loaded gives
                    // notifyItemRangeInserted(10, 5).
                    int size = mList.size();
                    mList.addAll(messageBean.getItems());
                    mAdapter.notifyItemRangeInserted(size, mList.size() - size);
                    mAdapter.loadMoreComplete();
                } else {
                    // Page 1 replaces the whole list. The content view is shown first, then
                    // switched to the empty view if the page has no items.
                    rootView.showContent();
                    mList.clear();
                    mList.addAll(messageBean.getItems());
                    mAdapter.setNewData(mList);
                    if (messageBean.getItems().size() == 0) {
                        rootView.showEmpty();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Fewer than 5 items means the last page. If the last page holds exactly 5, the
                // next request returns fewer and disables load-more then.
                if (messageBean.getItems().size() <5) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            currentPage++;
                            getListData();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (currentPage > 1) {
                    ToastUtils.showShort(getActivity(), msg);
                    // 页码退回，收起加载行（下拉刷新后再加载这一页）
                    currentPage--;
                    mAdapter.setEnableLoadMore(false);
                } else {
                    // On page 1 the error view is shown. Its retry reloads with currentPage
                    // unchanged.
                    rootView.showError(MessageFragment.this);
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    /**
     * 把所有消息设置为已读
     */
    public void setReadAll() {
        ApiRequest.setRead(getActivity(), new MyObserver<Boolean>(getActivity()) {
            @Override
            public void onSuccess(Boolean isOk) {
                // On success the list reloads from page 1 and the badge is hidden, whatever value
                // isOk carries.
                currentPage = 1;
                getListData();
                TextView tvCount = ((MainActivity) getActivity()).getTvCount();
                tvCount.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(getActivity(), msg);
            }
        });
    }

    /**
     * 把消息设置为已读
     * @param id 消息的ID
     * @param position 消息的位置
     * @param itemsBean 消息对象
     */
    public void setReadById(String id, final int position, final MessageBean.ItemsBean itemsBean) {
        // The position and item captured at click time are updated in place, and only that row is
        // redrawn.
        ApiRequest.setReadById(getActivity(), id, new MyObserver<Boolean>(getActivity()) {
            @Override
            public void onSuccess(Boolean isOk) {
                itemsBean.setNotifyReadStatusEnum("READ");
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(getActivity(), msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_load_error:
                getListData();
                break;
        }
    }
}
