/*
 * Lets the user search gardens by typed text and pick one, while keeping a saved list of gardens
 * picked before. onCreate loads that list through initHistory first, then wires the text watcher
 * that calls search, the result list, and the cancel and clear buttons. Replies from search refill
 * mList, which the result adapter shares. Picking a result adds it to history, saves the whole
 * list through DataCacheUtil and opens BuildListActivity; picking a history entry opens
 * ListActivity instead, and either pick finishes this screen.
 */
package com.elvifen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.SearchListAdapter;
import com.elvifen.adapter.TypeListAdapter;
import com.elvifen.bean.SearchBean;
import com.elvifen.bean.TypeBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.share.BuildListActivity;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.SDKeyBoardUtil;
import com.elvifen.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.edit_build_search)
    EditText editBuildSearch;
    @BindView(R.id.tv_right_cancle)
    TextView tvRightCancle;
    @BindView(R.id.recycler_result)
    RecyclerView recyclerResult;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;

    /**
     * Result rows; the same list object is handed to mAdapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<SearchBean> mList;
    private SearchListAdapter mAdapter;

    /**
     * Picked gardens as id and name pairs; once initHistory has run it is not null, because a null
     * cache result is replaced with a new list.
     */
    private List<TypeBean> history;
    private TypeListAdapter mHistoryAdapter;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // initHistory must run before the listeners below are wired, because the result click and
        // delete handlers read history.
        initHistory();

        editBuildSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text sends a request; deleting all the text leaves the last
                // results on screen, and the history panel stays hidden once any text was typed.
                if (!TextUtils.isEmpty(s.toString())) {
                    search(s.toString());
                    layoutHistory.setVisibility(View.GONE);
                }
            }
        });

        mList = new ArrayList<>();

        mAdapter = new SearchListAdapter(R.layout.item_search_list, mList);
        recyclerResult.setAdapter(mAdapter);
        recyclerResult.setLayoutManager(new LinearLayoutManager(this));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The duplicate check relies on TypeBean's equals, so a garden already listed is
                // not added twice, yet the list is saved either way.
                if (!history.contains(new TypeBean(mList.get(position).getGardenId(), mList.get(position).getGardenName()))) {
                    history.add(new TypeBean(mList.get(position).getGardenId(), mList.get(position).getGardenName()));
                }
                DataCacheUtil.getInstance(SearchActivity.this).saveHistoryList(history);
                Intent intent = new Intent(SearchActivity.this, BuildListActivity.class);
                // The tapped row's garden id is passed under the "params" key.
                intent.putExtra("params", mList.get(position).getGardenId());
                startActivity(intent);
                finish();
            }
        });

        tvRightCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDKeyBoardUtil.hideSoftInput(editBuildSearch);
                finish();
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list in memory and writes the empty list to the cache, so the next
                // initHistory also finds nothing.
                history.clear();
                DataCacheUtil.getInstance(SearchActivity.this).saveHistoryList(history);
                mHistoryAdapter.notifyDataSetChanged();
                layoutHistory.setVisibility(View.GONE);
            }
        });

        SDKeyBoardUtil.openKeyboard(this, editBuildSearch);
    }

    /**
     * Every text change sends its own request; a reply for text no longer in the box is dropped,
     * so a slow reply cannot overwrite newer results.
     */
    public void search(String params) {
        ApiRequest.searchRcaGarden(this, params, new MyObserver<List<SearchBean>>(this, false) {
            @Override
            public void onSuccess(List<SearchBean> bean) {
                if (!params.equals(editBuildSearch.getText().toString())) {
                    return;
                }
                // Example: typing "a" then "b" sends requests for "a" and "ab"; if the "a" reply
                // arrives last it fails the check above, and mList keeps the "ab" rows.
                mList.clear();
                mList.addAll(bean);
                mAdapter.setNewData(mList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed request only shows the message; the rows already shown stay.
                ToastUtils.showShort(SearchActivity.this, errorMsg);
            }
        });
    }

    public void initHistory() {
        history = DataCacheUtil.getInstance(this).getHistoryList();

        // With stored entries the history adapter gets this same list object, so entries added
        // later on result taps live in the list it reads.
        if (history != null && history.size() > 0) {
            mHistoryAdapter = new TypeListAdapter(R.layout.item_search_list, history);
            recyclerHistory.setAdapter(mHistoryAdapter);
            recyclerHistory.setLayoutManager(new LinearLayoutManager(this));

            mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // History taps go to ListActivity with type "building" and the stored id as
                    // "params", unlike result taps.
                    Intent intent = new Intent(SearchActivity.this, ListActivity.class);
                    intent.putExtra("type", "building");
                    intent.putExtra("params", history.get(position).getId());
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            // A new empty list stands in for null so that adding and clearing work; no adapter is
            // set in this branch and the panel is hidden.
            history = new ArrayList<>();
            layoutHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the default back handling closes the screen.
        SDKeyBoardUtil.hideSoftInput(editBuildSearch);
        super.onBackPressed();
    }
}
