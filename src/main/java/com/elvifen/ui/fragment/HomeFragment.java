/*
 * Runs a home screen with a paged to-do list and five shortcut tiles. queryToDo loads the list
 * page by page into mList, which the adapter also holds. currentPage decides whether a result
 * replaces the rows (page 1, on the first load or a pull to refresh) or is appended (later pages,
 * from load-more). Tapping a to-do marks it processed and opens a screen chosen by its type.
 * Tapping a tile refreshes the cached user, then checks one permission code before opening that
 * tile's list. A chain of guide overlays points at the tiles one after another.
 */
package com.elvifen.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.NoticeListAdapter;
import com.elvifen.bean.NoticeBean;
import com.elvifen.bean.TodoStatusRequest;
import com.elvifen.bean.UserBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.RemarkListActivity;
import com.elvifen.ui.activity.SearchActivity;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.elvifen.ui.activity.detail.RemarkDetailActivity;
import com.elvifen.ui.activity.detail.ShareHousingActivity;
import com.elvifen.ui.activity.exploration.ExplorationListActivity;
import com.elvifen.ui.activity.share.BuildListActivity;
import com.elvifen.ui.activity.share.ShareListActivity;
import com.elvifen.ui.activity.share.WebsiteListActivity;
import com.elvifen.ui.widget.HintView;
import com.elvifen.ui.widget.SpacesItemDecoration;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.DensityUtils;
import com.elvifen.utils.SharedPreferencesUtils;
import com.elvifen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recycler_todo)
    RecyclerView recyclerTodo;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.tv_load_empty)
    TextView tvLoadEmpty;

    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.layout5)
    LinearLayout layout5;

    /**
     * This list is handed to the adapter and later passed back to setNewData, so the fragment and
     * the adapter work on the same list. Rows appear by changing it and then notifying the
     * adapter.
     */
    private List<NoticeBean> mList;
    private NoticeListAdapter mAdapter;


    /**
     * Page number sent to queryToDo, starting at 1. It is moved before each request and moved back
     * when a load-more fails.
     */
    private int currentPage = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {

        mList = new ArrayList<>();
        mAdapter = new NoticeListAdapter(R.layout.item_to_do, mList);
        recyclerTodo.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerTodo.setAdapter(mAdapter);
        recyclerTodo.setHasFixedSize(true);
        // Each tap does two things: it starts the status request and it opens a screen. The screen
        // opens without waiting for that request's result.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                deal(mList.get(position).getTodoId());

                Intent intent = new Intent();
                // ROOM_SOLD_OUT opens the room detail with the room id, and REPORT_TO_DO opens the
                // report detail with the order, garden and building ids. Any other type opens the
                // share screen with the room id.
                if (mList.get(position).getTodoTypeEnum().equals("ROOM_SOLD_OUT")) {
                    intent.setClass(getActivity(), HousingActivity.class);
                    // 详情
                    intent.putExtra("roomId", mList.get(position).getJsonStr().getRoomId());
                } else if (mList.get(position).getTodoTypeEnum().equals("REPORT_TO_DO")) {
                    intent.setClass(getActivity(), RemarkDetailActivity.class);
                    // 点评
                    intent.putExtra("orderId", mList.get(position).getJsonStr().getOrderId());
                    intent.putExtra("gardenId", mList.get(position).getJsonStr().getGardenId());
                    intent.putExtra("buildingId", mList.get(position).getJsonStr().getBuildingId());
                } else {
                    intent.setClass(getActivity(), ShareHousingActivity.class);
                    // 分享
                    intent.putExtra("roomId", mList.get(position).getJsonStr().getRoomId());
                }
                startActivity(intent);
            }
        });
        // Puts 10 dp of spacing between rows, converted to pixels for the current screen.
        recyclerTodo.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getActivity(), 10)));

        Log.d("test", "HomeFragment:initView");


        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);
        layout5.setOnClickListener(this);

        // Search checks the cached user's permission list as it is, without the user refresh that
        // the tiles do in onClick.
        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataCacheUtil.getInstance(getActivity()).getUser().getCurrentAuthMap().contains("SAAS_HOME_PAGE_SEARCH")) {
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                } else {
                    ToastUtils.showShort(getActivity(), "暂无权限");
                }
            }
        });


        // 强制刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                // Going back to page 1 makes onSuccess clear and replace the rows instead of
                // appending them.
                currentPage = 1;
                getListData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page moves forward before the request. onFailure moves it back, so a failed
                // page is not skipped.
                currentPage++;
                getListData();
            }
        });

        // Loads as soon as the view is set up. onResume does not reload.
        getListData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends status PROCESSED for the given to-do id. Success is ignored and failure only shows its
     * message, so the list on screen is not changed here.
     */
    public void deal(String todoId) {
        TodoStatusRequest request = new TodoStatusRequest();
        request.setId(todoId);
        request.setStatus("PROCESSED");
        ApiRequest.changeSassTodoStatus(getActivity(), request, new MyObserver<Boolean>(getActivity()) {
            @Override
            public void onSuccess(Boolean bean) {
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(getActivity(), msg);
            }
        });
    }

    public void getListData() {
        ApiRequest.queryToDo(getActivity(), currentPage, new MyObserver<List<NoticeBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<NoticeBean> returnArray) {
                // size is read before adding, so it is the index where the new rows start. For
                // example, 10 rows shown plus 10 returned notifies positions 10 to 19.
                int size = mList.size();
                if (currentPage > 1) {
                    mList.addAll(returnArray);
                    mAdapter.notifyItemRangeInserted(size, returnArray.size());
                    mAdapter.loadMoreComplete();
                } else {
                    // Page 1 replaces every row: mList is cleared, refilled and handed back to the
                    // adapter. The empty view shows only when the page came back empty.
                    swipeRefresh.setRefreshing(false);
                    mList.clear();
                    mList.addAll(returnArray);
                    mAdapter.setNewData(mList);
                    if (returnArray.size() == 0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        tvLoadEmpty.setText("暂无待办事项");
                    } else {
                        layoutEmpty.setVisibility(View.GONE);
                    }
                }

                // Fewer than 10 items counts as the last page and turns load-more off; a full page
                // turns it on.
                mAdapter.setEnableLoadMore(returnArray.size() >= 10);

            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(getActivity(), msg);
                // The refresh spinner is stopped on every failure, whichever kind of load started
                // it.
                swipeRefresh.setRefreshing(false);
                // 加载更多失败：页码退回，收起加载行（下拉刷新后再加载这一页）
                if (currentPage > 1) {
                    currentPage--;
                    mAdapter.setEnableLoadMore(false);
                }
            }
        });

    }


    /**
     * The tile's id goes to updateAuth in both callbacks. If the user request fails, the check
     * runs against the user already in the cache.
     */
    @Override
    public void onClick(View view) {
        // 每次点击的时候将用户数据更新，以保证进入列表后能够实时得到授权信息
        ApiRequest.queryUserInfo(getActivity(), new MyObserver<UserBean>(getActivity(), false) {
            @Override
            public void onSuccess(UserBean bean) {
                DataCacheUtil.getInstance(getActivity()).saveUser(bean);
                // The user is saved before the check, so updateAuth reads the permissions that
                // just arrived.
                updateAuth(view.getId());
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                updateAuth(view.getId());
            }
        });

    }

    /**
     * Maps each tile id to one permission code and one list screen. A missing code shows the
     * no-permission toast, and an id not listed here does nothing.
     */
    public void updateAuth(int id) {
        List<String> currentAuthMap = DataCacheUtil.getInstance(getActivity()).getUser().getCurrentAuthMap();
        switch (id) {
            case R.id.layout1:
                if (currentAuthMap.contains("SAAS_GARDEN_PAGE")) {
                    startActivity(new Intent(getActivity(), BuildListActivity.class));
                } else {
                    ToastUtils.showShort(getActivity(), "暂无权限");
                }
                break;
            case R.id.layout2:
                if (currentAuthMap.contains("SAAS_WEBSITE_PAGE")) {
                    startActivity(new Intent(getActivity(), WebsiteListActivity.class));
                } else {
                    ToastUtils.showShort(getActivity(), "暂无权限");
                }
                break;
            case R.id.layout3:
                if (currentAuthMap.contains("SAAS_UPLOAD_PICTURE_PAGE")) {
                    startActivity(new Intent(getActivity(), ExplorationListActivity.class));
                } else {
                    ToastUtils.showShort(getActivity(), "暂无权限");
                }
                break;
            case R.id.layout4:
                if (currentAuthMap.contains("SAAS_SALE_CONTROL_SHARE_PAGE")) {
                    startActivity(new Intent(getActivity(), ShareListActivity.class));
                } else {
                    ToastUtils.showShort(getActivity(), "暂无权限");
                }
                break;
            case R.id.layout5:
                if (currentAuthMap.contains("SAAS_REPORT_PAGE")) {
                    startActivity(new Intent(getActivity(), RemarkListActivity.class));
                } else {
                    ToastUtils.showShort(getActivity(), "暂无权限");
                }
                break;
        }
    }


    /**
     * First of five overlays. Clicking each overlay shows the next, targeting tile 1, then 2, then
     * 3, then tile 2 twice more; only the last one sets cancelable. Showing this first overlay
     * also saves isFrist as false.
     */
    private void showMaskHint1() {
        View guideView = getLayoutInflater().inflate(R.layout.view_guide1, null, false);
        HintView.Builder.newInstance(getContext())
                .setTargetView(layout1)
                .setCustomGuideView(guideView)
                .setDirction(HintView.Direction.RIGHT_BOTTOM)
                .setShape(HintView.MyShape.RECTANGULAR)
                .setRadius(DensityUtils.dp2px(getContext(), 4))
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint2();
                    }
                })
                .build()
                .show();

        // 保存状态为不是第一次登入
        new SharedPreferencesUtils(getActivity()).saveBoolean("isFrist", false);
    }

    private void showMaskHint2() {
        View guideView = getLayoutInflater().inflate(R.layout.view_guide2, null, false);
        HintView.Builder.newInstance(getContext())
                .setTargetView(layout2)
                .setCustomGuideView(guideView)
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.RECTANGULAR)
                .setRadius(DensityUtils.dp2px(getContext(), 4))
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint3();
                    }
                })
                .build()
                .show();
    }

    private void showMaskHint3() {
        View guideView = getLayoutInflater().inflate(R.layout.view_guide3, null, false);
        // The horizontal offset comes from layout3's current width: a width of 201 gives 100 minus
        // 15, so dp2px of 85. The width is 0 until the tile has been laid out.
        HintView.Builder.newInstance(getContext())
                .setTargetView(layout3)
                .setCustomGuideView(guideView)
                .setOffset(DensityUtils.dp2px(getContext(), layout3.getWidth() / 2 - 15), 0)
                .setDirction(HintView.Direction.LEFT_BOTTOM)
                .setShape(HintView.MyShape.RECTANGULAR)
                .setRadius(DensityUtils.dp2px(getContext(), 4))
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint4();
                    }
                })
                .build()
                .show();
    }

    private void showMaskHint4() {
        View guideView = getLayoutInflater().inflate(R.layout.view_guide4, null, false);
        HintView.Builder.newInstance(getContext())
                .setTargetView(layout2)
                .setCustomGuideView(guideView)
                .setDirction(HintView.Direction.BOTTOM)
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint5();
                    }
                })
                .build()
                .show();
    }

    /**
     * Last overlay: its click does nothing more, which ends the chain.
     */
    private void showMaskHint5() {
        View guideView = getLayoutInflater().inflate(R.layout.view_guide5, null, false);
        HintView.Builder.newInstance(getContext())
                .setTargetView(layout2)
                .setCustomGuideView(guideView)
                .setDirction(HintView.Direction.BOTTOM)
                .setCancelable(true).setOnclickListener(new HintView.OnClickCallback() {
            @Override
            public void onClickedGuideView() {
            }
        })
                .build()
                .show();
    }

    /**
     * 分享sdk
     */
    public void testshare() {
        // Shares one image to the WeChat platform through ShareSDK, using a fixed title, text and
        // image URL. The listener only logs the outcome, and nothing is shown to the user.
        final Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("测试分享的标题");
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setText("http://www.baidu.com");
        shareParams.setImageUrl("https://assets.example/apptest/resource/icons/icon108.png");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareSDK", "onComplete ---->  " + "成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "onComplete ---->  " + "分享失败");
                Log.d("ShareSDK", "onError ---->  " + "分享失败" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onComplete ---->  " + "取消");
            }
        });
        wechat.share(shareParams);
    }


    @Override
    protected int getLayoutId() {
        // BaseFragment.onCreateView inflates this layout before initView runs.
        return R.layout.fragment_home;
    }

}
