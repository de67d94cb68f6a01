/*
 * Shows a checklist of contacts decoded from the "json" extra, and each checkbox tap copies its
 * state into that contact's checked flag. The title bar's right action removes the ticked contacts
 * and sets the remaining list, encoded as JSON again, as the result. The screen stays open after
 * deleting, so the user can delete several times, and the caller gets the last result set.
 */
package com.elvifen.ui.activity.add;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.adapter.EdittAdapter;
import com.elvifen.bean.request.RcaRoomRequest;
import com.elvifen.ui.activity.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

/**
 * 管理联系人：勾选后删除，剩下的联系人以 json 返回
 */
public class DeleteActivity extends BaseActivity {

    private List<RcaRoomRequest.RoomContactSaveFormsBean> mList;
    private EdittAdapter adapter;

    @Override
    public int setContentRes() {
        return R.layout.activity_delete;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("管理联系人");
        baseTitleBar.setBaseRight("删除");
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // RoomContactSaveFormsBean objects instead of plain maps.
        mList = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<List<RcaRoomRequest.RoomContactSaveFormsBean>>() {
        }.getType());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EdittAdapter(R.layout.item_delete_contact, mList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // The checkbox state is stored in the bean, so the delete step reads the beans, not the
        // views. position indexes mList directly.
        adapter.setOnItemChildClickListener((a, view, position) ->
                mList.get(position).setChecked(((CheckBox) view).isChecked()));
        baseTitleBar.getTvBaseRight().setOnClickListener(v -> {
            // Removing through the Iterator avoids the ConcurrentModificationException that
            // removing inside a for-each loop would throw. If nothing is ticked, the full list is
            // returned unchanged.
            Iterator<RcaRoomRequest.RoomContactSaveFormsBean> it = mList.iterator();
            while (it.hasNext()) {
                if (it.next().isChecked()) {
                    it.remove();
                }
            }
            adapter.notifyDataSetChanged();
            //返回时带回剩下的联系人
            setResult(RESULT_OK, new Intent().putExtra("json", new Gson().toJson(mList)));
        });
    }
}
