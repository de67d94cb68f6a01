/*
 * Shows a paged, pull-to-refresh list of rooms whose rows can be checked, with five dropdown
 * filter menus above it. onCreateView binds the views, sets up the dropdown library and then runs
 * initView, which builds the list, sends the first request and wires each menu column to its
 * layout. Requests go through getData using the base class's queryMap; queryData, refreash and the
 * load-more listener write the page and keyword into it before sending. Checking a row sets a flag
 * on its item and changes a running count kept by the host ShareListActivity, so the fragment must
 * be attached to that activity. Replies that arrive after onDestroyView are ignored because by
 * then the unbinder has nulled the views.
 */
package com.elvifen.ui.fragment.sharelist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.ShareNormalAdapter;
import com.elvifen.bean.share.ShareNormalBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.detail.HousingActivity;
import com.elvifen.ui.activity.share.ShareListActivity;
import com.elvifen.ui.fragment.BaseNormalFragment;
import com.elvifen.ui.widget.LoadingLayout;
import com.elvifen.utils.LoadDataType;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

public class NormalListFragment extends BaseNormalFragment implements BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener, DropdownI.RandomView {

    /**
     * Each dropdown field carries both annotations, so ButterKnife.bind and
     * ViewUtils.injectFragmentViews both assign it in onCreateView.
     */
    @ViewInject(R.id.select_menu1)
    @BindView(R.id.select_menu1)
    DropdownButton selectMenu1;

    @ViewInject(R.id.select_menu2)
    @BindView(R.id.select_menu2)
    DropdownButton selectMenu2;

    @ViewInject(R.id.select_menu3)
    @BindView(R.id.select_menu3)
    DropdownButton selectMenu3;

    @ViewInject(R.id.select_menu4)
    @BindView(R.id.select_menu4)
    DropdownButton selectMenu4;

    @ViewInject(R.id.select_menu5)
    @BindView(R.id.select_menu5)
    DropdownButton selectMenu5;

    @ViewInject(R.id.location_column_view)
    @BindView(R.id.location_column_view)
    DropdownColumnView dcRandomView;

    @ViewInject(R.id.price_column_view)
    @BindView(R.id.price_column_view)
    DropdownColumnView priceView;

    @ViewInject(R.id.area_column_view)
    @BindView(R.id.area_column_view)
    DropdownColumnView areaView;

    @ViewInject(R.id.more_column_view)
    @BindView(R.id.more_column_view)
    DropdownColumnView moreView;

    @ViewInject(R.id.sort_column_view)
    @BindView(R.id.sort_column_view)
    DropdownColumnView sortView;

    @BindView(R.id.mask)
    View mask;

    @BindView(R.id.base_fragment_recyclerview)
    RecyclerView baseFragmentRecyclerview;

    @BindView(R.id.base_fragment_loading)
    LoadingLayout baseLoading;

    @BindView(R.id.base_fragment_swipe)
    SwipeRefreshLayout baseFragmentSwipe;


    /**
     * Kept so that onDestroyView can unbind; after that, every bound view field is null.
     */
    private Unbinder bind;

    /**
     * Rows shown by the adapter; each item's selected flag is the only record of which rows are
     * checked, and getcheckData reads it.
     */
    private List<ShareNormalBean.ItemsBean> mList = new ArrayList<>();

    private BaseQuickAdapter mAdapter;

    private LoadDataType mLoadType = LoadDataType.TYPE_REFRESH;

    /**
     * Next page to request, starting at 1; a successful reply advances it, and getPage reports it
     * to the base class.
     */
    private int mCurrentPage = 1;

    public String keyWord = "";


    /**
     * Runs from onCreateView after binding, since every step here touches bound views.
     */
    protected void initView() {
        // 新建列表会丢掉原来勾选的行，勾选数随之减去
        ((ShareListActivity) getActivity()).updateCount(-getcheckData().size());
        mList = new ArrayList<>();
        initRecyclerView();
        initRefresh();
        getData(true);
        initSelectLayout();

    }


