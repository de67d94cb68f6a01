/*
 * Drives the dropdown filter menus of a listing page and keeps every chosen filter in one shared
 * queryMap. Each init method binds its menu's views and listeners and must run before those
 * listeners fire, since the fields they use are assigned there. Menu clicks add or remove keys,
 * and applying a choice hides the dropdown through DropdownUtils, lets the subclass label the tab
 * through setResultText and re-runs the search through queryData(false). The location menu has two
 * columns: metro lines or districts fetched lazily through ApiRequest and cached, then the
 * stations or business areas of the chosen item, each list headed by an all placeholder at index
 * 0. Single-choice lists and buttons mark the current choice by disabling the chosen view, and
 * subclasses supply getPageType, setResultText and queryData.
 */
package com.elvifen.ui.activity.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.bean.TypeBean;
import com.elvifen.menu.PriceBean;
import com.elvifen.menu.Station;
import com.elvifen.menu.SubwayLine;
import com.elvifen.menu.SubwayLineAdapter;
import com.elvifen.menu.adapter.PriceAdapter;
import com.elvifen.menu.adapter.StationAdapter;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.share.adapter.GridAreaAdapter;

import fj.dropdownmenu.lib.utils.DropdownUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseSelectActivity extends BaseNotitleActivity implements View.OnClickListener {

    /**
     * Passed straight to the region request, so it decides which districts the location menu
     * lists.
     */
    public abstract String getPageType();

    public abstract int getPage();


    /**
     * The single filter state shared by every menu. Handlers put and remove keys here and the
     * subclass reads the whole map in queryData. Values have mixed types: strings from text
     * fields, booleans, a List of station ids, the Integer page number 1 and a StringBuffer of
     * area ids.
     */
    protected Map<String, Object> queryMap = new HashMap<>();


    // 位置
    private TextView tvSelectArea;
    /**
     * Together with tvSelectArea, the enabled flag marks the active location mode: the disabled
     * button is the selected one, and the item listeners test isEnabled to tell subway mode from
     * district mode.
     */
    private TextView tvSelectSubway;
    private LinearLayout layoutSelectConfirm;
    /**
     * Cached results of the line and region requests. They stay null until the first successful
     * response, and a null value makes the tab click fetch instead of rebuilding from the cache.
     */
    private List<SubwayLine> mWayList;
    private List<SubwayLine> mAreaList;
    /**
     * Backing list of the first column, handed to sAdapter at construction. It is cleared and
     * refilled in place, with a SubwayLine(false) placeholder at index 0 that stands for all.
     */
    private List<SubwayLine> mSubLineList = new ArrayList<>();
    private SubwayLineAdapter sAdapter;
    private StationAdapter childAdapter;
    /**
     * Second-column list of stations or business areas; index 0 is an empty Station that stands
     * for all in the chosen group.
     */
    private List<Station> childrens = new ArrayList<>();


    /**
     * Handles the two mode tabs and the reset and confirm buttons of the location menu; the mode
     * tabs only rebuild the columns and never run a query themselves.
     */
    View.OnClickListener locationClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_reset_line: // 重置
                    // Reset removes only the subway keys and does not re-run the query or change
                    // the list selection.
                    queryMap.remove("lineId");
                    queryMap.remove("metroStationIds");
                    break;
                case R.id.tv_confirm_line:
                    break;
                case R.id.tv_select_area:
                    // District mode hides the reset and confirm bar, which only subway mode shows.
                    layoutSelectConfirm.setVisibility(View.GONE);
                    // The first visit fetches the regions, and its response fills the column
                    // asynchronously. Later visits rebuild the column from the cache without a
                    // network call.
                    if (mAreaList == null) {
                        queryRegionsByCityIds();
                    } else {
                        mSubLineList.clear();
                        mSubLineList.add(new SubwayLine(false));
                        mSubLineList.addAll(mAreaList);
                        sAdapter.setNewData(mSubLineList);
                    }
                    // Disabling the tapped tab is what the item listeners read as district mode.
                    tvSelectSubway.setEnabled(true);
                    tvSelectArea.setEnabled(false);
                    // Clearing the second column keeps the previous mode's stations or areas from
                    // staying visible under the new first column.
                    childrens.clear();
                    childAdapter.setNewData(childrens);

                    break;
                case R.id.tv_select_subway:
                    layoutSelectConfirm.setVisibility(View.VISIBLE);
                    if (mWayList == null) { // 地铁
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
                    // Forgets the chosen district, which the business-area branch would otherwise
                    // send again as regionId.
                    regionId = "";
                    break;
            }
        }
    };

    /**
     * District id chosen in the first column. A later business-area click in the second column
     * reads it back to send it together with businessAreaId.
     */
    private String regionId;

    /**
     * Set by initSort and read by the sort listener to choose between the website and room sort
     * keys.
     */
    private boolean mWebiste;

    //  selectWebsite = true 则是共享中心
    public void initLocationMenu(View view, boolean selectWebsite) {
        // This must run before any location click, because it assigns the views and both adapters
        // that the listeners use. It ends by clicking the district tab so the first column starts
        // with regions.
        tvSelectArea = view.findViewById(R.id.tv_select_area);
        tvSelectSubway = view.findViewById(R.id.tv_select_subway);
        TextView tvResetLine = view.findViewById(R.id.tv_reset_line);
        TextView tvConfirmLine = view.findViewById(R.id.tv_confirm_line);

        layoutSelectConfirm = view.findViewById(R.id.layout_select_confirm);

        RecyclerView firstRecyclerView = view.findViewById(R.id.first_recyclerview);
        RecyclerView secondRecyclerView = view.findViewById(R.id.second_recyclerview);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mSubLineList itself, so the in-place clear and refill plus
        // setNewData keep one shared list.
        sAdapter = new SubwayLineAdapter(R.layout.item_text, mSubLineList);
        firstRecyclerView.setAdapter(sAdapter);


        // The same sharing applies here: childrens is both the adapter's data and the list the
        // fetch callbacks refill.
        childAdapter = new StationAdapter(R.layout.item_text, childrens);
        secondRecyclerView.setAdapter(childAdapter);


        // First-column click: the selected row either applies the all filter at once or loads the
        // second column for the chosen line or district.
        sAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped row is disabled, which the adapter shows as chosen,
                // and every other row is enabled.
                for (int i = 0; i < mSubLineList.size(); i++) {
                    if (i == position) {
                        mSubLineList.get(i).setEnable(false);
                    } else {
                        mSubLineList.get(i).setEnable(true);
                    }
                }
                sAdapter.notifyDataSetChanged();
                // Row 0 is the all placeholder. The handler drops the keys of the active mode
                // only, clears the second column and runs the query at once, with no second-level
                // pick.
                if (position == 0) { // 全部

                    // A disabled subway button means subway mode, and a disabled district button
                    // means district mode. If neither is disabled, no key is touched.
                    if (!tvSelectSubway.isEnabled()) { // 地铁
                        queryMap.remove("lineId");
                        queryMap.remove("metroStationIds");
                    } else if (!tvSelectArea.isEnabled()) { // 地址
                        queryMap.remove("regionId");
                        queryMap.remove("businessAreaId");
                    }
                    childrens.clear();
                    childAdapter.notifyDataSetChanged();
                    DropdownUtils.hide();
                    // Tab index 1 is the location tab; null is passed for the all row.
                    setResultText(1, null);
                    queryData(false);
                } else { // 不全部走到这里
                    // Any other row only starts loading the second column and records the
                    // first-level key. No query runs until a second-column row is chosen.
                    if (!tvSelectSubway.isEnabled()) { // 地铁
                        selectMetroStationByCityCode(mSubLineList.get(position).getId());
                        queryMap.put("lineId", mSubLineList.get(position).getId()); // 地铁线
                    } else if (!tvSelectArea.isEnabled()) { // 地址
                        // selectWebsite picks the source of the second column: business areas from
                        // the website query when true, the region query otherwise.
                        if (selectWebsite) {
                            queryBusinessAreaByWebsite(mSubLineList.get(position).getId());
                        } else {
                            selectRegion(mSubLineList.get(position).getId());
                        }

                        // Stored in the field as well as in the map, so the business-area branch
                        // in the second column can put it back.
                        regionId = mSubLineList.get(position).getId(); // 行政区
                        queryMap.put("regionId", mSubLineList.get(position).getId()); // 行政区
                    }


                }

            }
        });
        // Second-column click: this is the step that applies a location filter, so it always ends
        // by hiding the dropdown and querying.
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < childrens.size(); i++) {
                    if (i == position) {
                        childrens.get(i).setEnable(false);
                    } else {
                        childrens.get(i).setEnable(true);
                    }
                }
                childAdapter.notifyDataSetChanged();

                // Row 0 keeps the first-level key, lineId or regionId, and removes only the
                // second-level keys.
                if (position == 0) { // 点击组全部
                    queryMap.remove("metroStationIds");
                    queryMap.remove("businessAreaId");
                } else { // 不是全部
                    // The branch depends on the item's parent id. An item with a parent id is
                    // handled as a metro station, and one without as a business area.
                    if (!TextUtils.isEmpty(childrens.get(position).getParentId())) {// 所有地铁站
                        // The station filter is sent as a one-element List, so this click selects
                        // a single station.
                        List<String> stationIds = new ArrayList<>();
                        stationIds.add(childrens.get(position).getId());
                        queryMap.put("lineId", childrens.get(position).getParentId()); // 地铁线路
                        queryMap.put("metroStationIds", stationIds); // 地铁站
                        // Clearing the other mode's keys keeps subway and district filters from
                        // being sent together.
                        queryMap.remove("regionId");
                        queryMap.remove("businessAreaId");
                    } else {
                        // regionId comes from the field set by the last first-column click in
                        // district mode.
                        queryMap.put("regionId", regionId);
                        queryMap.put("businessAreaId", childrens.get(position).getId()); // 商圈
                        queryMap.remove("lineId");
                        queryMap.remove("metroStationIds");
                    }
                }

                // For row 0 the placeholder Station's name is passed as the label.
                DropdownUtils.hide();
                setResultText(1, childrens.get(position).getName());
                queryData(false);
            }
        });

        tvSelectSubway.setOnClickListener(locationClick);
        tvSelectArea.setOnClickListener(locationClick);
        tvResetLine.setOnClickListener(locationClick);
        tvConfirmLine.setOnClickListener(locationClick);

        // 默认第一次进入的区域
        tvSelectArea.performClick();
    }

    /**
     * Loads the metro lines for a fixed city code and shows them under the all placeholder.
     * onFailure does nothing, so mWayList stays null and the next subway-tab click requests again.
     */
    public void queryLine() {
        ApiRequest.selectMetroLineByCityCode(this, "SHENZHEN", new MyObserver<List<SubwayLine>>(this, false) {
            @Override
            public void onSuccess(List<SubwayLine> responseData) {
                // Caching the response lets later tab switches rebuild the column without a
                // request.
                mWayList = responseData;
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

    /**
     * The page type from the subclass selects the region set. On failure mAreaList stays null, so
     * the next district-tab click requests again.
     */
    public void queryRegionsByCityIds() {
        ApiRequest.queryRegionsByCityIds(this, getPageType(), new MyObserver<List<SubwayLine>>(this, false) {
            @Override
            public void onSuccess(List<SubwayLine> responseData) {
                mAreaList = responseData;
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
     * @param id 线路 Id
     */
    public void selectMetroStationByCityCode(String id) {
        // Replaces the second column with the stations of the given line. The list gets an empty
        // Station first as the all row, and the same list instance is passed back to the adapter.
        ApiRequest.selectMetroStationByCityCode(this, id, new MyObserver<List<Station>>(this, false) {
            @Override
            public void onSuccess(List<Station> responseData) {
                childrens.clear();
                childrens.add(new Station());
                childrens.addAll(responseData);

                childAdapter.setNewData(childrens);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    public void selectRegion(String id) {
        // Fills the second column with the sub-areas of a district for the non-website pages, in
        // the same layout with the placeholder first.
        ApiRequest.selectRegion(this, id, new MyObserver<List<Station>>(this, false) {
            @Override
            public void onSuccess(List<Station> responseData) {
                childrens.clear();
                childrens.add(new Station());
                childrens.addAll(responseData);

                childAdapter.setNewData(childrens);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    public void queryBusinessAreaByWebsite(String id) {
        // Used in place of selectRegion when the location menu was built with selectWebsite true.
        ApiRequest.queryBusinessAreaByWebsite(this, id, new MyObserver<List<Station>>(this, false) {
            @Override
            public void onSuccess(List<Station> responseData) {
                // Same layout as the station list: the "all" placeholder, then the business areas.
                childrens.clear();
                childrens.add(new Station());
                childrens.addAll(responseData);
                childAdapter.setNewData(childrens);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    //******************************************租金***********************************

    private List<PriceBean> list1;
    /**
     * These are the presets for the two price modes: list1 for unit price and list2 for total
     * price. Each starts with PriceBean(false) as the all row. The first real row has a lower
     * bound of 0 and the last row an upper bound of 0, and both stand for an open end, which the
     * click handler turns into a missing key.
     */
    private List<PriceBean> list2;

    /**
     * Builds the rent menu in unit-price mode. Adapter type 0 marks unit price and type 1 marks
     * total price, and the item listener and priceClick read that type to choose the key pair.
     */
    public void initPriceMenu(View view) {
        list1 = new ArrayList<>();
        list1.add(new PriceBean(false));
        list1.add(new PriceBean(0, 50));
        list1.add(new PriceBean(50, 80));
        list1.add(new PriceBean(80, 100));
        list1.add(new PriceBean(100, 150));
        list1.add(new PriceBean(150, 200));
        list1.add(new PriceBean(200, 0));

        list2 = new ArrayList<>();
        list2.add(new PriceBean(false));
        list2.add(new PriceBean(0.0, 0.5));
        list2.add(new PriceBean(0.5, 1.0));
        list2.add(new PriceBean(1.0, 2.0));
        list2.add(new PriceBean(2.0, 3.0));
        list2.add(new PriceBean(3.0, 5.0));
        list2.add(new PriceBean(5.0, 10.0));
        list2.add(new PriceBean(10.0, 0.0));

        tvUnitPrice = view.findViewById(R.id.tv_unit);
        tvToalPrice = view.findViewById(R.id.tv_total);
        tvUnit = view.findViewById(R.id.text_unit_name);
        TextView tvResetPrice = view.findViewById(R.id.tv_reset_price);
        TextView tvConfirmPrice = view.findViewById(R.id.tv_confirm_price);
        editmin = view.findViewById(R.id.edit_min_price);
        editTotal = view.findViewById(R.id.edit_max_price);


        RecyclerView priceRecyclerView = view.findViewById(R.id.price_recyclerview);
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // priceList is the adapter's list. Switching mode later swaps its contents between list1
        // and list2 rather than replacing the list object.
        priceList.addAll(list1);
        pAdapter = new PriceAdapter(R.layout.item_text, priceList);
        pAdapter.setType(0);
        priceRecyclerView.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < priceList.size(); i++) {
                    if (i == position) {
                        priceList.get(i).setEnable(false);
                    } else {
                        priceList.get(i).setEnable(true);
                    }
                }
                pAdapter.notifyDataSetChanged();
                PriceBean bean = priceList.get(position);
                String temp = "";
                if (position == 0) { // 点击组全部
                    // The adapter type says which pair of keys the row clears or fills.
                    if (pAdapter.getType() == 0) {
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("maxUnitPrice");
                    } else if (pAdapter.getType() == 1) {
                        queryMap.remove("minPrice");
                        queryMap.remove("maxPrice");
                    }

                    temp = "";
                } else { // 不是全部
                    // A preset row writes both bounds first. The position checks below then trim
                    // the open-ended side.
                    if (pAdapter.getType() == 0) {
                        queryMap.put("minUnitPrice", bean.getMinunitPrice());
                        queryMap.put("maxUnitPrice", bean.getMaxunitPrice());
                        // Removing the other pair keeps unit and total bounds from being sent
                        // together.
                        queryMap.remove("minPrice");
                        queryMap.remove("maxPrice");

                        temp = bean.getMinunitPrice() + "-" + bean.getMaxunitPrice();
                    } else if (pAdapter.getType() == 1) {
                        queryMap.put("minPrice", bean.getMinPrice());
                        queryMap.put("maxPrice", bean.getMaxPrice());
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("maxUnitPrice");

                        temp = bean.getMinPrice() + "-" + bean.getMaxPrice();
                    }
                    // 首行只有上限、末行只有下限，不发 0
                    if (position == 1) {
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("minPrice");
                    } else if (position == priceList.size() - 1) {
                        queryMap.remove("maxUnitPrice");
                        queryMap.remove("maxPrice");
                        temp = temp.substring(0, temp.indexOf("-")) + "以上";
                    }
                }

                DropdownUtils.hide();
                // Tab index 2 is the rent tab in this menu; the all row passes an empty string.
                setResultText(2, temp);
                queryData(false);
            }
        });
        tvUnitPrice.setOnClickListener(priceClick);
        tvToalPrice.setOnClickListener(priceClick);
        tvResetPrice.setOnClickListener(priceClick);
        tvConfirmPrice.setOnClickListener(priceClick);


    }

    /**
     * Listener for the custom-range buttons and the unit/total mode buttons of the rent menu.
     */
    View.OnClickListener priceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_confirm_price: // 确定
                    // Custom bounds go under the key pair of the current adapter type. Empty
                    // fields are still stored, as empty strings.
                    if (pAdapter.getType() == 0) {
                        queryMap.put("minUnitPrice", editmin.getText().toString());
                        queryMap.put("maxUnitPrice", editTotal.getText().toString());
                        queryMap.remove("minPrice");
                        queryMap.remove("maxPrice");
                    } else  if (pAdapter.getType() == 1){
                        queryMap.put("minPrice", editmin.getText().toString());
                        queryMap.put("maxPrice", editTotal.getText().toString());
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("maxUnitPrice");
                    }

                    // Every preset row is re-enabled, so no preset shows as chosen once a custom
                    // range is applied.
                    for (int i = 0; i < priceList.size(); i++) {
                        priceList.get(i).setEnable(true);
                    }
                    pAdapter.notifyDataSetChanged();
                    DropdownUtils.hide();

                    // The label rules are: both fields give min-max, only a minimum gives it with
                    // the above suffix, only a maximum gives it with the below suffix, and two
                    // empty fields leave null.
                    String temp = null;
                    if (!TextUtils.isEmpty(editmin.getText().toString()) && !TextUtils.isEmpty(editTotal.getText().toString())) {// 两者都不为空
                        temp = editmin.getText().toString() + "-" + editTotal.getText().toString();
                    } else if (!TextUtils.isEmpty(editmin.getText().toString()) && TextUtils.isEmpty(editTotal.getText().toString())) {// 最低有值
                        temp = editmin.getText().toString() + "以上";
                    } else if (TextUtils.isEmpty(editmin.getText().toString()) && !TextUtils.isEmpty(editTotal.getText().toString())) {// 最高有值
                        temp = editTotal.getText().toString() + "以下";
                    }
                    setResultText(2, temp);
                    queryData(false);
                    break;
                // Reset only clears the two fields. queryMap and the results keep the previous
                // range until the next confirm or preset click.
                case R.id.tv_reset_price: // 重置
                    editmin.setText("");
                    editTotal.setText("");
                    break;
                // Switching to total price swaps the presets to list2 and sets type 1. queryMap is
                // left as it is, so bounds from the other mode remain until a new choice is made.
                case R.id.tv_total:
                    tvUnitPrice.setEnabled(true);
                    tvToalPrice.setEnabled(false);
                    editmin.setHint("最低总价");
                    editTotal.setHint("最高总价");
                    tvUnit.setText("万元/月");
                    priceList.clear();
                    priceList.addAll(list2);
                    pAdapter.setType(1);
                    pAdapter.notifyDataSetChanged();
                    break;
                case R.id.tv_unit:
                    tvUnitPrice.setEnabled(false);
                    tvToalPrice.setEnabled(true);
                    editmin.setHint("最低单价");
                    editTotal.setHint("最高单价");
                    tvUnit.setText("元/m²/月");
                    priceList.clear();
                    priceList.addAll(list1);
                    pAdapter.setType(0);
                    pAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    private PriceAdapter pAdapter;
    /**
     * initPriceMenu and initSharePrice both assign tvUnitPrice, tvToalPrice, tvUnit, editmin and
     * editTotal. A page that calls both keeps the views from the later call.
     */
    private EditText editmin;
    private EditText editTotal;
    private List<PriceBean> priceList = new ArrayList<>();
    private TextView tvUnitPrice; // 单价 总价
    private TextView tvToalPrice; // 单价 总价
    private TextView tvUnit;

    //****************************共享租金*******************************


    // 共享中心 租金
    public void initSharePrice(View view) {

        // Shared-center rent menu without presets: it has just the mode buttons and two fields,
        // all handled by sharePriceClick.
        tvUnitPrice = view.findViewById(R.id.tv_unit);
        tvToalPrice = view.findViewById(R.id.tv_total);
        tvUnit = view.findViewById(R.id.text_unit_name);
        editmin = view.findViewById(R.id.edit_min_price);
        editTotal = view.findViewById(R.id.edit_max_price);
        TextView tvResetSharePrice = view.findViewById(R.id.tv_reset_share_price);
        TextView tvConfirmSharePrice = view.findViewById(R.id.tv_confirm_share_price);

        tvUnitPrice.setOnClickListener(sharePriceClick);
        tvToalPrice.setOnClickListener(sharePriceClick);
        tvResetSharePrice.setOnClickListener(sharePriceClick);
        tvConfirmSharePrice.setOnClickListener(sharePriceClick);
    }

    View.OnClickListener sharePriceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_confirm_share_price: // 确定
                    // Here the mode is read from the buttons, not from an adapter type. An enabled
                    // unit button means total mode is active, so the total keys are written.
                    if (tvUnitPrice.isEnabled()) {
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("maxUnitPrice");
                        queryMap.put("minPrice", editmin.getText().toString());
                        queryMap.put("maxPrice", editTotal.getText().toString());
                    } else {
                        queryMap.put("minUnitPrice", editmin.getText().toString());
                        queryMap.put("maxUnitPrice", editTotal.getText().toString());
                        queryMap.remove("minPrice");
                        queryMap.remove("maxPrice");
                    }

                    String temp = null;
                    if (!TextUtils.isEmpty(editmin.getText().toString()) && !TextUtils.isEmpty(editTotal.getText().toString())) {// 两者都不为空
                        temp = editmin.getText().toString() + "-" + editTotal.getText().toString();
                    } else if (!TextUtils.isEmpty(editmin.getText().toString()) && TextUtils.isEmpty(editTotal.getText().toString())) {// 最低有值
                        temp = editmin.getText().toString() + "以上";
                    } else if (TextUtils.isEmpty(editmin.getText().toString()) && !TextUtils.isEmpty(editTotal.getText().toString())) {// 最高有值
                        temp = editTotal.getText().toString() + "以下";
                    }
                    setResultText(3, temp);
                    DropdownUtils.hide();
                    queryData(false);
                    break;
                // Unlike the rent-menu reset, this one also drops every price key, clears the
                // label and re-runs the query.
                case R.id.tv_reset_share_price: // 重置
                    editmin.setText("");
                    editTotal.setText("");
                    queryMap.remove("minPrice");
                    queryMap.remove("maxPrice");
                    queryMap.remove("minUnitPrice");
                    queryMap.remove("maxUnitPrice");

                    setResultText(3, null);
                    DropdownUtils.hide();
                    queryData(false);
                    break;
                // Mode switches only change the buttons, hints and unit text. The stored keys stay
                // until the next confirm or reset.
                case R.id.tv_total:
                    tvUnitPrice.setEnabled(true);
                    tvToalPrice.setEnabled(false);
                    editmin.setHint("最低总价");
                    editTotal.setHint("最高总价");
                    tvUnit.setText("元/月");
                    break;
                case R.id.tv_unit:
                    tvUnitPrice.setEnabled(false);
                    tvToalPrice.setEnabled(true);
                    editmin.setHint("最低单价");
                    editTotal.setHint("最高单价");
                    tvUnit.setText("元/工位/月");
                    break;
            }
        }
    };

//******************************************面积***********************************

    private List<PriceBean> areAList;

    /**
     * Area presets follow the price-list layout: an all row, then ranges whose first lower bound
     * and last upper bound are 0 and mark an open end.
     */
    public void initAreaMenu(View view) {
        areAList = new ArrayList<>();
        areAList.add(new PriceBean(false));
        areAList.add(new PriceBean(0, 100));
        areAList.add(new PriceBean(100, 200));
        areAList.add(new PriceBean(200, 300));
        areAList.add(new PriceBean(300, 500));
        areAList.add(new PriceBean(500, 1000));
        areAList.add(new PriceBean(1000, 0));

        editMinArea = view.findViewById(R.id.edit_min_area);
        editMaxArea = view.findViewById(R.id.edit_max_area);
        TextView tvResetArea = view.findViewById(R.id.tv_reset_area);
        TextView tvConfirmArea = view.findViewById(R.id.tv_confirm_area);
        tvResetArea.setOnClickListener(areaClick);
        tvConfirmArea.setOnClickListener(areaClick);

        RecyclerView areaRecyclerView = view.findViewById(R.id.area_recyclerview);
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list click below and the custom confirm both refresh it through areaAdapter.
        areaAdapter = new PriceAdapter(R.layout.item_text, areAList);
        areaAdapter.setType(2);
        areaRecyclerView.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < areAList.size(); i++) {
                    if (i == position) {
                        areAList.get(i).setEnable(false);
                    } else {
                        areAList.get(i).setEnable(true);
                    }
                }
                areaAdapter.notifyDataSetChanged();
                PriceBean bean = areAList.get(position);
                if (position == 0) { // 点击组全部
                    queryMap.remove("maxCoveredArea");
                    queryMap.remove("minCoveredArea");
                } else { // 不是全部
                    // Row 1, built from 0 and 100, sends only the maximum. The last row, built
                    // from 1000 and 0, sends only the minimum. Middle rows send both, so a 0 bound
                    // is not sent from a preset.
                    if (position == 1) { // 第一个
                        queryMap.put("maxCoveredArea", bean.getMaxunitPrice());
                        queryMap.remove("minCoveredArea");
                    } else if (position == areAList.size() - 1) { // 最后一个
                        queryMap.put("minCoveredArea", bean.getMinunitPrice());
                        queryMap.remove("maxCoveredArea");
                    } else {
                        queryMap.put("minCoveredArea", bean.getMinunitPrice());
                        queryMap.put("maxCoveredArea", bean.getMaxunitPrice());
                    }
                }
                // The label is read from the clicked row's view rather than the bean, so it shows
                // the text the adapter rendered; tab index 3 is used.
                TextView textUnit = view.findViewById(R.id.tv_menu_name);
                DropdownUtils.hide();
                setResultText(3, textUnit.getText().toString());
                queryData(false);
            }
        });
    }


    View.OnClickListener areaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Reset clears the fields and both area keys, puts the tab's default title back
                // and re-runs the query.
                case R.id.tv_reset_area: // 重置

                    editMinArea.setText("");
                    editMaxArea.setText("");

                    queryMap.remove("minCoveredArea");
                    queryMap.remove("maxCoveredArea");
                    DropdownUtils.hide();
                    setResultText(3, "面积");
                    queryData(false);
                    break;
                case R.id.tv_confirm_area:
                    // Confirm stores both field texts even when they are empty, and re-enables
                    // every preset so none shows as chosen.
                    queryMap.put("minCoveredArea", editMinArea.getText().toString());
                    queryMap.put("maxCoveredArea", editMaxArea.getText().toString());

                    for (int i = 0; i < areAList.size(); i++) {
                        areAList.get(i).setEnable(true);
                    }
                    areaAdapter.notifyDataSetChanged();
                    String temp = null;
                    if (!TextUtils.isEmpty(editMinArea.getText().toString()) && !TextUtils.isEmpty(editMaxArea.getText().toString())) {// 两者都不为空
                        temp = editMinArea.getText().toString() + "-" + editMaxArea.getText().toString();
                    } else if (!TextUtils.isEmpty(editMinArea.getText().toString()) && TextUtils.isEmpty(editMaxArea.getText().toString())) {// 最低有值
                        temp = editMinArea.getText().toString() + "以上";
                    } else if (TextUtils.isEmpty(editMinArea.getText().toString()) && !TextUtils.isEmpty(editMaxArea.getText().toString())) {// 最高有值
                        temp = editMaxArea.getText().toString() + "以下";
                    }
                    DropdownUtils.hide();
                    setResultText(3, temp);
                    queryData(false);
                    break;
            }

        }
    };
    private EditText editMinArea;
    private EditText editMaxArea;
    private PriceAdapter areaAdapter;

    //******************************************类型***********************************
    private RadioGroup groupType;
    /**
     * Row holding the min and max count fields; the type buttons and the radio group show or hide
     * it.
     */
    private LinearLayout layoutKJ;
    private EditText editMinStation;
    private EditText editMaxStation;
    private EditText editOffice;
    /**
     * The three type buttons. setChhange re-enables them all, so the one typeClick disables marks
     * the chosen type.
     */
    private List<TextView> typeList = new ArrayList<>();

    private TextView unitName;
    /**
     * Chosen type, 1 to 3, set by typeClick and read on confirm. While it is still 0, confirm
     * leaves queryMap unchanged but still hides the dropdown and queries.
     */
    int proType;

    public void initTypeMenu(View view) {
        TextView tvResetType = view.findViewById(R.id.tv_reset_type);
        TextView tvConfirmType = view.findViewById(R.id.tv_confirm_type);

        groupType = view.findViewById(R.id.group_type);
        layoutKJ = view.findViewById(R.id.layout_kongjian);
        editMinStation = view.findViewById(R.id.edit_min_station);
        editMaxStation = view.findViewById(R.id.edit_max_station);
        editOffice = view.findViewById(R.id.edit_office);
        unitName = view.findViewById(R.id.tv_unit_name);
        TextView type1 = view.findViewById(R.id.tv_type1);
        TextView type2 = view.findViewById(R.id.tv_type2);
        TextView type3 = view.findViewById(R.id.tv_type3);

        typeList.add(type1);
        typeList.add(type2);
        typeList.add(type3);
        tvResetType.setOnClickListener(onTypeClickListener);
        tvConfirmType.setOnClickListener(onTypeClickListener);
        // The radio group only matters for the customizable type. Option 1 hides the range fields,
        // options 2 and 3 show them and change the unit label, and confirm reads the checked
        // option to choose the key pair.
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

    /**
     * Receives the clicked type button. It re-enables all three, disables the clicked one, records
     * proType and the label text, and sets which inputs are visible; nothing reaches queryMap
     * until confirm.
     */
    public void typeClick(View view) {
        setChhange();
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.tv_type1:
                proType = 1;
                layoutKJ.setVisibility(View.VISIBLE);
                editOffice.setVisibility(View.GONE);
                groupType.setVisibility(View.INVISIBLE);
                text = "开放工位";
                break;
            case R.id.tv_type2:
                proType = 2;
                layoutKJ.setVisibility(View.VISIBLE);
                editOffice.setVisibility(View.VISIBLE);
                groupType.setVisibility(View.INVISIBLE);
                text = "独立办公室";
                break;
            case R.id.tv_type3:
                proType = 3;
                layoutKJ.setVisibility(View.INVISIBLE);
                editOffice.setVisibility(View.GONE);
                groupType.setVisibility(View.VISIBLE);
                text = "可定制";
                break;
        }
    }

    /**
     * Label for the type tab, set by typeClick and passed on confirm; it is null before any type
     * is chosen.
     */
    String text;

    View.OnClickListener onTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                // Reset clears the whole queryMap, not only the type keys, so location, price,
                // area, more and sort filters are dropped as well. proType and text keep their
                // values.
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
                    // Each type branch starts from an empty queryMap, then adds the type enum and
                    // currentPage 1. Confirming a type therefore also drops every other filter.
                    if (proType == 1) { // 开放工位
                        queryMap.clear();
                        queryMap.put("shareRoomTypeEnum", "OPEN_STATION");
                        queryMap.put("currentPage", 1);
                        // Count bounds are only sent when entered; an empty field adds no key.
                        if (!TextUtils.isEmpty(editMinStation.getText().toString())) {
                            queryMap.put("minOpenStationAmount", editMinStation.getText().toString());
                        }
                        if (!TextUtils.isEmpty(editMaxStation.getText().toString())) {
                            queryMap.put("maxOpenStationAmount", editMaxStation.getText().toString());
                        }
                    } else if (proType == 2) { // 独立办公室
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
                    } else if (proType == 3) { // 可定制
                        queryMap.clear();
                        queryMap.put("shareRoomTypeEnum", "CUSTOMIZABLE");
                        queryMap.put("currentPage", 1);
                        // For the customizable type, radio2 sends station-count bounds and radio3
                        // sends interval bounds, both from the same two fields. radio1 sends only
                        // the type.
                        if (groupType.getCheckedRadioButtonId() == R.id.radio2) { // 可定制 工位
                            if (!TextUtils.isEmpty(editMinStation.getText().toString())) {
                                queryMap.put("minCustomizableStationAmount", editMinStation.getText().toString());
                            }
                            if (!TextUtils.isEmpty(editMaxStation.getText().toString())) {
                                queryMap.put("maxCustomizableStationAmount", editMaxStation.getText().toString());
                            }
                        } else if (groupType.getCheckedRadioButtonId() == R.id.radio3) { // 可定制 面积
                            if (!TextUtils.isEmpty(editMinStation.getText().toString())) {
                                queryMap.put("customIntervalMin", editMinStation.getText().toString());
                            }
                            if (!TextUtils.isEmpty(editMaxStation.getText().toString())) {
                                queryMap.put("customIntervalMax", editMaxStation.getText().toString());
                            }
                        }
                    }
                    // Tab index 2 labels the type tab with the text chosen in typeClick.
                    DropdownUtils.hide();
                    setResultText(2, text);
                    queryData(false);
                    break;
            }

        }
    };


    //******************************************更多***********************************
    private List<TextView> singleList = new ArrayList<>();
    /**
     * singleList holds the decoration buttons, where one disabled button marks the choice.
     * muliteList holds toggle buttons whose selected state is read on confirm.
     */
    private List<TextView> muliteList = new ArrayList<>();

    public void initMoreMenu(View view) {
        TextView tvResetMore = view.findViewById(R.id.tv_reset_more);
        TextView tvConfirmMore = view.findViewById(R.id.tv_confirm_more);

        tvResetMore.setOnClickListener(onMoreClickListener);
        tvConfirmMore.setOnClickListener(onMoreClickListener);

        TextView tab1 = view.findViewById(R.id.tv_tab1);
        TextView tab2 = view.findViewById(R.id.tv_tab2);
        TextView tab3 = view.findViewById(R.id.tv_tab3);
        TextView tab4 = view.findViewById(R.id.tv_tab4);
        TextView tab5 = view.findViewById(R.id.tv_tab5);

        singleList.add(tab1);
        singleList.add(tab2);
        singleList.add(tab3);
        singleList.add(tab4);
        singleList.add(tab5);


        TextView tab6 = view.findViewById(R.id.tv_tab6);
        TextView tab7 = view.findViewById(R.id.tv_tab7);
        TextView tab8 = view.findViewById(R.id.tv_tab8);
        TextView tab9 = view.findViewById(R.id.tv_tab9);
        TextView tab10 = view.findViewById(R.id.tv_tab10);
        TextView tab11 = view.findViewById(R.id.tv_tab11);
        TextView tab12 = view.findViewById(R.id.tv_tab12);
        TextView tab13 = view.findViewById(R.id.tv_tab13);


        muliteList.add(tab6);
        muliteList.add(tab7);
        muliteList.add(tab8);
        muliteList.add(tab9);
        muliteList.add(tab10);
        muliteList.add(tab11);
        muliteList.add(tab12);
        muliteList.add(tab13);


    }

    /**
     * Applies a decoration choice to queryMap at once but does not run the query; the next confirm
     * or other applied filter sends it. tab1 stands for any decoration and removes the key.
     */
    public void decorClick(View view) {
        setOther();
        view.setEnabled(false);

        if (view.getId() == R.id.tv_tab1) {
            queryMap.remove("roomDecorationEnum");
        } else if (view.getId() == R.id.tv_tab2) {
            queryMap.put("roomDecorationEnum", "WORKBLANK");
        } else if (view.getId() == R.id.tv_tab3) {
            queryMap.put("roomDecorationEnum", "NORMAL");
        } else if (view.getId() == R.id.tv_tab4) {
            queryMap.put("roomDecorationEnum", "HARDCOVER");
        } else if (view.getId() == R.id.tv_tab5) {
            queryMap.put("roomDecorationEnum", "DECORATING");
        }
    }

    /**
     * Toggles one multi-select button. queryMap only changes when the more menu is confirmed.
     */
    public void click(View view) {
        view.setSelected(!view.isSelected());
    }

    /**
     * Re-enables every decoration button so the next disabled one is the only marked choice.
     */
    public void setOther() {
        for (TextView tv : singleList) {
            tv.setEnabled(true);
        }
    }

    /**
     * Re-enables every type button before typeClick disables the chosen one.
     */
    public void setChhange() {
        for (TextView tv : typeList) {
            tv.setEnabled(true);
        }
    }

    /**
     * Clears the selected state of all eight toggle buttons.
     */
    public void resetOther() {
        for (TextView tv : muliteList) {
            tv.setSelected(false);
        }
    }

    View.OnClickListener onMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Reset removes every more-menu key, including the decoration key set by
                // decorClick, clears all toggles and re-enables the decoration buttons, then
                // queries.
                case R.id.tv_reset_more:

                    setOther();
                    resetOther();
                    queryMap.remove("havingImg");
                    queryMap.remove("havingKey");
                    queryMap.remove("elevator");
                    queryMap.remove("record");
                    queryMap.remove("doubleStructure");
                    queryMap.remove("directRent");
                    queryMap.remove("water");
                    queryMap.remove("customPattern");
                    queryMap.remove("roomDecorationEnum");

                    DropdownUtils.hide();

                    queryData(false);
                    break;
                case R.id.tv_confirm_more:

                    // Confirm walks all eight toggles. It puts true for each selected one and
                    // removes the key for each unselected one, so the map mirrors the buttons.
                    for (TextView tv : muliteList) {
                        if (tv.isSelected()) {
                            if (tv.getId() == R.id.tv_tab6) {
                                queryMap.put("havingImg", true);
                            } else if (tv.getId() == R.id.tv_tab7) {
                                queryMap.put("havingKey", true);
                            } else if (tv.getId() == R.id.tv_tab8) {
                                queryMap.put("elevator", true);
                            } else if (tv.getId() == R.id.tv_tab9) {
                                queryMap.put("record", true);
                            } else if (tv.getId() == R.id.tv_tab10) {
                                queryMap.put("doubleStructure", true);
                            } else if (tv.getId() == R.id.tv_tab11) {
                                queryMap.put("directRent", true);
                            } else if (tv.getId() == R.id.tv_tab12) {
                                queryMap.put("water", true);
                            } else if (tv.getId() == R.id.tv_tab13) {
                                queryMap.put("customPattern", true);
                            }
                        } else {
                            if (tv.getId() == R.id.tv_tab6) {
                                queryMap.remove("havingImg");
                            } else if (tv.getId() == R.id.tv_tab7) {
                                queryMap.remove("havingKey");
                            } else if (tv.getId() == R.id.tv_tab8) {
                                queryMap.remove("elevator");
                            } else if (tv.getId() == R.id.tv_tab9) {
                                queryMap.remove("record");
                            } else if (tv.getId() == R.id.tv_tab10) {
                                queryMap.remove("doubleStructure");
                            } else if (tv.getId() == R.id.tv_tab11) {
                                queryMap.remove("directRent");
                            } else if (tv.getId() == R.id.tv_tab12) {
                                queryMap.remove("water");
                            } else if (tv.getId() == R.id.tv_tab13) {
                                queryMap.remove("customPattern");
                            }
                        }

                    }
                    DropdownUtils.hide();
                    queryData(false);
                    break;
            }

        }
    };

    /**
     * Implemented by the subclass to label a tab. The tab indexes used here are 1 to 3, and text
     * may be null or empty.
     */
    public abstract void setResultText(int tabIndex, String text);


    /**
     * Called with false after every applied filter; the subclass runs the search from queryMap.
     */
    public abstract void queryData(boolean load);


    //******************************************更多***********************************
    private List<TypeBean> listQy = new ArrayList<>(); // 共享区域列表
    /**
     * Grid adapter over listQy, four columns wide, showing the shared office area types.
     */
    private GridAreaAdapter qAdapter;

    public void initShareMoreMenu(View view) {

        TextView tvResetQuyu = view.findViewById(R.id.tv_reset_quyu);
        TextView tvConfirmQuyu = view.findViewById(R.id.tv_confirm_quyu);
        tvResetQuyu.setOnClickListener(moreClick);
        tvConfirmQuyu.setOnClickListener(moreClick);

        RecyclerView shareAreaRecyclerView = view.findViewById(R.id.share_area);
        qAdapter = new GridAreaAdapter(R.layout.item_share_area_text, listQy);
        shareAreaRecyclerView.setAdapter(qAdapter);
        shareAreaRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The area types are loaded once when the menu is built. One item, matched by its name, is
        // left out, and the others are appended to listQy.
        ApiRequest.queryShareOfficeAreaTypeEnum(this, new MyObserver<List<TypeBean>>(this) {
            @Override
            public void onSuccess(List<TypeBean> responseData) {
                for (TypeBean bean: responseData) {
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


        // Tapping flips the bean's check flag and redraws only that cell; nothing is sent until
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

    View.OnClickListener moreClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_reset_quyu:
                    queryMap.remove("shareOfficeAreas");
                    for (TypeBean bean: listQy) {
                        bean.setCheck(false);
                    }
                    qAdapter.notifyDataSetChanged();
                    DropdownUtils.hide();
                    queryData(false);
                    break;
                case R.id.tv_confirm_quyu:
                    // Builds a comma-separated list of checked ids: checked ids 2 and 5 become
                    // 2,5. With nothing checked the buffer stays empty but is still stored.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < listQy.size(); i++) {
                        if (listQy.get(i).isCheck()) {
                            if (stringBuffer.length() > 0) {
                                stringBuffer.append(",");
                            }
                            stringBuffer.append(listQy.get(i).getId());
                        }
                    }

                    // The buffer object itself, not a String, is stored under shareOfficeAreas.
                    queryMap.put("shareOfficeAreas", stringBuffer);
                    DropdownUtils.hide();
                    queryData(false);
                    break;
            }

        }
    };


    //********************************************排序*******************************************
    private TextView tvDefault;
    private TextView tvsort1;
    private TextView tvsort2;

    /**
     * Sets mWebiste, which the sort listener reads. On the website page the two sort buttons are
     * relabelled to sort by rentable station count.
     */
    public void initSort(View view, boolean website) {
        // 是共享中心
        mWebiste = website;
        tvDefault = view.findViewById(R.id.tv_default);
        tvsort1 = view.findViewById(R.id.tv_sort_low);
        tvsort2 = view.findViewById(R.id.tv_sort_hight);
        tvDefault.setOnClickListener(sortClick);
        tvsort1.setOnClickListener(sortClick);
        tvsort2.setOnClickListener(sortClick);
        if (website) {
            tvsort1.setText("可租工位量从低到高");
            tvsort2.setText("可租工位量从高到低");
        }

    }

    View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Default removes the sort key for the current page kind. As in the other menus, the
            // disabled button marks the active sort.
            if (v.getId() == R.id.tv_default) { // 点击全部
                if (mWebiste) {
                    queryMap.remove("websiteSortEnum");
                } else {
                    queryMap.remove("roomBbpSortEnum");
                }
                tvDefault.setEnabled(false);
                tvsort1.setEnabled(true);
                tvsort2.setEnabled(true);
            } else if (v.getId() == R.id.tv_sort_low) { // 升序
                if (mWebiste) {
                    queryMap.put("websiteSortEnum", "MIN_TO_MAX_STORAGE_STATION");
                } else {
                    queryMap.put("roomBbpSortEnum", "MIN_TO_MAX_UNIT_PRICE");
                }
                tvDefault.setEnabled(true);
                tvsort1.setEnabled(false);
                tvsort2.setEnabled(true);
            } else if (v.getId() == R.id.tv_sort_hight) { // 降序
                if (mWebiste) {
                    queryMap.put("websiteSortEnum", "MAX_TO_MIN_STORAGE_STATION");
                } else {
                    queryMap.put("roomBbpSortEnum", "MAX_TO_MIN_UNIT_PRICE");
                }
                tvDefault.setEnabled(true);
                tvsort1.setEnabled(true);
                tvsort2.setEnabled(false);
            }
            DropdownUtils.hide();
            queryData(false);
        }
    };


}
