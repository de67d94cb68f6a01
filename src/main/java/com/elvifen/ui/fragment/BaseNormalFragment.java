/*
 * Builds the shared filter menus for listing screens and turns each choice into entries of
 * queryMap, a parameter map that every menu writes to and that subclasses consume in queryData.
 * Five menus are wired through init methods that a subclass calls with its inflated views:
 * location (area or metro, in a two-column list), price (unit or total), covered area, extra
 * "more" options, and sort order. Across the lists, a row marks itself chosen by being set not
 * enabled, and index 0 of each list is a placeholder row meaning "no limit", which removes the
 * menu's keys. Most handlers update queryMap, hide the dropdown through DropdownUtils, report a
 * label via setResultText, then call queryData(false); setResultText uses slot 1 for location, 2
 * for price and 3 for area.
 */
package com.elvifen.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.menu.PriceBean;
import com.elvifen.menu.Station;
import com.elvifen.menu.SubwayLine;
import com.elvifen.menu.SubwayLineAdapter;
import com.elvifen.menu.adapter.PriceAdapter;
import com.elvifen.menu.adapter.StationAdapter;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;

import fj.dropdownmenu.lib.utils.DropdownUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base that owns the filter state; concrete fragments supply the data loading, page type
 * and result labels through the abstract methods at the bottom.
 */
public abstract class BaseNormalFragment extends Fragment {

    /**
     * These two tabs also act as a mode flag: the one that is not enabled is the active mode, and
     * the list handlers read isEnabled() to decide between metro and region keys.
     */
    private TextView tvSelectArea;
    private TextView tvSelectSubway;
    private TextView tvUnitPrice;
    private TextView tvToalPrice;

    private TextView tvUnit;
    /**
     * Left column of the location menu; it shows either metro lines or regions, both loaded as
     * SubwayLine items.
     */
    private SubwayLineAdapter sAdapter;
    /**
     * Right column; it shows either stations of a line or business areas of a region, both as
     * Station items.
     */
    private StationAdapter childAdapter;
    private PriceAdapter pAdapter;
    private PriceAdapter areaAdapter;
    private EditText editmin;
    private EditText editTotal;

    /**
     * Request parameters collected from every menu; keys are added or removed in place, so a
     * choice in one menu stays in effect until that menu clears it or replaces it.
     */
    protected Map<String, Object> queryMap = new HashMap<>();
    /**
     * Backing list of the left column, refilled on each mode switch; the same instance is handed
     * to sAdapter, so clearing it also empties what the adapter shows.
     */
    private List<SubwayLine> mSubLineList = new ArrayList<>();
    private List<Station> childrens = new ArrayList<>();

    /**
     * Preset ranges for the unit price (list1) and total price (list2) modes; priceList is
     * refilled from one of them when the mode changes.
     */
    private List<PriceBean> list1;
    private List<PriceBean> list2;

    private EditText editMinArea;
    private EditText editMaxArea;
    private List<PriceBean> areAList;
    private LinearLayout layoutSelectConfirm;
    /**
     * Cached server results for metro lines and regions; null means not yet loaded, so the first
     * switch to a mode fetches and later switches reuse the cache.
     */
    private List<SubwayLine> mWayList;
    private List<SubwayLine> mAreaList;
    /**
     * Id of the region last tapped in area mode; it is sent as regionId when a business area is
     * picked, because Station rows for areas carry no parent id.
     */
    private String regionId;


