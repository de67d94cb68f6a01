/*
 * One picker screen whose "title" extra chooses the adapter, the data request and what gets
 * returned. "搜索楼盘" searches gardens into gList as the user types and returns name and id. "选择楼层"
 * lists floors in single or multiple choice, set by the "danxuan" extra, and returns a chooseList.
 * Every other title loads TypeBean options into mList and returns name, id and code for the tapped
 * row. initData and initListener depend on the title and adapter that initView sets.
 */
package com.elvifen.ui.activity.add;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.LoupanAdapter;
import com.elvifen.adapter.MuiltChooseAdapter;
import com.elvifen.adapter.TypeListAdapter;
import com.elvifen.bean.GardenVOBean;
import com.elvifen.bean.TypeBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用选择列表：title 决定显示哪个列表，选中后返回 name、id、code（楼层返回 chooseList）
 */
public class TypeListActivity extends BaseActivity {

    /**
     * title must be present: initData switches on it, and a switch on a null String throws
     * NullPointerException.
     */
    private String title;
    /**
     * When true, one floor is chosen by tapping its row; when false, floors are ticked and
     * confirmed with the title bar button.
     */
    private boolean danxuan;
    private BaseQuickAdapter adapter;
    /**
     * mList backs the TypeBean adapters and gList backs the garden adapter; a screen uses only one
     * of them.
     */
    private List<TypeBean> mList = new ArrayList<>();
    private List<GardenVOBean> gList = new ArrayList<>();

    @Override
    public int setContentRes() {
        return R.layout.activity_type_list;
    }

    @Override
    public void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        baseTitleBar.setBaseTitle(title);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if ("搜索楼盘".equals(title)) {
            adapter = new LoupanAdapter(R.layout.item_search_list, gList);
            baseTitleBar.setHit("请输入楼盘名");
            baseTitleBar.setTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke starts a new search, and a successful response replaces
                    // gList instead of adding to it.
                    queryGardens(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else if ("选择楼层".equals(title)) {
            danxuan = getIntent().getBooleanExtra("danxuan", false);
            adapter = new MuiltChooseAdapter(R.layout.item_choose, mList, danxuan);
            // Single-choice mode adds no confirm button; there a row tap returns straight away in
            // initListener.
            if (!danxuan) {
                //多选：勾选后点确定返回
                baseTitleBar.setBaseRight("确定");
                baseTitleBar.getTvBaseRight().setOnClickListener(v -> {
                    // Collects the ticked beans in list order. For example, with floors 1 to 5
                    // shown and 2 and 4 ticked, chooseList is [2, 4]. putExtra takes the ArrayList
                    // as a Serializable, so TypeBean must be serializable for the result to be
                    // delivered.
                    ArrayList<TypeBean> chooseList = new ArrayList<>();
                    for (TypeBean bean : mList) {
                        if (bean.isCheck()) {
                            chooseList.add(bean);
                        }
                    }
                    // With nothing ticked, the screen shows a toast and stays open instead of
                    // returning.
                    if (chooseList.isEmpty()) {
                        ToastUtils.showShort(mContext, "请选择楼层");
                        return;
                    }
                    setResult(RESULT_OK, new Intent().putExtra("chooseList", chooseList));
                    finish();
                });
            }
        } else {
            adapter = new TypeListAdapter(R.layout.item_search_list, mList);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // One observer serves every TypeBean request. It appends results instead of replacing
        // them, so each screen expects a single load.
        MyObserver<List<TypeBean>> observer = new MyObserver<List<TypeBean>>(this) {
            @Override
            public void onSuccess(List<TypeBean> result) {
                mList.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        };
        Intent intent = getIntent();
        // A title that matches no case loads nothing and leaves the list empty.
        switch (title) {
            case "房源类型":
                ApiRequest.queryShareRoomType(this, observer);
                break;
            case "选择城市":
                ApiRequest.queryCities(this, observer);
                break;
            case "搜索楼盘":
                // The garden search starts with an empty keyword, so results show before the user
                // types anything.
                queryGardens("");
                break;
            case "选择网点":
                ApiRequest.selectWebsite(this, intent.getStringExtra("gardenId"), "", "", intent.getStringExtra("code"), observer);
                break;
            case "选择楼栋":
                ApiRequest.queryBuildingForSaasPerson(this, intent.getStringExtra("gardenId"), observer);
                break;
            case "选择楼层":
                ApiRequest.queryFloorList(this, intent.getStringExtra("buildingId"), observer);
                break;
            case "装修类型":
                ApiRequest.queryRoomDecorationEnum(this, observer);
                break;
            case "租赁税":
                ApiRequest.queryRoomLeaseTaxEnum(this, observer);
                break;
            case "押付方式":
                ApiRequest.queryRoomPaymentWayEnum(this, observer);
                break;
            case "付租方式":
                ApiRequest.queryRoomPaymentMoneyEnum(this, observer);
                break;
            case "房屋结构":
                ApiRequest.queryRoomStructureEnum(this, observer);
                break;
            case "选择公司":
                ApiRequest.selectRentalCompanyForThirdPartyPerson(this, observer);
                break;
            case "选择朝向":
                ApiRequest.queryRoomDirectionEnum(this, observer);
                break;
            case "图片类型":
                ApiRequest.queryAppointImageTypeEnum(this, observer);
                break;
        }
    }

    /**
     * 按关键字搜索楼盘，普通房源查我负责的小区，共享办公查网点小区（只取第一页）
     */
    private void queryGardens(String keyword) {
        // false fills the flag that is named isShowLoading elsewhere in this document, so searches
        // made while typing run without it.
        MyObserver<List<GardenVOBean>> observer = new MyObserver<List<GardenVOBean>>(this, false) {
            @Override
            public void onSuccess(List<GardenVOBean> result) {
                gList.clear();
                gList.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        };
        String cityCode = getIntent().getStringExtra("code");
        // When the isNoraml extra is true, the search uses the endpoint that also takes
        // rentalCompanyId; otherwise it searches by keyword and city code only.
        if (getIntent().getBooleanExtra("isNoraml", false)) {
            ApiRequest.queryGardensForSaasPerson(this, "", 1, keyword, cityCode, getIntent().getStringExtra("rentalCompanyId"), observer);
        } else {
            ApiRequest.queryGardensForLocalPerfect(this, "", 1, keyword, cityCode, observer);
        }
    }

    @Override
    public void initListener() {
        // position indexes gList or mList, whichever matches the adapter chosen in initView.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent();
            if ("搜索楼盘".equals(title)) {
                GardenVOBean garden = gList.get(position);
                intent.putExtra("name", garden.getGardenName()).putExtra("id", garden.getGardenId());
            } else {
                TypeBean bean = mList.get(position);
                if ("选择楼层".equals(title)) {
                    //多选时点行不返回，用勾选框
                    if (!danxuan) {
                        return;
                    }
                    ArrayList<TypeBean> chooseList = new ArrayList<>();
                    chooseList.add(bean);
                    intent.putExtra("chooseList", chooseList);
                }
                // A single-choice floor also gets name, id and code next to chooseList, so a
                // caller can read either form.
                intent.putExtra("name", bean.getName()).putExtra("id", bean.getId()).putExtra("code", bean.getCode());
            }
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
