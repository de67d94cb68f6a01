/*
 * Builds the dropdown filter menus for a listing screen: location (by region or by metro line),
 * room type, price, office area and sort order. Each menu writes its keys into the shared
 * queryMap, and most confirm, reset and item-select handlers then hide the dropdown through
 * DropdownUtils, update the header label through setResultText and call queryData(false). A
 * subclass inflates each menu's view and passes it to the matching init method. That method finds
 * the widgets and wires the listeners, so a menu's listeners only work after its init has run.
 * Region, line, station and area-type lists load asynchronously through ApiRequest and refill
 * adapter-backed lists in place.
 */
package com.elvifen.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.bean.TypeBean;
import com.elvifen.menu.Station;
import com.elvifen.menu.SubwayLine;
import com.elvifen.menu.SubwayLineAdapter;
import com.elvifen.menu.adapter.StationAdapter;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.share.adapter.GridAreaAdapter;

import fj.dropdownmenu.lib.utils.DropdownUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseShareFragment extends Fragment {
    /**
     * Filter parameters shared by every menu and read by the subclass's query. Keys from different
     * menus sit side by side, except that the type menu's reset and confirm clear the whole map
     * before adding their own keys.
     */
    protected Map<String, Object> queryMap = new HashMap<>();
    /**
     * @param index 选中下拉框 1区域 2类型 3价格
     */
    public abstract void setResultText(int index, String text);

    /**
     * Queries again from the first page; isShowLoading true shows the loading dialog. Every menu in
     * this class calls it with false after changing a filter.
     */
    public abstract void queryData(boolean isShowLoading);

    /**
     * 获取分页类型
     */
    public abstract String getPageType();

    /**
     * 获取当前页数
     */
    public abstract int getPage();

    /*选区*/
    private TextView tvSelectArea, tvSelectSubway;
    /**
     * Backing list of the first location column. Whenever it is filled, index 0 is a
     * SubwayLine(false) placeholder followed by the cached regions or lines, so position 0 in the
     * click handler means "no line or region".
     */
    private List<SubwayLine> mSubLineList = new ArrayList<>();
    private SubwayLineAdapter sAdapter;
    private StationAdapter childAdapter;
    private LinearLayout layoutSelectConfirm;
    /**
     * Cached region response. It stays null until the first successful load, so switching tabs
     * only calls the network until one load succeeds.
     */
    private List<SubwayLine> mAreaList;
    /**
     * Cached metro line response, with the same null-until-loaded rule as mAreaList.
     */
    private List<SubwayLine> mWayList;
    /**
     * Backing list of the second column. It is refilled with a new Station() placeholder at index
     * 0, followed by the stations or business areas of the line or region clicked in the first
     * column.
     */
    private List<Station> childrens = new ArrayList<>();
    View.OnClickListener locationClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_select_area:
                    // The area tab hides the confirm row, because a business-area click applies
                    // its filter at once; the metro tab below shows the row.
                    layoutSelectConfirm.setVisibility(View.GONE);
                    if (mAreaList == null) {
                        queryRegionsByCityIds();
                    } else {
                        mSubLineList.clear();
                        mSubLineList.add(new SubwayLine(false));
                        mSubLineList.addAll(mAreaList);
                        sAdapter.setNewData(mSubLineList);
                    }
                    // The disabled tab marks the active one. Both item click handlers test
                    // isEnabled() on these views to decide between metro and region keys, so the
                    // two flags must always be opposite.
                    tvSelectSubway.setEnabled(true);
                    tvSelectArea.setEnabled(false);
                    // Empties the second column so that children loaded under the other tab cannot
                    // be clicked under this one.
                    childrens.clear();
                    childAdapter.setNewData(childrens);
                    break;
                case R.id.tv_select_subway:
                    layoutSelectConfirm.setVisibility(View.VISIBLE);
                    if (mWayList == null) {
                        queryLine();
                    } else {
                        mSubLineList.clear();
                        mSubLineList.add(new SubwayLine(false));
                        mSubLineList.addAll(mWayList);
                        sAdapter.setNewData(mSubLineList);
                    }
                    tvSelectSubway.setEnabled(false);
                    tvSelectArea.setEnabled(true);
                    childrens.clear();
                    childAdapter.setNewData(childrens);
                    // Forgets the clicked region so that it cannot later be sent with a business
                    // area from the metro tab.
                    regionId = "";
                    break;
                case R.id.tv_reset_line:
                    // Reset drops only the metro keys; regionId and businessAreaId stay in
                    // queryMap. The label is cleared by passing null.
                    queryMap.remove("lineId");
                    queryMap.remove("metroStationIds");
                    DropdownUtils.hide();
                    setResultText(1, null);
                    queryData(false);
                    break;
                case R.id.tv_confirm_line:
                    // Confirm only closes the dropdown, because a station click already wrote the
                    // filter and queried.
                    DropdownUtils.hide();
                    break;
            }
        }
    };
    /**
     * Id of the region last clicked in the first column. A later business-area click sends it as
     * regionId, because area entries are recognised only by their empty parentId.
     */
    private String regionId;

    /**
     * Creates both adapters over the shared lists, wires every location listener, and ends with
     * performClick on the area tab. That click sets the tab flags and shows or loads the regions,
     * so the handlers depend on it having run.
     */
    public void initLocationMenu(View view) {
        tvSelectArea = view.findViewById(R.id.tv_select_area);
        tvSelectSubway = view.findViewById(R.id.tv_select_subway);
        TextView tvReset = view.findViewById(R.id.tv_reset_line);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm_line);
        layoutSelectConfirm = view.findViewById(R.id.layout_select_confirm);
        RecyclerView rvArea = view.findViewById(R.id.first_recyclerview);
        RecyclerView rvRoad = view.findViewById(R.id.second_recyclerview);
        rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRoad.setLayoutManager(new LinearLayoutManager(getContext()));
        sAdapter = new SubwayLineAdapter(R.layout.item_text, mSubLineList);
        rvArea.setAdapter(sAdapter);
        childAdapter = new StationAdapter(R.layout.item_text, childrens);
        rvRoad.setAdapter(childAdapter);
        sAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the clicked row is disabled (shown as selected), every other
                // row is re-enabled, and the whole list is redrawn.
                for (int i = 0; i < mSubLineList.size(); i++) {
                    if (i == position) {
                        mSubLineList.get(i).setEnable(false);
                    } else {
                        mSubLineList.get(i).setEnable(true);
                    }
                }
                sAdapter.notifyDataSetChanged();
                // The placeholder clears the filter of the active tab without querying. For
                // example, on the metro tab (tvSelectSubway disabled) it removes lineId and
                // metroStationIds and empties the second column.
                if (position == 0) {
                    if (!tvSelectSubway.isEnabled()) {
                        queryMap.remove("lineId");
                        queryMap.remove("metroStationIds");
                    } else if (!tvSelectArea.isEnabled()) {
                        queryMap.remove("regionId");
                        queryMap.remove("businessAreaId");
                    }
                    childrens.clear();
                    childAdapter.notifyDataSetChanged();
                } else {
                    // A real row loads its children: the stations of the clicked line, or the
                    // business areas of the clicked region. The region id is kept for the later
                    // area click, and the response arrives asynchronously.
                    if (!tvSelectSubway.isEnabled()) {
                        selectMetroStationByCityCode(mSubLineList.get(position).getId());
                    } else if (!tvSelectArea.isEnabled()) {
                        selectRegion(mSubLineList.get(position).getId());
                        regionId = mSubLineList.get(position).getId();
                    }
                }
            }
        });
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection highlighting as the first column, applied to stations or
                // areas.
                for (int i = 0; i < childrens.size(); i++) {
                    if (i == position) {
                        childrens.get(i).setEnable(false);
                    } else {
                        childrens.get(i).setEnable(true);
                    }
                }
                childAdapter.notifyDataSetChanged();
                if (position == 0) {
                    // The placeholder is a bare new Station() with no parentId, so the active tab
                    // decides which filter it clears: the metro keys or the region keys.
                    if (!tvSelectSubway.isEnabled()) {
                        queryMap.remove("lineId");
                        queryMap.remove("metroStationIds");
                    } else {
                        queryMap.remove("regionId");
                        queryMap.remove("businessAreaId");
                    }
                } else {
                    if (!TextUtils.isEmpty(childrens.get(position).getParentId())) {//点击了子站点
                        // A station filter is sent as a one-element list under its line. For
                        // example, a station with id "s1" and parentId "L2" gives lineId=L2 and
                        // metroStationIds=[s1], and it removes both region keys.
                        List<String> ids = new ArrayList<>();
                        ids.add(childrens.get(position).getId());
                        queryMap.put("lineId", childrens.get(position).getParentId());
                        queryMap.put("metroStationIds", ids);
                        queryMap.remove("regionId");
                        queryMap.remove("businessAreaId");
                    } else {//点击片区区域
                        // Pairs the stored regionId with the clicked area's id, and drops the
                        // metro keys, so that only one location filter is active.
                        queryMap.put("regionId", regionId);
                        queryMap.put("businessAreaId", childrens.get(position).getId());
                        queryMap.remove("lineId");
                        queryMap.remove("metroStationIds");
                    }
                }
                // Unlike the first column, every click here, the placeholder included, closes the
                // menu, sets the location label to the item's name and queries again.
                DropdownUtils.hide();
                setResultText(1, childrens.get(position).getName());
                queryData(false);
            }
        });
        tvSelectSubway.setOnClickListener(locationClick);
        tvSelectArea.setOnClickListener(locationClick);
        tvReset.setOnClickListener(locationClick);
        tvConfirm.setOnClickListener(locationClick);
        tvSelectArea.performClick();
    }

    /**
     * 根据城市查询对应地铁线路
     */
    public void queryLine() {
        // Loads the metro lines for a fixed city code. On success it caches them and rebuilds the
        // first column behind a placeholder. Failures are ignored and leave mWayList null, so the
        // next tap on the metro tab tries again.
        ApiRequest.selectMetroLineByCityCode(getActivity(), "SHENZHEN",new MyObserver<List<SubwayLine>>(getActivity(), false) {
            @Override
            public void onSuccess(List<SubwayLine> mList) {
                mWayList = mList;
                mSubLineList.clear();
                mSubLineList.add(new SubwayLine(false));
                mSubLineList.addAll(mWayList);
                sAdapter.setNewData(mSubLineList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /***
     * 根据城市id 查询片区
     */
    public void queryRegionsByCityIds() {
        // Loads regions for the subclass's page type. On success it caches them and rebuilds the
        // first column behind a placeholder. Failures leave mAreaList null, so the next tap on the
        // area tab tries again.
        ApiRequest.queryRegionsByCityIds(getActivity(),getPageType(),new MyObserver<List<SubwayLine>>(getActivity(), false) {
            @Override
            public void onSuccess(List<SubwayLine> mList) {
                mAreaList = mList;
                mSubLineList.clear();
                mSubLineList.add(new SubwayLine(false));
                mSubLineList.addAll(mAreaList);
                sAdapter.setNewData(mSubLineList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * 根据地铁线路查询站点列表
     */
    public void selectMetroStationByCityCode(String id) {
        // Loads the stations of the given line into the second column behind a new Station()
        // placeholder. The existing list object is reused, so the adapter keeps the same backing
        // list.
        ApiRequest.selectMetroStationByCityCode(getActivity(), id,new MyObserver<List<Station>>(getActivity(), false) {
            @Override
            public void onSuccess(List<Station> mList) {
                childrens.clear();
                childrens.add(new Station());
                childrens.addAll(mList);
                childAdapter.setNewData(childrens);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * 查询片区下面的商圈区域
     */
    public void selectRegion(String id) {
        // Loads the business areas of the given region into the second column, with the same
        // placeholder layout as the station list.
        ApiRequest.selectRegion(getActivity(), id,new MyObserver<List<Station>>(getActivity(), false) {
            @Override
            public void onSuccess(List<Station> mList) {
                childrens.clear();
                childrens.add(new Station());
                childrens.addAll(mList);
                childAdapter.setNewData(childrens);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /*选择类型*/

    private RadioGroup groupType;
    private LinearLayout layoutKJ;
    private EditText editMinStation;
    private EditText editMaxStation;
    private EditText editOffice;
    private TextView unitName;
    private List<TextView> typeList = new ArrayList<>();
    // 1开放工位 2独立办公室 3可定制
    int proType;
    /**
     * Label passed to setResultText(2, …) on confirm; it is set by whichever type tab was tapped
     * last.
     */
    String text;
    View.OnClickListener onTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Open station: shows the min/max range row, hides the office field and the custom
                // radio group. setChhange re-enables all three tabs before this one is disabled,
                // which keeps exactly one tab marked.
                case R.id.tv_type1:
                    proType = 1;
                    layoutKJ.setVisibility(View.VISIBLE);
                    editOffice.setVisibility(View.GONE);
                    groupType.setVisibility(View.INVISIBLE);
                    text = "开放工位";
                    setChhange();
                    v.setEnabled(false);
                    break;
                case R.id.tv_type2:
                    // Private office: shows the range row and the office-count field.
                    proType = 2;
                    layoutKJ.setVisibility(View.VISIBLE);
                    editOffice.setVisibility(View.VISIBLE);
                    groupType.setVisibility(View.INVISIBLE);
                    text = "独立办公室";
                    setChhange();
                    v.setEnabled(false);
                    break;
                case R.id.tv_type3:
                    // Customizable: hides the range row and shows the radio group. The group's
                    // checked-change listener decides whether the range row reappears.
                    proType = 3;
                    layoutKJ.setVisibility(View.INVISIBLE);
                    editOffice.setVisibility(View.GONE);
                    groupType.setVisibility(View.VISIBLE);
                    text = "可定制";
                    setChhange();
                    v.setEnabled(false);
                    break;
                // Reset empties both range inputs and checks radio1, which fires the group
                // listener and hides the range row. It then clears the whole queryMap, so
                // location, price, area and sort filters are dropped as well before the query
                // runs.
                case R.id.tv_reset_type:
                    editMinStation.setText("");
                    editMaxStation.setText("");
                    groupType.check(R.id.radio1);
                    setChhange();
                    layoutKJ.setVisibility(View.INVISIBLE);
                    editOffice.setVisibility(View.GONE);
                    queryMap.clear();
                    DropdownUtils.hide();
                    setResultText(2, "类型");
                    queryData(false);
                    break;
                case R.id.tv_confirm_type:
                    // Each type branch clears the map, then sets the type enum and currentPage=1,
                    // and adds only the non-empty inputs as strings. For example, proType 2 with
                    // min "5", max empty and office "3" gives PRIVATE_OFFICE,
                    // minPrivateStationAmount="5" and patternOffice="3".
                    if (proType == 1) {
                        queryMap.clear();
                        queryMap.put("shareRoomTypeEnum", "OPEN_STATION");
                        queryMap.put("currentPage", 1);
                        if (!TextUtils.isEmpty(editMinStation.getText().toString())) {
                            queryMap.put("minOpenStationAmount", editMinStation.getText().toString());
                        }
                        if (!TextUtils.isEmpty(editMaxStation.getText().toString())) {
                            queryMap.put("maxOpenStationAmount", editMaxStation.getText().toString());
                        }
                    } else if (proType == 2) {
                        queryMap.clear();
                        queryMap.put("shareRoomTypeEnum", "PRIVATE_OFFICE");
                        queryMap.put("currentPage", 1);
                        if (!TextUtils.isEmpty(editMinStation.getText().toString())) {
                            queryMap.put("minPrivateStationAmount", editMinStation.getText().toString());
                        }
                        if (!TextUtils.isEmpty(editMaxStation.getText().toString())) {
                            queryMap.put("maxPrivateStationAmount", editMaxStation.getText().toString());
                        }
                        if (!TextUtils.isEmpty(editOffice.getText().toString())) {
                            queryMap.put("patternOffice", editOffice.getText().toString());
                        }
                    } else if (proType == 3) {
                        queryMap.clear();
                        queryMap.put("shareRoomTypeEnum", "CUSTOMIZABLE");
                        queryMap.put("currentPage", 1);
                        // For the custom type, radio2 sends the inputs as station counts and
                        // radio3 sends them as an interval. Any other checked button, such as
                        // radio1, sends only the type enum and the page.
                        if (groupType.getCheckedRadioButtonId() == R.id.radio2) {
                            if (!TextUtils.isEmpty(editMinStation.getText().toString())) {
                                queryMap.put("minCustomizableStationAmount", editMinStation.getText().toString());
                            }
                            if (!TextUtils.isEmpty(editMaxStation.getText().toString())) {
                                queryMap.put("maxCustomizableStationAmount", editMaxStation.getText().toString());
                            }
                        } else if (groupType.getCheckedRadioButtonId() == R.id.radio3) {
                            if (!TextUtils.isEmpty(editMinStation.getText().toString())) {
                                queryMap.put("customIntervalMin", editMinStation.getText().toString());
                            }
                            if (!TextUtils.isEmpty(editMaxStation.getText().toString())) {
                                queryMap.put("customIntervalMax", editMaxStation.getText().toString());
                            }
                        }
                    }
                    DropdownUtils.hide();
                    setResultText(2, text);
                    queryData(false);
                    break;
            }
        }
    };

    /**
     * Re-enables all three type tabs. Each caller then disables the tapped tab, so this must run
     * before v.setEnabled(false).
     */
    public void setChhange() {
        for (TextView v : typeList) {
            v.setEnabled(true);
        }
    }

    /**
     * Binds the type menu widgets into fields used by onTypeClickListener. It fills typeList, so
     * calling it twice would add every tab to typeList again.
     */
    public void initTypeMenu(View view) {
        TextView tvReset = view.findViewById(R.id.tv_reset_type);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm_type);
        groupType = view.findViewById(R.id.group_type);
        layoutKJ = view.findViewById(R.id.layout_kongjian);
        editMinStation = view.findViewById(R.id.edit_min_station);
        editMaxStation = view.findViewById(R.id.edit_max_station);
        editOffice = view.findViewById(R.id.edit_office);
        unitName = view.findViewById(R.id.tv_unit_name);
        TextView tvType1 = view.findViewById(R.id.tv_type1);
        TextView tvType2 = view.findViewById(R.id.tv_type2);
        TextView tvType3 = view.findViewById(R.id.tv_type3);
        tvType1.setOnClickListener(onTypeClickListener);
        tvType2.setOnClickListener(onTypeClickListener);
        tvType3.setOnClickListener(onTypeClickListener);
        typeList.add(tvType1);
        typeList.add(tvType2);
        typeList.add(tvType3);
        tvReset.setOnClickListener(onTypeClickListener);
        tvConfirm.setOnClickListener(onTypeClickListener);
        // Radio1 hides the range row. Radio2 and radio3 show it and change the unit label, which
        // tells the user whether the same two inputs mean station counts or area.
        groupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        layoutKJ.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.radio2:
                        layoutKJ.setVisibility(View.VISIBLE);
                        unitName.setText("工位");
                        break;
                    case R.id.radio3:
                        layoutKJ.setVisibility(View.VISIBLE);
                        unitName.setText("面积");
                        break;
                }
            }
        });
    }

    /*价格搜索*/
    View.OnClickListener sharePriceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The disabled price tab marks the mode that confirm reads. Switching modes only
                // changes hints and the unit text; the entered numbers stay.
                case R.id.tv_unit:
                    tvUnitPrice.setEnabled(false);
                    tvToalPrice.setEnabled(true);
                    editmin.setHint("最低单价");
                    editTotal.setHint("最高单价");
                    tvUnit.setText("元/工位/月");
                    break;
                case R.id.tv_total:
                    tvUnitPrice.setEnabled(true);
                    tvToalPrice.setEnabled(false);
                    editmin.setHint("最低总价");
                    editTotal.setHint("最高总价");
                    tvUnit.setText("元/月");
                    break;
                // Reset empties both inputs and removes all four price keys. It does not close the
                // dropdown, change the label or query.
                case R.id.tv_reset_share_price:
                    editmin.setText("");
                    editTotal.setText("");
                    queryMap.remove("minPrice");
                    queryMap.remove("maxPrice");
                    queryMap.remove("minUnitPrice");
                    queryMap.remove("maxUnitPrice");
                    break;
                case R.id.tv_confirm_share_price:
                    // Unit-price mode writes minUnitPrice and maxUnitPrice and removes the
                    // total-price pair; total mode does the reverse. Input text is stored even
                    // when it is empty.
                    if (!tvUnitPrice.isEnabled()) {
                        queryMap.put("minUnitPrice", editmin.getText().toString());
                        queryMap.put("maxUnitPrice", editTotal.getText().toString());
                        queryMap.remove("minPrice");
                        queryMap.remove("maxPrice");
                    } else {
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("maxUnitPrice");
                        queryMap.put("minPrice", editmin.getText().toString());
                        queryMap.put("maxPrice", editTotal.getText().toString());
                    }
                    DropdownUtils.hide();
                    // The label depends on which inputs are filled. Min "100" with max "200" gives
                    // "100-200", min only gives "100以上", and max only gives "200以下". With both
                    // empty the label is null.
                    String botText = null;
                    if (!TextUtils.isEmpty(editmin.getText().toString()) && !TextUtils.isEmpty(editTotal.getText().toString())) {
                        botText = (editmin.getText().toString() + "-" + editTotal.getText().toString());
                    } else if (!TextUtils.isEmpty(editmin.getText().toString()) && TextUtils.isEmpty(editTotal.getText().toString())) {
                        botText = editmin.getText().toString() + "以上";
                    } else if (TextUtils.isEmpty(editmin.getText().toString()) && !TextUtils.isEmpty(editTotal.getText().toString())) {
                        botText = editTotal.getText().toString() + "以下";
                    }
                    setResultText(3, botText);
                    queryData(false);
                    break;
            }
        }
    };
    /**
     * Price widgets are assigned in initSharePrice; the listener above reads them only at click
     * time, so they must be bound first.
     */
    private TextView tvUnitPrice, tvToalPrice, tvUnit;
    private EditText editmin, editTotal;

    /**
     * Binds the price widgets and points the two mode tabs and both buttons at sharePriceClick. No
     * mode is selected here, so confirm uses the total-price keys until tv_unit is tapped.
     */
    public void initSharePrice(View view) {
        tvUnitPrice = view.findViewById(R.id.tv_unit);
        tvToalPrice = view.findViewById(R.id.tv_total);
        tvUnit = view.findViewById(R.id.text_unit_name);
        editmin = view.findViewById(R.id.edit_min_price);
        editTotal = view.findViewById(R.id.edit_max_price);
        TextView reset = view.findViewById(R.id.tv_reset_share_price);
        TextView confirm = view.findViewById(R.id.tv_confirm_share_price);
        tvUnitPrice.setOnClickListener(sharePriceClick);
        tvToalPrice.setOnClickListener(sharePriceClick);
        reset.setOnClickListener(sharePriceClick);
        confirm.setOnClickListener(sharePriceClick);
    }

    /*更多搜索*/

    private GridAreaAdapter qAdapter;
    /**
     * Selectable office-area types shown in a four-column grid. Each TypeBean carries its own
     * check flag, which confirm reads.
     */
    private List<TypeBean> listQy = new ArrayList<>();

    View.OnClickListener moreClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Reset removes the area filter, unchecks every type and queries again. It does
                // not update any header label.
                case R.id.tv_reset_quyu:
                    queryMap.remove("shareOfficeAreas");
                    for (TypeBean bean : listQy) {
                        bean.setCheck(false);
                    }
                    qAdapter.notifyDataSetChanged();
                    DropdownUtils.hide();
                    queryData(false);
                    break;
                case R.id.tv_confirm_quyu:
                    // Joins the checked ids with commas, adding a separator only after the first.
                    // For example, checked ids 2 and 5 give "2,5".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < listQy.size(); i++) {
                        if (listQy.get(i).isCheck()) {
                            // 以逗号分隔选中的区域
                            if (stringBuffer.length() > 0) {
                                stringBuffer.append(",");
                            }
                            stringBuffer.append(listQy.get(i).getId());
                        }
                    }
                    // Stores the StringBuffer object itself under shareOfficeAreas. The buffer is
                    // empty when nothing is checked.
                    queryMap.put("shareOfficeAreas", stringBuffer);
                    DropdownUtils.hide();
                    queryData(false);
                    break;
            }
        }
    };

    public void initShareMoreMenu(View view) {
        TextView reset = view.findViewById(R.id.tv_reset_quyu);
        TextView confirm = view.findViewById(R.id.tv_confirm_quyu);
        reset.setOnClickListener(moreClick);
        confirm.setOnClickListener(moreClick);
        RecyclerView rv = view.findViewById(R.id.share_area);
        qAdapter = new GridAreaAdapter(R.layout.item_share_area_text, listQy);
        rv.setAdapter(qAdapter);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Fetches the area types each time this init runs, drops the entry named "自定义", and
        // refills the grid through the shared list.
        ApiRequest.queryShareOfficeAreaTypeEnum(getActivity(),new MyObserver<List<TypeBean>>(getActivity()) {
            @Override
            public void onSuccess(List<TypeBean> data) {
                listQy.clear();
                for (TypeBean bean : data) {
                    if (!bean.getName().equals("自定义")) {
                        listQy.add(bean);
                    }
                }
                qAdapter.setNewData(listQy);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });

        // Toggles one type's check flag and redraws only that cell. Nothing is queried until
        // confirm.
        qAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TypeBean bean = listQy.get(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                } else {
                    bean.setCheck(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
    }

    /*默认排序*/
    private TextView tvDefault, tvsort1, tvsort2;
    /**
     * Set by initSort. When true, sorting writes websiteSortEnum; otherwise it writes
     * roomBbpSortEnum.
     */
    private boolean mWebiste;

    View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The default option removes the active sort key; the other two options write an
            // ascending or descending enum. In each case the tapped option is disabled to mark it
            // as current.
            if (v.getId() == R.id.tv_default) {
                if (mWebiste){
                    queryMap.remove("websiteSortEnum");
                }else {
                    queryMap.remove("roomBbpSortEnum");
                }
                tvDefault.setEnabled(false);
                tvsort1.setEnabled(true);
                tvsort2.setEnabled(true);
            } else if (v.getId() == R.id.tv_sort_low) {
                if (mWebiste){
                    queryMap.put("websiteSortEnum", "MIN_TO_MAX_STORAGE_STATION");
                }else {
                    queryMap.put("roomBbpSortEnum", "MIN_TO_MAX_UNIT_PRICE");
                }
                tvDefault.setEnabled(true);
                tvsort1.setEnabled(false);
                tvsort2.setEnabled(true);
            } else if (v.getId() == R.id.tv_sort_hight) {
                if (mWebiste){
                    queryMap.put("websiteSortEnum", "MAX_TO_MIN_STORAGE_STATION");
                }else {
                    queryMap.put("roomBbpSortEnum", "MAX_TO_MIN_UNIT_PRICE");
                }
                tvDefault.setEnabled(true);
                tvsort1.setEnabled(true);
                tvsort2.setEnabled(false);
            }
            // Every tap on a sort option closes the menu and queries, including a tap on the
            // option already selected.
            DropdownUtils.hide();
            queryData(false);
        }
    };

    /**
     * Wires the three sort options. The flag decides both the sort key and, when true, relabels
     * the options to sort by rentable station count instead of the default texts.
     */
    public void initSort(View view, boolean webiste) {
        mWebiste = webiste;
        tvDefault = view.findViewById(R.id.tv_default);
        tvsort1 = view.findViewById(R.id.tv_sort_low);
        tvsort2 = view.findViewById(R.id.tv_sort_hight);
        tvDefault.setOnClickListener(sortClick);
        tvsort1.setOnClickListener(sortClick);
        tvsort2.setOnClickListener(sortClick);
        if (webiste){
            tvsort1.setText("可租工位量从低到高");
            tvsort2.setText("可租工位量从高到低");
        }
    }
}