    /**
     * Wires the location menu from the given root view; the listeners must be set before the
     * performClick at the end, which starts in area mode and loads regions.
     */
    public void initLocationMenu(View view) {
        tvSelectArea = view.findViewById(R.id.tv_select_area);
        tvSelectSubway = view.findViewById(R.id.tv_select_subway);
        TextView tvresetLine = view.findViewById(R.id.tv_reset_line);
        TextView tvconfirmLine = view.findViewById(R.id.tv_confirm_line);
        layoutSelectConfirm = view.findViewById(R.id.layout_select_confirm);

        RecyclerView lineRecyclerview = view.findViewById(R.id.first_recyclerview);
        RecyclerView childRecyclerview = view.findViewById(R.id.second_recyclerview);
        lineRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        childRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        sAdapter = new SubwayLineAdapter(R.layout.item_text, mSubLineList);
        lineRecyclerview.setAdapter(sAdapter);

        childAdapter = new StationAdapter(R.layout.item_text, childrens);
        childRecyclerview.setAdapter(childAdapter);

        // Tapping a left row marks it as the only chosen one, then either clears the active mode's
        // keys (placeholder row 0) or loads that row's children.
        sAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mSubLineList.size(); i++) {
                    if (i == position) {
                        mSubLineList.get(i).setEnable(false);
                    } else {
                        mSubLineList.get(i).setEnable(true);
                    }
                }
                sAdapter.notifyDataSetChanged();
                // Row 0 is the placeholder added ahead of the data; it only drops keys and empties
                // the right column, and it does not call queryData.
                if (position == 0) {
                    if (!tvSelectSubway.isEnabled()) {
                        queryMap.remove("metroLineId");
                        queryMap.remove("metroStationIds");
                    } else if (!tvSelectArea.isEnabled()) {
                        queryMap.remove("regionId");
                        queryMap.remove("businessAreaId");
                    }

                    childrens.clear();
                    childAdapter.notifyDataSetChanged();
                } else {
                    if (!tvSelectSubway.isEnabled()) {
                        selectMetroStationByCityCode(mSubLineList.get(position).getId());
                    } else if (!tvSelectArea.isEnabled()) {
                        selectRegion(mSubLineList.get(position).getId());
                        // Stored after selectRegion is started, but still before its async result
                        // arrives, so a child tap always sees the region whose children are shown.
                        regionId = mSubLineList.get(position).getId();
                    }
                }
            }
        });
        // Tapping a right row applies the location filter at once and runs a new query.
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
                // Row 0 is the placeholder Station added in the load callbacks; it removes the
                // child-level keys but leaves metroLineId and regionId in place.
                if (position == 0) {
                    queryMap.remove("metroStationIds");
                    queryMap.remove("businessAreaId");
                } else {
                    // A non-empty parent id marks a metro station: for example a station with id
                    // "s5" and parentId "l2" puts metroLineId "l2" and metroStationIds ["s5"], and
                    // removes the region keys so only one location filter is active.
                    if (!TextUtils.isEmpty(childrens.get(position).getParentId())) {
                        List<String> subStation = new ArrayList<>();
                        subStation.add(childrens.get(position).getId());
                        queryMap.put("metroLineId", childrens.get(position).getParentId());
                        queryMap.put("metroStationIds", subStation);
                        queryMap.remove("regionId");
                        queryMap.remove("businessAreaId");
                    } else {
                        //regionId businessAreaId
                        queryMap.put("regionId", regionId);
                        queryMap.put("businessAreaId", childrens.get(position).getId());
                        queryMap.remove("metroLineId");
                        queryMap.remove("metroStationIds");
                    }
                }
                DropdownUtils.hide();
                // The tapped row's name becomes the label for slot 1; for row 0 this is the
                // placeholder's name.
                setResultText(1, childrens.get(position).getName());
                queryData(false);
            }
        });

        tvSelectSubway.setOnClickListener(locationClick);
        tvSelectArea.setOnClickListener(locationClick);
        tvresetLine.setOnClickListener(locationClick);
        tvconfirmLine.setOnClickListener(locationClick);

        // Simulates a tap so the menu opens in area mode with its data requested, as if the user
        // had picked it.
        tvSelectArea.performClick();
    }

    /**
     * Handles the two mode tabs and the reset and confirm buttons of the location menu.
     */
    View.OnClickListener locationClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_select_area:
                    // The reset and confirm row is hidden in area mode and shown only in metro
                    // mode.
                    layoutSelectConfirm.setVisibility(View.GONE);
                    if (mAreaList == null) {
                        queryRegionsByCityIds();
                    } else {
                        // A placeholder SubwayLine(false) is put back at index 0 before the cached
                        // rows, so the "position == 0 means no limit" rule holds in both modes.
                        mSubLineList.clear();
                        mSubLineList.add(new SubwayLine(false));
                        mSubLineList.addAll(mAreaList);
                        sAdapter.setNewData(mSubLineList);
                    }
                    tvSelectSubway.setEnabled(true);
                    tvSelectArea.setEnabled(false);

                    // Switching mode always empties the right column, since its children belong to
                    // the other mode's list.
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
                    // Leaving area mode drops the remembered region so it cannot be sent with a
                    // later pick.
                    regionId = "";
                    break;
                case R.id.tv_reset_line:
                    // Reset only removes the metro keys; region keys set in area mode are left as
                    // they are.
                    queryMap.remove("metroLineId");
                    queryMap.remove("metroStationIds");
                    DropdownUtils.hide();
                    setResultText(1, null);

                    queryData(false);
                    break;
                case R.id.tv_confirm_line:
                    DropdownUtils.hide();
                    break;
            }
        }
    };

    /**
     * Loads the metro lines for the city code passed here, caches them in mWayList and shows them
     * behind the placeholder row.
     */
    public void queryLine() {
        ApiRequest.selectMetroLineByCityCode(getActivity(), "SHENZHEN", new MyObserver<List<SubwayLine>>(getActivity(), false) {
            @Override
            public void onSuccess(List<SubwayLine> subwayLines) {
                mWayList = subwayLines;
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
     * Loads the regions for the page type the subclass returns, caches them in mAreaList and shows
     * them behind the placeholder row.
     */
    public void queryRegionsByCityIds() {
        ApiRequest.queryRegionsByCityIds(getActivity(), getPageType(), new MyObserver<List<SubwayLine>>(getActivity(), false) {
            @Override
            public void onSuccess(List<SubwayLine> subwayLines) {
                mAreaList = subwayLines;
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
     * Fills the right column with the stations of one line, with an empty Station at index 0 as
     * the placeholder row.
     */
    public void selectMetroStationByCityCode(String id) {
        ApiRequest.selectMetroStationByCityCode(getActivity(), id, new MyObserver<List<Station>>(getActivity(), false) {
            @Override
            public void onSuccess(List<Station> stations) {
                childrens.clear();
                childrens.add(new Station());
                childrens.addAll(stations);
                childAdapter.setNewData(childrens);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Same as the station load, but for the business areas of one region; these rows have an empty
     * parent id, which the child handler relies on.
     */
    public void selectRegion(String id) {
        ApiRequest.selectRegion(getActivity(), id, new MyObserver<List<Station>>(getActivity(), false) {
            @Override
            public void onSuccess(List<Station> stations) {
                childrens.clear();
                childrens.add(new Station());
                childrens.addAll(stations);
                childAdapter.setNewData(childrens);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }


    /**
     * Rows shown by pAdapter; the list instance stays the same and only its content is swapped
     * between list1 and list2.
     */
    private List<PriceBean> priceList = new ArrayList<>();

    /**
     * Builds the preset price rows and wires the price menu; it starts in unit price mode (type 0,
     * list1).
     */
    public void initPriceMenu(View view) {
        list1 = new ArrayList<>();
        // In both preset lists row 0 is the "no limit" placeholder, the first real row has 0 as
        // its lower bound and the last has 0 as its upper bound.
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
        TextView tvresetPrice = view.findViewById(R.id.tv_reset_price);
        TextView tvconfirmPrice = view.findViewById(R.id.tv_confirm_price);
        editmin = view.findViewById(R.id.edit_min_price);
        editTotal = view.findViewById(R.id.edit_max_price);
        RecyclerView priceRecyclerview = view.findViewById(R.id.price_recyclerview);
        priceRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        priceList.clear();
        priceList.addAll(list1);
        pAdapter = new PriceAdapter(R.layout.item_text, priceList);
        pAdapter.setType(0);
        priceRecyclerview.setAdapter(pAdapter);


        // Applies a preset price range; the adapter type picks which key pair is set, and the
        // other pair is removed so unit and total filters are never both active.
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

                String contentString = "";
                PriceBean priceBean = priceList.get(position);
                // Row 0 removes only the pair for the current mode, and it sends an empty label.
                if (position == 0) {
                    if (pAdapter.getType() == 0) {
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("maxUnitPrice");
                    } else if (pAdapter.getType() == 1) {
                        queryMap.remove("minPrice");
                        queryMap.remove("maxPrice");
                    }
                } else {
                    if (pAdapter.getType() == 0) {
                        queryMap.put("minUnitPrice", priceBean.getMinunitPrice());
                        queryMap.put("maxUnitPrice", priceBean.getMaxunitPrice());

                        queryMap.remove("minPrice");
                        queryMap.remove("maxPrice");

                        // The label is built from the row's bounds before the end-row checks below
                        // change it.
                        contentString = priceBean.getMinunitPrice()+"-"+priceBean.getMaxunitPrice();
                    } else if (pAdapter.getType() == 1) {
                        queryMap.put("minPrice", priceBean.getMinPrice());
                        queryMap.put("maxPrice", priceBean.getMaxPrice());

                        queryMap.remove("minUnitPrice");
                        queryMap.remove("maxUnitPrice");

                        contentString = priceBean.getMinPrice()+"-"+priceBean.getMaxPrice();
                    }
                    // 首行只有上限、末行只有下限，不发 0
                    if (position == 1) {
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("minPrice");
                    } else if (position == priceList.size() - 1) {
                        queryMap.remove("maxUnitPrice");
                        queryMap.remove("maxPrice");
                        contentString = contentString.substring(0, contentString.indexOf("-")) + "以上";
                    }

                }
                DropdownUtils.hide();
                setResultText(2, contentString);
                queryData(false);
            }
        });


        tvUnitPrice.setOnClickListener(priceClick);
        tvToalPrice.setOnClickListener(priceClick);
        tvresetPrice.setOnClickListener(priceClick);
        tvconfirmPrice.setOnClickListener(priceClick);
    }

    /**
     * Switches between unit and total price modes and handles the custom range buttons.
     */
    View.OnClickListener priceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Entering unit mode updates the hints and unit label, and swaps the rows back to
                // list1; queryMap is left as it is until a row or confirm is used.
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

                // Reset only clears the two input fields; it does not change queryMap or run a
                // query.
                case R.id.tv_reset_price:
                    editmin.setText("");
                    editTotal.setText("");
                    break;
                case R.id.tv_confirm_price:
                    // Custom range. An empty field leaves its existing key untouched instead of
                    // removing it. Total prices (万元) may be decimals, as the presets are.
                    if (pAdapter.getType() == 0) {
                        // Unit price input is parsed as an int and total price input as a double,
                        // so text that is not a number of that kind makes the parse throw.
                        if (!TextUtils.isEmpty(editmin.getText().toString()))
                            queryMap.put("minUnitPrice", Integer.parseInt(editmin.getText().toString()));
                        if (!TextUtils.isEmpty(editTotal.getText().toString()))
                            queryMap.put("maxUnitPrice", Integer.parseInt(editTotal.getText().toString()));
                        queryMap.remove("minPrice");
                        queryMap.remove("maxPrice");
                    } else if (pAdapter.getType() == 1) {
                        if (!TextUtils.isEmpty(editmin.getText().toString()))
                            queryMap.put("minPrice", Double.parseDouble(editmin.getText().toString()));
                        if (!TextUtils.isEmpty(editTotal.getText().toString()))
                            queryMap.put("maxPrice", Double.parseDouble(editTotal.getText().toString()));
                        queryMap.remove("minUnitPrice");
                        queryMap.remove("maxUnitPrice");
                    }
                    // A custom range clears the preset choice, so no row looks chosen.
                    for (int i = 0; i < priceList.size(); i++) {
                        priceList.get(i).setEnable(true);
                    }
                    pAdapter.notifyDataSetChanged();

                    DropdownUtils.hide();
                    // The label depends on which fields are filled, for example "20" and "" gives
                    // "20以上"; with both empty it stays null.
                    String allPrice=null;
                    if (!TextUtils.isEmpty(editmin.getText().toString()) && !TextUtils.isEmpty(editTotal.getText().toString())) {
                        allPrice = editmin.getText().toString() + "-" + editTotal.getText().toString();
                    } else if (!TextUtils.isEmpty(editmin.getText().toString()) && TextUtils.isEmpty(editTotal.getText().toString())) {
                        allPrice=editmin.getText().toString() + "以上";
                    } else if (TextUtils.isEmpty(editmin.getText().toString()) && !TextUtils.isEmpty(editTotal.getText().toString())) {
                        allPrice=editTotal.getText().toString() + "以下";
                    }
                    setResultText(2, allPrice);

                    queryData(false);
                    break;
            }
        }
    };


    /**
     * Builds the preset area rows and wires the area menu; its adapter uses type 2 and the rows
     * are read through the unit price getters.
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
        TextView tvresetArea = view.findViewById(R.id.tv_reset_area);
        TextView tvconfirmArea = view.findViewById(R.id.tv_confirm_area);
        tvresetArea.setOnClickListener(areaClick);
        tvconfirmArea.setOnClickListener(areaClick);

        RecyclerView recyclerview = view.findViewById(R.id.area_recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        areaAdapter = new PriceAdapter(R.layout.item_text, areAList);
        areaAdapter.setType(2);
        recyclerview.setAdapter(areaAdapter);

        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same one-chosen-row marking as the other lists.
                for (int i = 0; i < areAList.size(); i++) {
                    if (i == position) {
                        areAList.get(i).setEnable(false);
                    } else {
                        areAList.get(i).setEnable(true);
                    }
                }
                areaAdapter.notifyDataSetChanged();

                PriceBean priceBean = areAList.get(position);
                if (position == 0) {
                    queryMap.remove("maxCoveredArea");
                    queryMap.remove("minCoveredArea");
                } else if (position == 1) {
                    queryMap.put("maxCoveredArea", priceBean.getMaxunitPrice());
                    queryMap.remove("minCoveredArea");
                } else if (position == areAList.size() - 1) {
                    queryMap.put("minCoveredArea", priceBean.getMinunitPrice());
                    queryMap.remove("maxCoveredArea");
                } else {
                    queryMap.put("minCoveredArea", priceBean.getMinunitPrice());
                    queryMap.put("maxCoveredArea", priceBean.getMaxunitPrice());
                }
                // The label is read from the tapped item's own text view, so it shows exactly what
                // the adapter rendered.
                TextView textView = view.findViewById(R.id.tv_menu_name);
                DropdownUtils.hide();
                setResultText(3, textView.getText().toString());

                queryData(false);
            }
        });
    }

    /**
     * Handles the reset and confirm buttons of the area menu.
     */
    View.OnClickListener areaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_reset_area:
                    // Reset clears both inputs and both keys, restores the default label text for
                    // slot 3 and requeries.
                    editMinArea.setText("");
                    editMaxArea.setText("");
                    queryMap.remove("minCoveredArea");
                    queryMap.remove("maxCoveredArea");

                    DropdownUtils.hide();
                    setResultText(3, "面积");

                    queryData(false);
                    break;
                case R.id.tv_confirm_area:
                    // A custom range clears the preset choice before the typed bounds are applied.
                    for (int i = 0; i < areAList.size(); i++) {
                        areAList.get(i).setEnable(true);
                    }
                    areaAdapter.notifyDataSetChanged();

                    String areaString = null;
                    if (!TextUtils.isEmpty(editMinArea.getText().toString()) && !TextUtils.isEmpty(editMaxArea.getText().toString())) {
                        // Typed bounds are stored as the raw strings, unlike the preset rows,
                        // which store the values their getters return.
                        queryMap.put("minCoveredArea", editMinArea.getText().toString());
                        queryMap.put("maxCoveredArea", editMaxArea.getText().toString());

                        areaString = editMinArea.getText().toString()+"-"+editMaxArea.getText().toString();
                    } else if (!TextUtils.isEmpty(editMinArea.getText().toString()) && TextUtils.isEmpty(editMaxArea.getText().toString())) {
                        queryMap.put("minCoveredArea", editMinArea.getText().toString());

                        areaString = editMinArea.getText().toString()+"以上";
                    } else if (TextUtils.isEmpty(editMinArea.getText().toString()) && !TextUtils.isEmpty(editMaxArea.getText().toString())) {
                        queryMap.put("maxCoveredArea", editMaxArea.getText().toString());

                        areaString = editMaxArea.getText().toString()+"以下";
                    }
                    DropdownUtils.hide();
                    setResultText(3, areaString);
                    queryData(false);
                    break;
            }
        }
    };


    /**
     * Wires the "more" menu: five single-choice decoration tabs and eight toggles, both applied
     * through queryMap.
     */
    public void initMoreMenu(View view) {
        TextView tvresetMore = view.findViewById(R.id.tv_reset_more);
        TextView tvconfirmMore = view.findViewById(R.id.tv_confirm_more);
        tvresetMore.setOnClickListener(onMoreClickListener);
        tvconfirmMore.setOnClickListener(onMoreClickListener);


        TextView tv1 = view.findViewById(R.id.tv_tab1);
        TextView tv2 = view.findViewById(R.id.tv_tab2);
        TextView tv3 = view.findViewById(R.id.tv_tab3);
        TextView tv4 = view.findViewById(R.id.tv_tab4);
        TextView tv5 = view.findViewById(R.id.tv_tab5);
        // singleList holds the decoration tabs, which use the not-enabled state as "chosen", so
        // only one is chosen at a time.
        singleList.add(tv1);
        singleList.add(tv2);
        singleList.add(tv3);
        singleList.add(tv4);
        singleList.add(tv5);
        TextView tv6 = view.findViewById(R.id.tv_tab6);
        TextView tv7 = view.findViewById(R.id.tv_tab7);
        TextView tv8 = view.findViewById(R.id.tv_tab8);
        TextView tv9 = view.findViewById(R.id.tv_tab9);
        TextView tv10 = view.findViewById(R.id.tv_tab10);
        TextView tv11 = view.findViewById(R.id.tv_tab11);
        TextView tv12 = view.findViewById(R.id.tv_tab12);
        TextView tv13 = view.findViewById(R.id.tv_tab13);
        // muliteList holds the toggles, which use the selected state and take effect only on
        // confirm.
        muliteList.add(tv6);
        muliteList.add(tv7);
        muliteList.add(tv8);
        muliteList.add(tv9);
        muliteList.add(tv10);
        muliteList.add(tv11);
        muliteList.add(tv12);
        muliteList.add(tv13);

        for (TextView textView : singleList) {
            textView.setOnClickListener(tabSecondClick);
        }
        for (TextView textView : muliteList) {
            textView.setOnClickListener(tabFristClick);
        }
    }

    /**
     * Filled by initMoreMenu, which adds to them without clearing, so each call appends the views
     * again.
     */
    private List<TextView> singleList = new ArrayList<>();
    private List<TextView> muliteList = new ArrayList<>();

    /**
     * Flips a toggle's selected state; nothing is sent until confirm reads it.
     */
    View.OnClickListener tabFristClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setSelected(!v.isSelected());
        }
    };
    /**
     * Chooses one decoration tab and writes its key at once, but does not run a query; the change
     * is sent with the next queryData call.
     */
    View.OnClickListener tabSecondClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setOther();
            v.setEnabled(false);

            // tv_tab1 is the "any" choice and removes the key; each other tab sets one fixed enum
            // name.
            if (v.getId() == R.id.tv_tab1) {
                queryMap.remove("roomDecorationEnum");
            } else if (v.getId() == R.id.tv_tab2) {
                queryMap.put("roomDecorationEnum", "WORKBLANK");
            } else if (v.getId() == R.id.tv_tab3) {
                queryMap.put("roomDecorationEnum", "NORMAL");
            } else if (v.getId() == R.id.tv_tab4) {
                queryMap.put("roomDecorationEnum", "HARDCOVER");
            } else if (v.getId() == R.id.tv_tab5) {
                queryMap.put("roomDecorationEnum", "DECORATING");
            }
        }
    };

    /**
     * Re-enables every decoration tab so that none of them is marked as chosen.
     */
    public void setOther() {
        for (TextView textView : singleList) {
            textView.setEnabled(true);
        }
    }

    /**
     * Clears the selected state of every toggle.
     */
    public void resetOther() {
        for (TextView textView : muliteList) {
            textView.setSelected(false);
        }
    }

    View.OnClickListener onMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Reset clears both tab groups and removes all nine keys that this menu can set,
                // then requeries.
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
                    // Confirm goes through every toggle and puts or removes its key, so the map
                    // ends up matching the toggles exactly.
                    for (TextView textView : muliteList) {
                        //选中
                        if (textView.isSelected()) {
                            if (textView.getId() == R.id.tv_tab6) {
                                queryMap.put("havingImg", true);
                            } else if (textView.getId() == R.id.tv_tab7) {
                                queryMap.put("havingKey", true);
                            } else if (textView.getId() == R.id.tv_tab8) {
                                queryMap.put("elevator", true);
                            } else if (textView.getId() == R.id.tv_tab9) {
                                queryMap.put("record", true);
                            } else if (textView.getId() == R.id.tv_tab10) {
                                queryMap.put("doubleStructure", true);
                            } else if (textView.getId() == R.id.tv_tab11) {
                                queryMap.put("directRent", true);
                            } else if (textView.getId() == R.id.tv_tab12) {
                                queryMap.put("water", true);
                            } else if (textView.getId() == R.id.tv_tab13) {
                                queryMap.put("customPattern", true);
                            }
                        } else {
                            if (textView.getId() == R.id.tv_tab6) {
                                queryMap.remove("havingImg");
                            } else if (textView.getId() == R.id.tv_tab7) {
                                queryMap.remove("havingKey");
                            } else if (textView.getId() == R.id.tv_tab8) {
                                queryMap.remove("elevator");
                            } else if (textView.getId() == R.id.tv_tab9) {
                                queryMap.remove("record");
                            } else if (textView.getId() == R.id.tv_tab10) {
                                queryMap.remove("doubleStructure");
                            } else if (textView.getId() == R.id.tv_tab11) {
                                queryMap.remove("directRent");
                            } else if (textView.getId() == R.id.tv_tab12) {
                                queryMap.remove("water");
                            } else if (textView.getId() == R.id.tv_tab13) {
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
     * Sort menu views; mWebiste picks which sort key and which label texts are used.
     */
    private TextView tvDefault;
    private TextView tvsort1;
    private TextView tvsort2;
    private boolean mWebiste;

    /**
     * The boolean passed here decides, for the life of the fragment, whether sorting uses
     * websiteSortEnum or roomBbpSortEnum.
     */
    public void initSort(View view, boolean isWebsite) {
        this.mWebiste = isWebsite;
        tvDefault = view.findViewById(R.id.tv_default);
        tvsort1 = view.findViewById(R.id.tv_sort_low);
        tvsort2 = view.findViewById(R.id.tv_sort_hight);
        tvDefault.setOnClickListener(sortClick);
        tvsort1.setOnClickListener(sortClick);
        tvsort2.setOnClickListener(sortClick);

        // For website lists the two sort options are relabelled to count-based sorting; otherwise
        // the labels from the layout are kept.
        if (isWebsite) {
            tvsort1.setText("可租工位量从低到高");
            tvsort2.setText("可租工位量从高到低");
        }
    }

    /**
     * Each sort tap touches only the key for the current mode, marks the tapped option as chosen,
     * and always requeries.
     */
    View.OnClickListener sortClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //默认
            if (v.getId() == R.id.tv_default) {
                if (mWebiste) {
                    queryMap.remove("websiteSortEnum");
                } else {
                    queryMap.remove("roomBbpSortEnum");
                }
                tvDefault.setEnabled(false);
                tvsort1.setEnabled(true);
                tvsort2.setEnabled(true);
            } else if (v.getId() == R.id.tv_sort_low) {
                //由低到高
                if (mWebiste) {
                    queryMap.put("websiteSortEnum", "MIN_TO_MAX_STORAGE_STATION");
                } else {
                    queryMap.put("roomBbpSortEnum", "MIN_TO_MAX_UNIT_PRICE");
                }
                tvDefault.setEnabled(true);
                tvsort1.setEnabled(false);
                tvsort2.setEnabled(true);
            } else if (v.getId() == R.id.tv_sort_hight) {
                //由高到低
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

    /**
     * Called with false after each filter change; implementations read queryMap to build the
     * request.
     */
    public abstract void queryData(boolean isLoading);

    /**
     * Value passed as the page type when regions are loaded for the area list.
     */
    public abstract String getPageType();

    /**
     * Shows the label of a menu choice; slot 1 is location, 2 is price and 3 is area, and the
     * string may be null when nothing is chosen.
     */
    public abstract void setResultText(int position, String str);

    public abstract int getPage();
}
