/*
 * Shows a paged list of buildings from the server, filtered through five dropdown panels and a
 * search box, and lets the user select whole buildings or single rooms to pass on to
 * EditShareActivity. queryData is the one path to the list request. It reads the shared queryMap,
 * mCurrentPage and mLoadType, then either replaces or appends to mList, which the adapter
 * displays. mCount is the running number of selected rooms; the check-all box, the row checkboxes
 * and a refresh change it, and tvMake's label mirrors it. A building's rooms are fetched when its
 * row is expanded with none stored, and are kept on the building item.
 */
package com.elvifen.ui.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.AddNormalActivity;
import com.elvifen.ui.activity.base.BaseSelectActivity;
import com.elvifen.ui.activity.detail.BuildDetailActivity;
import com.elvifen.ui.activity.share.adapter.BuildListAdapter;
import com.elvifen.ui.activity.share.bean.BuildsBean;
import com.elvifen.ui.activity.share.bean.HouseBean;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the listener for its views, for adapter row and child clicks, and for the
 * dropdown panels through onRandom.
 */
public class BuildListActivity extends BaseSelectActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DropdownI.RandomView {


    @BindView(R.id.base_loading)
    LoadingLayout baseLoading;
    @BindView(R.id.base_swipeRefresh)
    protected SwipeRefreshLayout baseSwipeRefresh;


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
    @BindView(R.id.layout_left_back)
    FrameLayout layoutLeftBack;
    @BindView(R.id.base_edit_search)
    EditText baseEditSearch;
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

