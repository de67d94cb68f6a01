/*
 * Lists share centers page by page, with dropdown filters, a search box and pull to refresh. The
 * user can tick whole centers or single rooms inside them, and the chosen rooms are sent to
 * EditShareActivity. queryData builds each request from queryMap, the page number and the keyword,
 * and mLoadType decides whether the response replaces mList or is added to it. A center's rooms
 * are fetched when it is first expanded. A tick on a center spreads to its fetched rooms, and
 * updateCount keeps the selected total that gates the make button. The filter menus are filled
 * through onRandom and report their labels back through setResultText.
 */
package com.elvifen.ui.activity.share;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.bean.ShareRoomForWebsiteBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.AddPubActivity;
import com.elvifen.ui.activity.base.BaseSelectActivity;
import com.elvifen.ui.activity.detail.OutletsDetailActivity;
import com.elvifen.ui.activity.share.adapter.WebsiteListAdapter;
import com.elvifen.ui.activity.share.bean.ShareHouseBean;
import com.elvifen.ui.activity.share.bean.ShareWebsiteBean;
import com.elvifen.ui.widget.LoadingLayout;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.LoadDataType;
import com.elvifen.utils.ToastUtils;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点（共享中心）列表：筛选、搜索、分页，展开网点选共享房源后加入推荐方案。BuildListActivity 的孪生页面。
 */
public class WebsiteListActivity extends BaseSelectActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DropdownI.RandomView {

