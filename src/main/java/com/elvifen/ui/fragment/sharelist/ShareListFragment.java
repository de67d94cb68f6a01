/*
 * Shows a paged, filterable list of shared rooms inside ShareListActivity, with pull-to-refresh,
 * load-more paging, dropdown filter menus and a checkbox on each row. onCreateView binds the
 * views, then initView builds the adapter over mList and sends the first query. queryData and
 * refreash reset to page 1, while the adapter's load-more listener asks for mCurrentPage; every
 * request goes through getData with the parameters held in queryMap. getData's callback either
 * replaces or appends to mList and then advances mCurrentPage. Ticked rows are flagged on the
 * items themselves and mirrored as a running count in the activity through updateCount, which has
 * to be lowered whenever the list is replaced.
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
import com.elvifen.adapter.ShareListAdapter;
import com.elvifen.bean.share.ShareBean;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.detail.ShareHousingActivity;
import com.elvifen.ui.activity.share.ShareListActivity;
import com.elvifen.ui.fragment.BaseShareFragment;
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

public class ShareListFragment extends BaseShareFragment implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, DropdownI.RandomView {
  @BindView(R.id.base_fragment_recyclerview)
  RecyclerView baseFragmentRecyclerview;
  @BindView(R.id.base_fragment_loading)
  LoadingLayout baseLoading;

  @BindView(R.id.base_fragment_swipe)
  SwipeRefreshLayout baseFragmentSwipe;


  /**
   * ButterKnife 解绑
   */
  private Unbinder bind;

  /**
   * Raw-typed adapter created over mList in initRecyclerView, so clearing or filling mList changes
   * the adapter's data directly.
   */
  private BaseQuickAdapter mAdapter;

  /**
   * 列表数据
   */
  private List<ShareBean.ItemsBean> mList = new ArrayList<>();

  /**
   * 默认加载数据类型 為 刷新數據
   */
  private LoadDataType mLoadType = LoadDataType.TYPE_REFRESH;
  @BindView(R.id.share_menu1)
  @ViewInject(R.id.share_menu1)
  DropdownButton selectMenu1;
  @BindView(R.id.share_menu2)
  @ViewInject(R.id.share_menu2)
  DropdownButton selectMenu2;
  @BindView(R.id.share_menu3)
  @ViewInject(R.id.share_menu3)
  DropdownButton selectMenu3;
  @BindView(R.id.share_menu4)
  @ViewInject(R.id.share_menu4)
  DropdownButton selectMenu4;
  @BindView(R.id.share_menu5)
  @ViewInject(R.id.share_menu5)
  DropdownButton selectMenu5;
  @BindView(R.id.location_share_view)
  @ViewInject(R.id.location_share_view)
  DropdownColumnView dcRandomView;
  @BindView(R.id.price_share_view)
  @ViewInject(R.id.price_share_view)
  DropdownColumnView priceView;

  /**
   * Overlay handed to both DropdownUtils.initFragment and the injector together with the root
   * view.
   */
  @BindView(R.id.mask_view)
  View mask;
  @BindView(R.id.area_share_view)
  @ViewInject(R.id.area_share_view)
  DropdownColumnView areaView;
  @BindView(R.id.more_share_view)
  @ViewInject(R.id.more_share_view)
  DropdownColumnView moreView;
  @BindView(R.id.sort_share_view)
  @ViewInject(R.id.sort_share_view)
  DropdownColumnView sortView;

  /**
   * 当前页
   */
  protected int mCurrentPage = 1;


  /**
   * Last keyword sent by a refresh, empty at first; the swipe listener and the error-view click
   * reuse it so a retry keeps the same search.
   */
  public String keyWord = "";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_select_share, container, false);
    // Binding has to come before initView, which reads the bound recycler, swipe layout, loading
    // layout and dropdown views.
    bind = ButterKnife.bind(this, rootView);

    // The dropdown setup and injection run before initView because initSelectLayout calls show()
    // on the column views they prepare.
    DropdownUtils.initFragment(getActivity(),this,rootView,mask);
    ViewUtils.injectFragmentViews(this,rootView,mask);

    initView();

    return rootView;
  }


  protected void initView() {
    // A fresh list on each view creation; initRecyclerView must run after this so the adapter
    // wraps the new instance. The rows ticked in the old one leave the activity's count.
    ((ShareListActivity) getActivity()).updateCount(-getcheckData().size());
    mList = new ArrayList<>();
    initRecyclerView();
    initRefresh();
    // The first query passes true to show the loading indicator; pull-to-refresh later passes
    // false because the swipe spinner already shows progress.
    queryData(true);

    initSelectLayout();
  }

  /**
   * mCurrentPage is incremented after each accepted reply, so this is the page the next load-more
   * will request: once page 1 has arrived it returns 2.
   */
  @Override
  public int getPage() {
    return mCurrentPage;
  }

  /**
   * current picks a button by number: 1 to 3 fall back to their default label when text is empty,
   * 4 takes text as given even when empty, and any other value, 5 included, changes nothing.
   */
  @Override
  public void setResultText(int current, String text) {
    if (current == 1) {
      selectMenu1.setText(TextUtils.isEmpty(text) ? "位置" : text);
    } else if (current == 2) {
      selectMenu2.setText(TextUtils.isEmpty(text) ? "类型" : text);
    } else if (current == 3) {
      selectMenu3.setText(TextUtils.isEmpty(text) ? "价格" : text);
    } else if (current == 4) {
      selectMenu4.setText(text);
    }
  }

  /**
   * Sets the default labels, then pairs each column view with a dropdown layout and a button:
   * dcRandomView with selectMenu1, priceView with selectMenu2, areaView with selectMenu3, moreView
   * with selectMenu4 and sortView with selectMenu5. Each gets this fragment as its RandomView, so
   * onRandom receives the inflated layout.
   */
  public void initSelectLayout() {
    selectMenu1.setText("位置");
    selectMenu2.setText("类型");
    selectMenu3.setText("价格");
    selectMenu4.setText("更多");

    dcRandomView.setRandom(this).setRandomView(R.layout.selector_menu1_layout).setButton(selectMenu1).show();
    priceView.setRandom(this).setRandomView(R.layout.selector_menu5_layout).setButton(selectMenu2).show();
    areaView.setRandom(this).setRandomView(R.layout.selector_menu8_layout).setButton(selectMenu3).show();
    moreView.setRandom(this).setRandomView(R.layout.selector_menu6_layout).setButton(selectMenu4).show();
    sortView.setRandom(this).setRandomView(R.layout.selector_menu7_layout).setButton(selectMenu5).show();
  }

  @Override
  public void onRandom(View view) {
    // The root id of the inflated dropdown layout chooses the initializer; any id not listed is
    // ignored.
    switch (view.getId()) {
      case R.id.layout_location:
        initLocationMenu(view);
        break;
      case R.id.layout_share_price:
        initSharePrice(view);
        break;
      case R.id.layout_type:
        initTypeMenu(view);
        break;
      case R.id.layout_share_more:
        initShareMoreMenu(view);
        break;
      case R.id.layout_sort:
        initSort(view, true);
        break;
    }
  }


  /**
   * 初始化recycleView
   */
  public void initRecyclerView() {
    mAdapter = new ShareListAdapter(R.layout.item_share_list_normal, mList);
    // Sets TYPE_LOADMORE before sending so getData's callback appends rather than replaces, and
    // sends mCurrentPage, which already points past the last page received.
    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        mLoadType = LoadDataType.TYPE_LOADMORE;
        // 请求下一页
        queryMap.put("currentPage", mCurrentPage);
        getData(false);
      }
    });

    /**
     * recycelview 的item 点击事件
     */
    mAdapter.setOnItemClickListener(this);
    baseFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    baseFragmentRecyclerview.setAdapter(mAdapter);
    // The clicked child is cast to CheckBox, so only checkboxes may be registered for child
    // clicks; the tick is stored on the item and the activity's count moves by one in step.
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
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
        baseFragmentSwipe.setRefreshing(true); //正在加载动图
        refreash(keyWord);
      }
    });
  }

  @Override
  public void queryData(boolean isShowLoading) {
    // Resetting to page 1 and TYPE_REFRESH before sending makes the callback replace the list, and
    // makes the guard in getData drop any load-more reply still in flight.
    mCurrentPage = 1;
    mLoadType = LoadDataType.TYPE_REFRESH;
    queryMap.put("currentPage", mCurrentPage);
    getData(isShowLoading);
  }


  /**
   * 网咯请求 获取列表信息
   */
  public void getData(boolean isShowLoading) {
    // Captured when the request is sent, so the callback can tell a stale load-more apart from a
    // refresh issued later.
    final LoadDataType loadType = mLoadType;
    ApiRequest.pageRcaShareRoom(getActivity(), queryMap, new MyObserver<ShareBean>(getActivity(), isShowLoading) {
      @Override
      public void onSuccess(ShareBean result) {
        // 视图已销毁（如切换了标签），或是刷新后才到的加载更多回复：不再处理
        if (baseFragmentSwipe == null
            || loadType == LoadDataType.TYPE_LOADMORE && mLoadType == LoadDataType.TYPE_REFRESH) {
          return;
        }

        // The branch follows the current mLoadType, not the captured one.
        switch (mLoadType) {
          case TYPE_REFRESH:
            ((ShareListActivity) getActivity()).updateCount(-getcheckData().size());
            mList.clear();
            baseFragmentSwipe.setRefreshing(false);//结束刷新
            if (result.getItems().size() > 0) {
              mList.addAll(result.getItems());
              mAdapter.setNewData(mList);
              baseLoading.showContent();
            } else {
              // An empty first page shows the empty view and leaves mList cleared.
              baseLoading.showEmpty();
            }
            break;
          case TYPE_LOADMORE:
            mList.addAll(result.getItems());
            mAdapter.setNewData(mList);
            mAdapter.loadMoreComplete();
            break;
          default:
            break;
        }
        mCurrentPage++;
        // A page shorter than 20 is taken as the last one: 20 items keep load-more on for the next
        // page, 7 items switch it off until the next refresh.
        if (result.getItems().size() < 20) {
          //  结束加载刷新
          mAdapter.setEnableLoadMore(false);
        } else {
          //  开启加载刷新
          mAdapter.setEnableLoadMore(true);
        }
      }

      @Override
      public void onFailure(Throwable e, String errorMsg) {
        // baseFragmentSwipe is null once onDestroyView has unbound the views, so a failure
        // arriving after that is ignored.
        if (baseFragmentSwipe == null) {
          return;
        }
        // The load-more state is not reset on failure; the error view gets this fragment as its
        // click listener, and a click refreshes.
        baseFragmentSwipe.setRefreshing(false);
        baseLoading.showError(ShareListFragment.this, errorMsg);
      }
    });

  }


  /**
   * 下拉刷新
   */
  public void refreash(String keyword) {
    mCurrentPage = 1;
    // The keyword stays in queryMap, so later load-more pages send it too, and keyWord keeps a
    // copy for the swipe and retry paths.
    queryMap.put("keyword", keyword);
    keyWord = keyword;
    queryData(false);
  }

  /**
   * Collects the room ids of rows whose selected flag is set, in list order; the result is empty
   * when none are ticked, and callers use its size to adjust the activity's count.
   */
  public List getcheckData() {
    List list = new ArrayList();
    for (int i = 0; i < mList.size(); i++) {
      if (mList.get(i).getSelected()) {
        list.add(mList.get(i).getRoomId());
      }
    }
    return list;
  }

  /**
   * 跳转到详情页面
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(getContext(), ShareHousingActivity.class);
    // position indexes mList directly because the adapter shows that same list.
    intent.putExtra("roomId", mList.get(position).getRoomId());
    // Request code update_share identifies this detail launch in result handling.
    startActivityForResult(intent, ApiConstants.update_share);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // bind stays null if no view was created; unbind nulls every bound view, which the request
    // callbacks detect through baseFragmentSwipe.
    if (bind != null) {
      bind.unbind();
    }
  }

  @Override
  public void onClick(View v) {
    // Also acts as the error view's retry: a click reloads from page 1 with the current keyword
    // and no loading dialog.
    refreash(keyWord);
  }

  @Override
  public String getPageType() {
    return "RCA_SHARE_ROOM_TYPE";
  }
}