    @BindView(R.id.tv_add_house)
    TextView tvAddHouse;
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.recycler_builds)
    RecyclerView recyclerBuilds;
    @Override
    public int setContentRes() {
        return R.layout.activity_build_list2;
    }


    /**
     * Decides how the next successful response is applied: REFRESH replaces mList and resets the
     * selection, LOADMORE appends. It goes back to REFRESH after every response, success or
     * failure, so only a load-more request moves past the first page.
     */
    private LoadDataType mLoadType = LoadDataType.TYPE_REFRESH;
    /**
     * Page sent with the next request. queryData forces it to 1 for a refresh and each success
     * adds one, so after page 1 loads it holds 2, ready for load-more.
     */
    protected int mCurrentPage = 1;//当前加载数据页

    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * it shows once notified.
     */
    private List<BuildsBean.ItemsBean> mList;
    private BuildListAdapter mAdapter;
    private String pageType="RCA_ROOM_TYPE";//缓存页面标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's views by way of
        // BuildListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        DropdownUtils.init(this, mask);
        // The dropdown library is given the mask view and then fills the @ViewInject fields;
        // initSelectLayout below depends on those fields.
        ViewUtils.injectViews(this, mask);

        initdropMenu();
        initRecyclerView();
        queryMap.put("currentPage",mCurrentPage);
        // 从搜索页选中的楼盘进入时只列这个楼盘
        if (getIntent().hasExtra("params")) queryMap.put("gardenId", getIntent().getStringExtra("params"));
        // The first load shows the loading indicator; mLoadType starts as REFRESH, so page 1 is
        // asked for.
        queryData(true);
        initSelectLayout();



    }

    @Override
    public void initListener() {
        super.initListener();
        layoutLeftBack.setOnClickListener(this);
        tvAddHouse.setOnClickListener(this);
        tvMake.setOnClickListener(this);
        // Only the user's tap on check-all overwrites every row's and every room's selection and
        // recomputes mCount; checkAll.setChecked from code (refresh reset, per-row sync) does not.
        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = checkAll.isChecked();
                // Sums getRoomAmount over every building, whether or not its rooms have been
                // fetched.
                int amount = 0;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(isChecked);
                    amount += mList.get(i).getRoomAmount();
                    List<HouseBean.ItemsBean> itemsBeans = mList.get(i).getChildrens();
                    for (int j = 0; j < itemsBeans.size(); j++) {
                        itemsBeans.get(j).setSelected(isChecked);
                    }
                }
                mAdapter.notifyDataSetChanged();
                if (isChecked) {
                    // Example: buildings with 3 and 5 rooms give mCount 8 when checked and 0 when
                    // cleared, whatever was selected before.
                    mCount = amount;
                } else {
                    mCount =0;
                }

                tvMake.setText("加入推荐方案(" + mCount + ")");
            }
        });
        baseEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request goes out on every keystroke, from the first page.
                queryMap.put("keyword",s.toString());
                queryData(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initdropMenu() {
        selectMenu1.setText("位置");
        selectMenu2.setText("价格");
        selectMenu3.setText("面积");
        selectMenu4.setText("更多");
    }

    public void initRecyclerView() {
        mList = new ArrayList<>();

        // The adapter receives this activity as well as the shared mList.
        mAdapter = new BuildListAdapter(R.layout.item_build_normal,mList,this);
        recyclerBuilds.setLayoutManager(new LinearLayoutManager(this));
        recyclerBuilds.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only the mode is switched here. queryData then asks for the page mCurrentPage.
                mLoadType = LoadDataType.TYPE_LOADMORE;

                queryData(false);
            }
        });
        baseSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.blue));
        baseSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mLoadType    = LoadDataType.TYPE_REFRESH;
                mCurrentPage = 1;
                queryData(false);
            }
        });
    }

    /**
     * Each column view gets this activity as callback, a panel layout and the button that opens
     * it; onRandom then receives views whose ids pick the matching init method.
     */
    public void initSelectLayout() {
        dcRandomView.setRandom(this).setRandomView(R.layout.selector_menu1_layout).setButton(selectMenu1).show();
        priceView.setRandom(this).setRandomView(R.layout.selector_menu2_layout).setButton(selectMenu2).show();
        areaView.setRandom(this).setRandomView(R.layout.selector_menu3_layout).setButton(selectMenu3).show();
        moreView.setRandom(this).setRandomView(R.layout.selector_menu4_layout).setButton(selectMenu4).show();
        sortView.setRandom(this).setRandomView(R.layout.selector_menu7_layout).setButton(selectMenu5).show();
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void queryData(boolean isShowLoading) {
        // 只有加载更多才接着翻页，其余（首次、搜索、筛选、刷新）都从第一页重来
        if (mLoadType == LoadDataType.TYPE_REFRESH) mCurrentPage = 1;
        queryMap.put("currentPage", mCurrentPage);
        // isShowLoading only decides whether the observer shows a loading indicator; the request
        // always uses the current queryMap, filters and keyword included.
        ApiRequest.pageRcaGardenInfo(this,queryMap,new MyObserver<BuildsBean>(this,isShowLoading) {
            @Override
            public void onSuccess(BuildsBean buildsBean) {
                switch (mLoadType) {
                    case TYPE_REFRESH:
                        // A refresh discards every row, so the selected-room count and check-all
                        // start again from zero.
                        mCount=0;
                        checkAll.setChecked(false);
                        tvMake.setText("加入推荐方案(" + mCount + ")");
                        mList.clear();
                        baseSwipeRefresh.setRefreshing(false);
                        // On an empty page mList stays cleared and the empty view replaces the
                        // list.
                        if (buildsBean.getItems().size()>0) {
                            mList.addAll(buildsBean.getItems());
                            mAdapter.setNewData(mList);
                            baseLoading.showContent();
                        } else {
                            baseLoading.showEmpty();
                        }
                        break;
                    case TYPE_LOADMORE:
                        // Appended rows keep no selection from check-all; loadMoreComplete ends
                        // the footer's loading state.
                        mList.addAll(buildsBean.getItems());
                        mAdapter.setNewData(mList);
                        mAdapter.loadMoreComplete();
                        break;
                }
                // Incremented after either mode, so mCurrentPage always names the next page to ask
                // for: after page 1 loads it holds 2.
                mCurrentPage++;
                // A page with fewer than 20 items is taken as the last, so load-more is turned
                // off. Exactly 20 keeps it on; if the next page then comes back empty, load-more
                // is turned off after that request.
                if (buildsBean.getItems().size()<20) {
                    mAdapter.setEnableLoadMore(false);
                }else{
                    mAdapter.setEnableLoadMore(true);
                }
                // Reset so that search, filters and pull-to-refresh start again from page 1.
                mLoadType = LoadDataType.TYPE_REFRESH;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failure in any mode replaces the screen with the error view; the next query
                // starts again from the first page.
                mLoadType = LoadDataType.TYPE_REFRESH;
                baseLoading.showError(BuildListActivity.this, errorMsg);
            }
        });
    }

    /**
     * Expands a row. Stored rooms are shown at once, otherwise queryHouseById fetches them first.
     * A building whose fetch returned no rooms is fetched again on each expand.
     */
    public void addData(int position) {
        if (mList.get(position).getChildrens().size() > 0) {
            mList.get(position).setShowChild(true);
            mAdapter.notifyItemChanged(position);
        } else {
            queryHouseById(position);
        }
    }



    /**
     * The result is stored on the building object taken at request time; position is used only to
     * redraw the row.
     */
    public void queryHouseById(int position) {
        BuildsBean.ItemsBean mbean = mList.get(position);
        ApiRequest.pageRcaRoomInfoByGardenId(this,mbean.getGardenId(), new MyObserver<HouseBean>(this) {
            @Override
            public void onSuccess(HouseBean houseBean) {


                // A checked building gets all its fetched rooms checked, so the row and its rooms
                // agree. mCount is left alone because checking the building already added its
                // whole getRoomAmount.
                if (mbean.isSelected()) {
                    List<HouseBean.ItemsBean> list = houseBean.getItems();
                    for (HouseBean.ItemsBean itemsBean : list) {
                        itemsBean.setSelected(true);
                    }
                    mbean.setChildrens(houseBean.getItems());
                } else {
                    mbean.setChildrens(houseBean.getItems());
                }
                mbean.setShowChild(true);
                mAdapter.notifyItemChanged(position);

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure only a toast is shown and the row stays collapsed.
                ToastUtils.showShort(mContext, errorMsg);
            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left_back:
                finish();
                break;
            case R.id.tv_add_house:
                // Adding needs the SAAS_ROOM_ADD entry in the cached user's auth list; otherwise a
                // toast is shown.
                if(DataCacheUtil.getInstance(this).getUser().getCurrentAuthMap().contains("SAAS_ROOM_ADD")){
                    startActivity(new Intent(this, AddNormalActivity.class));
                }else{
                    ToastUtils.showShort(mContext,"暂无权限");
                }

                break;
            case R.id.tv_make:
                // Only 1 to 50 selected rooms go on. For example, mCount 51 shows the limit toast
                // and 0 asks the user to select first.
                if (mCount > 0 && mCount <= 50) {//选中了数据
                    List<String> houseIds = new ArrayList<>();
                    List<String> buildIds = new ArrayList<>();
                    Intent intent = new Intent(BuildListActivity.this, EditShareActivity.class);
                    // A building with stored rooms adds the ids of its selected rooms. A building
                    // without stored rooms adds its gardenId when checked, matching the whole
                    // getRoomAmount that was counted for it.
                    for (BuildsBean.ItemsBean buildsBean : mList) {
                        if (buildsBean.getChildrens().size() > 0) {
                            List<HouseBean.ItemsBean> itemsBeans = buildsBean.getChildrens();
                            for (HouseBean.ItemsBean house : itemsBeans) {
                                if (house.isSelected()) {
                                    houseIds.add(house.getRoomId());
                                }
                            }
                        } else {
                            if (buildsBean.isSelected()) {
                                buildIds.add(buildsBean.getGardenId());
                            }
                        }
                    }
                    // Both lists are ArrayLists, which are Serializable, so they can go into the
                    // Intent as extras.
                    intent.putExtra("leftData", (Serializable) houseIds);
                    intent.putExtra("leftRoot", (Serializable) buildIds);
                    startActivity(intent);
                } else if(mCount > 50){
                    ToastUtils.showLong(this,"最多选择50套房源");
                }else {
                    ToastUtils.showShort(this,"请先选择房源");
                }
                break;


        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BuildsBean.ItemsBean mbean = mList.get(position);
        switch (view.getId()) {
            case R.id.checkbox_ischeck://选择
                CheckBox checkBox = (CheckBox) view;
                Log.i("builds",checkBox.isChecked()+"--");
                // The checkbox has already toggled when this runs, so its state is the new
                // selection.
                mbean.setSelected(checkBox.isChecked());
                if (mbean.getChildrens().size() > 0) {
                    // Counts the rooms selected before they are overwritten below.
                    int selectedCount = 0;
                    for (int i = 0; i < mbean.getChildrens().size(); i++) {
                        if (mbean.getChildrens().get(i).isSelected()) {
                            selectedCount++;
                        }
                        mbean.getChildrens().get(i).setSelected(checkBox.isChecked());
                    }
                    mAdapter.notifyItemChanged(position);
                    if (checkBox.isChecked()) {
                        // Checking adds only rooms not yet counted: with 10 rooms and 3 already
                        // selected, mCount rises by 7. Unchecking removes those 3.
                        updateCount(mbean.getRoomAmount() - selectedCount);
                    } else {
                        updateCount(-selectedCount);
                    }
                } else {
                    // With no stored rooms, the whole getRoomAmount is added or removed.
                    if (checkBox.isChecked()) {
                        updateCount(mbean.getRoomAmount());
                    } else {
                        updateCount(-mbean.getRoomAmount());
                    }

                }
                // Check-all ends up checked only if every building is checked.
                boolean allSelected = true;
                for (BuildsBean.ItemsBean buildsBean : mList) {
                    if (!buildsBean.isSelected()) {
                        allSelected = false;
                    }
                }
                checkAll.setChecked(allSelected);
                break;
            case R.id.footer://展开和收起

                TextView tv = (TextView) view;
                // The footer's current label decides the action: text containing 展开 expands
                // through addData; anything else collapses the row and keeps its stored rooms.
                if (tv.getText().toString().contains("展开")) {
                    addData(position);
                } else {
                    mbean.setShowChild(false);
                    adapter.notifyItemChanged(position);
                }
                break;
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the building's detail page with its gardenId and cityCode; the NEW_TASK flag is
        // added because mContext starts it.
        Intent intent = new Intent(mContext, BuildDetailActivity.class);
        intent.putExtra("gardenId",mList.get(position).getGardenId());
        intent.putExtra("cityCode",mList.get(position).getCityCode());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Running total of selected rooms, shown in tvMake. The check-all handler sets it outright,
     * row taps adjust it through updateCount, and a refresh sets it to 0.
     */
    private int mCount=0;

    /**
     * Returns the next page to request, not the last one loaded.
     */
    @Override
    public int getPage() {
        return mCurrentPage;
    }

    /**
     * count may be negative; the label is rewritten on each change.
     */
    public void updateCount(int count) {
        mCount+=count;
        tvMake.setText("加入推荐方案(" + mCount + ")");
    }


    /**
     * Receives a panel's chosen text. For menus 1 to 3, an empty text restores the default label.
     * Menu 4 takes the text as given, and other menu numbers are ignored. Only menu 3 is also
     * marked checked.
     */
    @Override
    public void setResultText(int menu, String text) {
        if (menu == 1) {
            selectMenu1.setText(TextUtils.isEmpty(text) ? "位置" : text);
        } else if (menu == 2) {
            selectMenu2.setText(TextUtils.isEmpty(text) ? "价格" : text);
        } else if (menu == 3) {
            if (TextUtils.isEmpty(text)) {
                selectMenu3.setText("面积");
            } else {
                selectMenu3.setText(text);
                selectMenu3.setChecked(true);
            }
        } else if (menu == 4) {
            selectMenu4.setText(text);
        }
    }

    @Override
    public void onRandom(View v) {
        switch (v.getId()) {
            case R.id.layout_location:
                this.initLocationMenu(v,false);
                break;
            case R.id.layout_price:
                this.initPriceMenu(v);
                break;
            case R.id.layout_area:
                this.initAreaMenu(v);
                break;
            case R.id.layout_more:
                this.initMoreMenu(v);
                break;
            case R.id.layout_sort:
                this.initSort(v,false);
                break;
        }
    }
}