    @BindView(R.id.recycler_builds)
    RecyclerView recyclerBuilds;
    @BindView(R.id.base_swipeRefresh)
    SwipeRefreshLayout baseSwipeRefresh;
    @BindView(R.id.base_loading)
    LoadingLayout baseLoading;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.select_menu1)
    @ViewInject(R.id.select_menu1)
    DropdownButton selectMenu1;
    @BindView(R.id.select_menu2)
    @ViewInject(R.id.select_menu2)
    DropdownButton selectMenu2;
    @BindView(R.id.select_menu3)
    @ViewInject(R.id.select_menu3)
    DropdownButton selectMenu3;
    @BindView(R.id.select_menu4)
    @ViewInject(R.id.select_menu4)
    DropdownButton selectMenu4;
    @BindView(R.id.select_menu5)
    @ViewInject(R.id.select_menu5)
    DropdownButton selectMenu5;
    @BindView(R.id.location_column_view)
    @ViewInject(R.id.location_column_view)
    DropdownColumnView dcRandomView;
    @BindView(R.id.price_column_view)
    @ViewInject(R.id.price_column_view)
    DropdownColumnView priceView;
    @BindView(R.id.area_column_view)
    @ViewInject(R.id.area_column_view)
    DropdownColumnView areaView;
    @BindView(R.id.more_column_view)
    @ViewInject(R.id.more_column_view)
    DropdownColumnView moreView;
    @BindView(R.id.sort_column_view)
    @ViewInject(R.id.sort_column_view)
    DropdownColumnView sortView;
    @BindView(R.id.layout_left_back)
    FrameLayout layoutLeftBack;
    @BindView(R.id.base_edit_search)
    EditText baseEditSearch;
    @BindView(R.id.tv_add_house)
    TextView tvAddHouse;
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.tv_make)
    TextView tvMake;

    // 只有加载更多才追加；其他请求（首次、搜索、筛选、刷新）都从第一页重来
    private LoadDataType mLoadType = LoadDataType.TYPE_REFRESH;
    /**
     * Number of the next page to request. It is reset to 1 on refresh and raised after each
     * success, so once page 1 has loaded it holds 2.
     */
    private int mCurrentPage = 1;
    /**
     * Selected-room total kept by updateCount. The make button goes on only when it is between 1
     * and 50.
     */
    private int mCount = 0;
    /**
     * This list is handed to the adapter through setNewData after each load, and positions from
     * the adapter index it directly.
     */
    private List<ShareWebsiteBean.ItemsBean> mList = new ArrayList<>();
    private WebsiteListAdapter mAdapter;

    @Override
    public int setContentRes() {
        return R.layout.activity_website_list;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets up the dropdown library with this activity and the mask view before any column view
        // below is shown.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        selectMenu1.setText("位置");
        selectMenu2.setText("类型");
        selectMenu3.setText("价格");
        // selectMenu5 gets no label here.
        selectMenu4.setText("更多");

        mAdapter = new WebsiteListAdapter(R.layout.item_build_normal, mList, this);
        recyclerBuilds.setLayoutManager(new LinearLayoutManager(this));
        recyclerBuilds.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        // Load more sets TYPE_LOADMORE just before querying. queryData reads it and resets it, so
        // only this call adds to the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mLoadType = LoadDataType.TYPE_LOADMORE;
                queryData(false);
            }
        });
        baseSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.blue));
        baseSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh leaves mLoadType at TYPE_REFRESH, so the query starts again from page
                // 1, and it passes false for the loading flag.
                queryData(false);
            }
        });
        // Only this first load passes true for the loading flag.
        queryData(true);

        // Each column view ties a menu layout to the button that opens it. priceView opens from
        // selectMenu2, labelled "类型", and areaView opens from selectMenu3, labelled "价格".
        dcRandomView.setRandom(this).setRandomView(R.layout.selector_menu1_layout).setButton(selectMenu1).show();
        priceView.setRandom(this).setRandomView(R.layout.selector_menu5_layout).setButton(selectMenu2).show();
        areaView.setRandom(this).setRandomView(R.layout.selector_menu8_layout).setButton(selectMenu3).show();
        moreView.setRandom(this).setRandomView(R.layout.selector_menu6_layout).setButton(selectMenu4).show();
        sortView.setRandom(this).setRandomView(R.layout.selector_menu7_layout).setButton(selectMenu5).show();
    }

    @Override
    public void initListener() {
        super.initListener();
        layoutLeftBack.setOnClickListener(this);
        tvAddHouse.setOnClickListener(this);
        tvMake.setOnClickListener(this);
        // 用点击而不是勾选变化：代码里同步全选状态时不会清掉已选
        checkAll.setOnClickListener(this);
        // Each change to the search text runs a page-1 query with the loading flag off.
        baseEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                queryData(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public String getPageType() {
        return "RCA_SHARE_ROOM_TYPE";
    }

    /**
     * Gives the base class the number of the next page to request.
     */
    @Override
    public int getPage() {
        return mCurrentPage;
    }

    @Override
    public void queryData(boolean isShowLoading) {
        // Reading mLoadType and resetting it first ties this request to the mode that started it,
        // and the next query defaults to refresh. For example, a load more keeps TYPE_LOADMORE and
        // the current mCurrentPage here, and its success adds to the list.
        final LoadDataType loadType = mLoadType;
        mLoadType = LoadDataType.TYPE_REFRESH;
        if (loadType == LoadDataType.TYPE_REFRESH) {
            mCurrentPage = 1;
        }
        // 类型筛选会清空 queryMap，所以页码和搜索词每次都重新放入
        queryMap.put("currentPage", mCurrentPage);
        queryMap.put("keyword", baseEditSearch.getText().toString());
        ApiRequest.pageRcaWebsite(this, queryMap, new MyObserver<ShareWebsiteBean>(this, isShowLoading) {
            @Override
            public void onSuccess(ShareWebsiteBean bean) {
                // On a refresh, mList is cleared only when the response arrives, so the old rows
                // stay on screen until then.
                if (loadType == LoadDataType.TYPE_REFRESH) {
                    mList.clear();
                    baseSwipeRefresh.setRefreshing(false);
                    // The empty view is chosen only on refresh; an empty load-more page leaves the
                    // content showing.
                    if (bean.getItems().size() > 0) {
                        baseLoading.showContent();
                    } else {
                        baseLoading.showEmpty();
                    }
                }
                // 新来的网点都未勾选，全选随之取消
                checkAll.setChecked(false);
                mList.addAll(bean.getItems());
                mAdapter.setNewData(mList);
                mAdapter.loadMoreComplete();
                updateCount();
                // Raised after both refresh and load more: refreshing page 1 leaves 2, and the
                // next load more requests page 2 and leaves 3.
                mCurrentPage++;
                // A page with fewer than 20 items counts as the last one. A page of exactly 20
                // keeps load more on; if no more exist, the next page comes back empty and turns
                // it off.
                mAdapter.setEnableLoadMore(bean.getItems().size() >= 20);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                baseSwipeRefresh.setRefreshing(false);
                // mCurrentPage does not change on failure, so a retry asks for the same page
                // again.
                baseLoading.showError(WebsiteListActivity.this, errorMsg);
            }
        });
    }

    /**
     * 展开网点：已取过的房源直接显示，否则按网点 id 取一次
     */
    public void queryRooms(final int position) {
        final ShareWebsiteBean.ItemsBean mbean = mList.get(position);
        // A center whose room list is non-empty is only shown again. A center that came back with
        // no rooms still has size 0 and is fetched again on each expand.
        if (mbean.getChildrens().size() > 0) {
            mbean.setShowChild(true);
            mAdapter.notifyItemChanged(position);
            return;
        }
        ApiRequest.pageRcaShareRoomForWebsite(this, mbean.getId(), new MyObserver<ShareHouseBean>(this) {
            @Override
            public void onSuccess(ShareHouseBean houseBean) {
                // 网点已勾选时，新取到的房源一并勾选
                for (ShareRoomForWebsiteBean.ItemsBean item : houseBean.getItems()) {
                    // Rooms fetched now take the center's current tick state.
                    item.setSelected(mbean.isSelected());
                }
                mbean.setChildrens(houseBean.getItems());
                mbean.setShowChild(true);
                mAdapter.notifyItemChanged(position);
                updateCount();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * 按当前数据重算已选房源数：取过房源的网点数勾选的房源，没取过的已选网点按其房源总数
     */
    public void updateCount() {
        // Example: center A has 3 fetched rooms with 2 ticked; center B has no rooms fetched, is
        // ticked and has roomAmount 10; center C has no rooms fetched and is unticked. The count
        // is 2 + 10 = 12. For a center whose rooms are fetched, only its ticked rooms count, never
        // its roomAmount.
        mCount = 0;
        for (ShareWebsiteBean.ItemsBean bean : mList) {
            if (bean.getChildrens().size() > 0) {
                for (ShareRoomForWebsiteBean.ItemsBean item : bean.getChildrens()) {
                    if (item.isSelected()) {
                        mCount++;
                    }
                }
            } else if (bean.isSelected()) {
                mCount += bean.getRoomAmount();
            }
        }
        tvMake.setText("加入推荐方案(" + mCount + ")");
    }

    /**
     * Gives the center and each of its fetched rooms the same state. Rooms not yet fetched pick it
     * up later in queryRooms.
     */
    private void select(ShareWebsiteBean.ItemsBean bean, boolean checked) {
        bean.setSelected(checked);
        for (ShareRoomForWebsiteBean.ItemsBean item : bean.getChildrens()) {
            item.setSelected(checked);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left_back:
                finish();
                break;
            case R.id.check_all:
                // When this runs, checkAll.isChecked already shows the state after the click,
                // because a CompoundButton toggles before its click listener is called.
                for (ShareWebsiteBean.ItemsBean bean : mList) {
                    select(bean, checkAll.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                updateCount();
                break;
            case R.id.tv_add_house:
                // Opening the add screen needs "SAAS_SHARE_ROOM_ADD" in the current user's auth
                // map.
                if (DataCacheUtil.getInstance(this).getUser().getCurrentAuthMap().contains("SAAS_SHARE_ROOM_ADD")) {
                    startActivity(new Intent(this, AddPubActivity.class));
                } else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
                break;
            case R.id.tv_make:
                // Accepts 1 to 50 rooms inclusive. A count of 50 goes ahead, 51 shows the limit
                // toast, and 0 asks the user to select rooms.
                if (mCount > 0 && mCount <= 50) {
                    // 取过房源的网点交勾选的房源 id，没取过的已选网点交网点 id
                    ArrayList<String> roomIds = new ArrayList<>();
                    ArrayList<String> websiteIds = new ArrayList<>();
                    for (ShareWebsiteBean.ItemsBean bean : mList) {
                        if (bean.getChildrens().size() > 0) {
                            for (ShareRoomForWebsiteBean.ItemsBean item : bean.getChildrens()) {
                                if (item.isSelected()) {
                                    roomIds.add(item.getId());
                                }
                            }
                        } else if (bean.isSelected()) {
                            websiteIds.add(bean.getId());
                        }
                    }
                    // rightData、rightRoot 都带上（可为空），EditShareActivity 有其一即建共享房源列表
                    Intent intent = new Intent(this, EditShareActivity.class);
                    intent.putExtra("rightData", roomIds);
                    intent.putExtra("rightRoot", websiteIds);
                    startActivity(intent);
                } else if (mCount > 50) {
                    ToastUtils.showLong(this, "最多选择50套房源");
                } else {
                    ToastUtils.showShort(this, "请先选择房源");
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShareWebsiteBean.ItemsBean mbean = mList.get(position);
        switch (view.getId()) {
            case R.id.checkbox_ischeck:
                // Uses the checkbox's new state. After that, checkAll is set true only when every
                // center in mList has its own selected flag set.
                select(mbean, ((CheckBox) view).isChecked());
                mAdapter.notifyItemChanged(position);
                updateCount();
                boolean all = true;
                for (ShareWebsiteBean.ItemsBean bean : mList) {
                    if (!bean.isSelected()) {
                        all = false;
                    }
                }
                checkAll.setChecked(all);
                break;
            case R.id.footer:
                // The footer's text decides the action: text containing "展开" expands the center,
                // anything else collapses it. Collapsing keeps the fetched rooms and their ticks.
                if (((TextView) view).getText().toString().contains("展开")) {
                    queryRooms(position);
                } else {
                    mbean.setShowChild(false);
                    mAdapter.notifyItemChanged(position);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 网点详情页把 "gardenId" 当作网点 id 使用
        startActivity(new Intent(this, OutletsDetailActivity.class).putExtra("gardenId", mList.get(position).getId()));
    }

    @Override
    public void setResultText(int menu, String text) {
        // An empty text restores the default label. Menus 4 and 5 are left unchanged.
        if (menu == 1) {
            selectMenu1.setText(TextUtils.isEmpty(text) ? "位置" : text);
        } else if (menu == 2) {
            selectMenu2.setText(TextUtils.isEmpty(text) ? "类型" : text);
        } else if (menu == 3) {
            selectMenu3.setText(TextUtils.isEmpty(text) ? "价格" : text);
        }
    }

    @Override
    public void onRandom(View v) {
        // Each case fills the menu layout that was tied to a column view in initView; any other id
        // is ignored.
        switch (v.getId()) {
            case R.id.layout_location:
                initLocationMenu(v, true);
                break;
            case R.id.layout_type:
                initTypeMenu(v);
                break;
            case R.id.layout_share_price:
                initSharePrice(v);
                break;
            case R.id.layout_share_more:
                initShareMoreMenu(v);
                break;
            case R.id.layout_sort:
                initSort(v, true);
                break;
        }
    }
}