    @Override
    public String getPageType() {
        return "RCA_ROOM_TYPE";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select, container, false);
        // Binding must come before initView, which uses the bound views; the Unbinder is kept for
        // onDestroyView.
        bind = ButterKnife.bind(this, view);

        // Sets up the dropdown library with the mask view, and then injectFragmentViews fills the
        // @ViewInject fields.
        DropdownUtils.initFragment(getActivity(), this, view, mask);
        ViewUtils.injectFragmentViews(this, view, mask);

        initView();
        return view;
    }

    @Override
    public int getPage() {
        return mCurrentPage;
    }


    public View getMask() {
        return mask;
    }

    /**
     * Updates a menu's label after a choice. An empty choice restores the default label for menus
     * 1 to 3, menu 3 is also marked checked for a non-empty choice, menu 4 shows the text as
     * given, and any other position is ignored.
     */
    @Override
    public void setResultText(int menuPosition, String str) {
        if (menuPosition == 1) {
            selectMenu1.setText(TextUtils.isEmpty(str) ? "位置" : str);
        } else if (menuPosition == 2) {
            selectMenu2.setText(TextUtils.isEmpty(str) ? "价格" : str);

        } else if (menuPosition == 3) {
            if (TextUtils.isEmpty(str)) {
                selectMenu3.setText("面积");

            } else {
                selectMenu3.setText(str);
                selectMenu3.setChecked(true);
            }
        } else if (menuPosition == 4) {
            selectMenu4.setText(str);

        }
    }


    public void initSelectLayout() {
        selectMenu1.setText("位置");
        selectMenu2.setText("价格");
        selectMenu3.setText("面积");
        selectMenu4.setText("更多");

        // Each column view gets this fragment as its callback, the layout to inflate and the
        // button that opens it; the fifth button gets the sort column.
        dcRandomView.setRandom(this).setRandomView(R.layout.selector_menu1_layout).setButton(selectMenu1).show();
        priceView.setRandom(this).setRandomView(R.layout.selector_menu2_layout).setButton(selectMenu2).show();
        areaView.setRandom(this).setRandomView(R.layout.selector_menu3_layout).setButton(selectMenu3).show();
        moreView.setRandom(this).setRandomView(R.layout.selector_menu4_layout).setButton(selectMenu4).show();
        sortView.setRandom(this).setRandomView(R.layout.selector_menu7_layout).setButton(selectMenu5).show();


    }


    @Override
    public void onRandom(View attachViewAct) {
        switch (attachViewAct.getId()) {
            case R.id.layout_area:
                initAreaMenu(attachViewAct);
                break;
            case R.id.layout_location:
                initLocationMenu(attachViewAct);
                break;
            case R.id.layout_more:
                initMoreMenu(attachViewAct);
                break;
            case R.id.layout_price:
                initPriceMenu(attachViewAct);
                break;
            case R.id.layout_sort:
                initSort(attachViewAct,false);
                break;

            default:
                break;
        }

    }


    public void initRecyclerView() {
        mAdapter = new ShareNormalAdapter(R.layout.item_share_list_normal, mList);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mLoadType = LoadDataType.TYPE_LOADMORE;

                // The page goes into queryMap before the request because getData sends queryMap,
                // not mCurrentPage.
                queryMap.put("currentPage", mCurrentPage);
                getData(false);

            }
        });
        mAdapter.setOnItemClickListener(this);
        baseFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        baseFragmentRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child is taken to be the row's CheckBox; its state after the click
                // sets the row's flag and moves the activity's count up or down by one.
                if (((CheckBox) view).isChecked()) {
                    mList.get(position).setSelected(true);
                    ((ShareListActivity) getActivity()).updateCount(1);
                } else {
                    mList.get(position).setSelected(false);
                    ((ShareListActivity) getActivity()).updateCount(-1);
                }
            }
        });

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


    @Override
    public void queryData(boolean showload) {

        mCurrentPage = 1;
        mLoadType = LoadDataType.TYPE_REFRESH;
        queryMap.put("currentPage", mCurrentPage);
        getData(showload);
    }


    public void getData(boolean showload) {
        // Records the mode at send time, so a load-more reply can be told apart from a refresh
        // that started after it.
        final LoadDataType loadType = mLoadType;
        ApiRequest.pageRcaRoom(getActivity(), queryMap, new MyObserver<ShareNormalBean>(getActivity(), showload) {
            @Override
            public void onSuccess(ShareNormalBean mBean) {
                // 视图已销毁（如切换了标签），或是刷新后才到的加载更多回复：不再处理
                if (baseFragmentSwipe == null
                        || loadType == LoadDataType.TYPE_LOADMORE && mLoadType == LoadDataType.TYPE_REFRESH) {
                    return;
                }

                switch (mLoadType) {
                    case TYPE_REFRESH:
                        // Replaces the rows, so selections on earlier rows are lost and leave the
                        // activity's count.
                        ((ShareListActivity) getActivity()).updateCount(-getcheckData().size());
                        mList.clear();
                        baseFragmentSwipe.setRefreshing(false);
                        // An empty first page shows the empty view and leaves the list cleared.
                        if (mBean.getItems().size() > 0) {
                            mList.addAll(mBean.getItems());

                            mAdapter.setNewData(mList);
                            baseLoading.showContent();


                        } else {
                            baseLoading.showEmpty();
                        }
                        break;
                    case TYPE_LOADMORE:
                        mList.addAll(mBean.getItems());

                        mAdapter.setNewData(mList);
                        mAdapter.loadMoreComplete();
                        break;
                    default:
                        break;
                }
                // Worked: a refresh reply with 20 rooms moves the page from 1 to 2 and keeps
                // load-more on; a load-more reply with 12 moves it to 3 and turns load-more off.
                mCurrentPage = mCurrentPage + 1;

                if (mBean.getItems().size() < 20) {//每页最多返回20条记录  如果返回数据小于20，说明请求到了最后一页，禁止继续加载更多
                    mAdapter.setEnableLoadMore(false);

                } else {//否则情开启可加载更多
                    mAdapter.setEnableLoadMore(true);

                }


            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Same guard as in onSuccess: after onDestroyView the bound views are null.
                if (baseFragmentSwipe == null) {
                    return;
                }
                baseFragmentSwipe.setRefreshing(false);
                // A failed load-more also brings up the error view, and the page counter is not
                // advanced. This fragment is passed as the listener, and its onClick reruns
                // refreash with the current keyword.
                baseLoading.showError(NormalListFragment.this, errorMsg);

            }
        });


    }


    /**
     * Writes the keyword into queryMap and keeps it for later swipes and retries; queryData then
     * resets the page and mode.
     */
    public void refreash(String name) {
        mCurrentPage = 1;
        queryMap.put("keyword", name);
        keyWord = name;
        queryData(false);
    }

    /**
     * Returns the room ids of the checked rows, not the items themselves, or an empty list when
     * nothing is checked; its size is what initView and a refresh subtract from the activity's
     * count.
     */
    public List getcheckData() {
        List data = new ArrayList();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSelected()) {
                data.add(mList.get(i).getRoomId());
            }
        }
        return data;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the room screen with the clicked row's room id.
        getActivity().startActivity(new Intent(getContext(), HousingActivity.class)
                .putExtra("roomId", mList.get(position).getRoomId()));

    }


    @Override
    public void onClick(View v) {
        refreash(keyWord);
    }


    @Override
    public void onDestroyView() {
        // Unbinding nulls every @BindView field, which is why the request callbacks check
        // baseFragmentSwipe first.
        super.onDestroyView();
        if (bind != null) {
            bind.unbind();
        }
    }


}
