/*
 * Lets the user prepare a share: a title, content and a policy message, up to four contacts, and
 * two optional lists of grouped rooms whose rooms can be ticked. initView reads the intent's id
 * lists, builds only the room lists those ids call for, sends one request to fill them and sets up
 * the contact list. initListener wires the clicks, the live character counters and the input
 * filters. Contacts come back from AddManActivity through onActivityResult, and editing one
 * depends on editIndex being set before that screen opens. Tapping share checks the three texts,
 * saves the ticked room ids of each side in shared preferences as JSON and opens ShareTypeActivity
 * with the texts and contacts.
 */
package com.elvifen.ui.activity.share;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.ContactAdapter;
import com.elvifen.bean.ContactBean;
import com.elvifen.bean.ShareCovertBean;
import com.elvifen.bean.UserBean;
import com.elvifen.bean.request.CheckRequest;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.AddManActivity;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.activity.share.adapter.ShareListNormalAdapter;
import com.elvifen.ui.activity.share.adapter.ShareListShareAdapter;
import com.elvifen.ui.dialog.BaseDialog;
import com.elvifen.ui.widget.SpacesItemDecoration;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.SDDateUtil;
import com.elvifen.utils.SharedPreferencesUtils;
import com.elvifen.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for the add-contact button, the share button and the title bar's
 * right button, and as the child-click listener for the contact rows' delete and edit icons.
 */
public class EditShareActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_add_man)
    TextView tvAddMan;

    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.tv_title_number)
    TextView tvTitleNumber;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_content_number)
    TextView tvContentNumber;
    @BindView(R.id.connect_man)
    RecyclerView connectMan;
    @BindView(R.id.normal_recycler_view)
    RecyclerView normalRecyclerView;
    @BindView(R.id.share_recycler_view)
    RecyclerView shareRecyclerView;
    @BindView(R.id.edit_message)
    EditText editMessage;
    @BindView(R.id.tv_message_number)
    TextView tvMessageNumber;
    @BindView(R.id.tv_go_share)
    TextView tvGoShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    /**
     * Contacts shown by cAdapter in connectMan and passed to ShareTypeActivity; the add screen
     * opens only while this holds fewer than four entries.
     */
    private List<ContactBean> cList;
    private ContactAdapter cAdapter;


    /**
     * Position in cList of the contact being edited through request update_man; set just before
     * that request starts and read when its result arrives.
     */
    private int editIndex = 0;
    private ShareListShareAdapter shareAdapter;
    private ShareListNormalAdapter noramlAdapter;
    /**
     * Both room lists stay null unless an intent extra of that side was present, and the rest of
     * the class uses null to mean that side was not requested.
     */
    private List<ShareCovertBean.SaleControlShareRcaRoomVOListBean> normalList;
    private List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean> shareList;
    /**
     * Built on the first showDialog call and reused after that.
     */
    private BaseDialog clearDialog;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;

    @Override
    public int setContentRes() {
        return R.layout.activity_edit_share;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("编辑信息");
        baseTitleBar.setBaseRight("清空");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setRightColor(R.color.white);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        // These four extras are optional. Each non-null one adds a field to the request, and either
        // list of a side (room ids or garden/website ids) creates that side's RecyclerView and
        // backing list.
        List<String> leftList = (List<String>) getIntent().getSerializableExtra("leftData");
        List<String> leftRoot = (List<String>) getIntent().getSerializableExtra("leftRoot");
        List<String> rightList = (List<String>) getIntent().getSerializableExtra("rightData");
        List<String> rightRoot = (List<String>) getIntent().getSerializableExtra("rightRoot");
        // One request object gathers all four lists, so a single query covers both sides.
        CheckRequest checkRequest = new CheckRequest();
        if (leftList != null) {
            initNormalRecyclerView();
            checkRequest.setRoomIds(leftList);
        }
        // The null check stops a second initNormalRecyclerView call when both left extras are
        // present; that call would replace the list and adapter and add a second item decoration.
        if (leftRoot != null) {
            if (normalList == null) {//只有楼盘 id 时也要建列表
                initNormalRecyclerView();
            }
            checkRequest.setGardenIds(leftRoot);
        }
        if (rightList != null) {
            initShareRecyclerView();
            checkRequest.setShareRoomIds(rightList);
        }
        // Same guard for the right side, so shareList and its adapter are created once.
        if (rightRoot != null) {
            if (shareList == null) {//只有网点 id 时也要建列表
                initShareRecyclerView();
            }
            checkRequest.setWebsiteIds(rightRoot);
        }
        // Runs after the lists exist, because its callback appends into them.
        queryData(checkRequest);
        initMan();


    }

    /**
     * Creates normalList and its adapter together, so the adapter shows the same list object that
     * queryData fills later.
     */
    public void initNormalRecyclerView() {
        normalList = new ArrayList<>();
        noramlAdapter = new ShareListNormalAdapter(R.layout.item_build_normal, normalList);
        normalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        normalRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(EditShareActivity.this, 10)));
        normalRecyclerView.setAdapter(noramlAdapter);
        noramlAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast comes before the id check, so every child view that reports a click to
                // this listener has to be a CheckBox.
                CheckBox checkBox = (CheckBox) view;
                switch (view.getId()) {
                    case R.id.checkbox_ischeck:
                        ShareCovertBean.SaleControlShareRcaRoomVOListBean item = normalList.get(position);
                        // Ticking or unticking a group gives every room in it the same state; a
                        // group of three rooms becomes all selected or all cleared. The share
                        // button reads only the room flags.
                        item.setSelected(checkBox.isChecked());
                        for (int i = 0; i < item.getSaleControlShareRcaRoomPageVOList().size(); i++) {
                            if (checkBox.isChecked()) {
                                item.getSaleControlShareRcaRoomPageVOList().get(i).setSelected(true);
                            } else {
                                item.getSaleControlShareRcaRoomPageVOList().get(i).setSelected(false);
                            }
                        }
                        // Redraws just this row so its rooms show the new state.
                        noramlAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    /**
     * Same setup as initNormalRecyclerView, but for shareList and with 16dp spacing instead of
     * 10dp.
     */
    public void initShareRecyclerView() {
        shareList = new ArrayList<>();
        shareAdapter = new ShareListShareAdapter(R.layout.item_build_normal, shareList);
        shareRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shareRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(EditShareActivity.this, 16)));
        shareRecyclerView.setAdapter(shareAdapter);
        shareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox checkBox = (CheckBox) view;
                switch (view.getId()) {
                    case R.id.checkbox_ischeck:
                        ShareCovertBean.SaleControlShareRcaShareRoomVOListBean item = shareList.get(position);
                        item.setSelected(checkBox.isChecked());
                        for (int i = 0; i < item.getSaleControlShareRcaShareRoomPageVoList().size(); i++) {
                            if (checkBox.isChecked()) {
                                item.getSaleControlShareRcaShareRoomPageVoList().get(i).setSelected(true);
                            } else {
                                item.getSaleControlShareRcaShareRoomPageVoList().get(i).setSelected(false);
                            }
                        }
                        shareAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    public void initMan() {
        // With no cached user, the name, phone and code image keep their layout defaults.
        UserBean user = DataCacheUtil.getInstance(this).getUser();
        if (user != null) {
            tvName.setText("姓名：" + user.getName());
            tvPhone.setText("联系方式：" + user.getPhone());
            if(!TextUtils.isEmpty(user.getWechatCodePicUrl())){ //存在二维码
                // The image URL carries a size placeholder token, which is swapped for a fixed
                // size token before loading.
                ImageLoaderManager.loadImage(this, user.getWechatCodePicUrl().replace("sbwl_{size}", "sbwl_272x230"), ivQrcode);
            }
        }
        // The contact list always starts empty; entries arrive only through onActivityResult.
        cList = new ArrayList<>();
        cAdapter = new ContactAdapter(R.layout.item_edit_share_man, cList);
        connectMan.setLayoutManager(new LinearLayoutManager(this));
        connectMan.setAdapter(cAdapter);
        cAdapter.setOnItemChildClickListener(this);
        // The footer is stamped with the date string from SDDateUtil when the screen is built.
        tvUpdateDate.setText("*本次销控表更新日期："+ SDDateUtil.getSDFTimeYMd());
    }

    /**
     * Fills whichever lists initView created. A side given neither extra has no list, so entries
     * for it would reach addAll on null; the request only names the given sides. An empty server
     * list leaves its adapter unchanged.
     */
    public void queryData(CheckRequest checkRequest) {
        ApiRequest.getSaleControlShareInfo(EditShareActivity.this, checkRequest, new MyObserver<ShareCovertBean>(EditShareActivity.this) {
            @Override
            public void onSuccess(ShareCovertBean bean) {
                // addAll appends the server items to the list the adapter already holds, and
                // setNewData is then handed that same list object.
                if (bean.getSaleControlShareRcaRoomVOList().size() > 0) {
                    normalList.addAll(bean.getSaleControlShareRcaRoomVOList());
                    noramlAdapter.setNewData(normalList);
                }
                if (bean.getSaleControlShareRcaShareRoomVOList().size() > 0) {
                    shareList.addAll(bean.getSaleControlShareRcaShareRoomVOList());
                    shareAdapter.setNewData(shareList);
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure only a toast appears; the lists stay empty and the screen stays open.
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_man:
                // At four contacts nothing opens, and onActivityResult also hides this button.
                if (cList.size() < 4) {
                    startActivityForResult(new Intent(this, AddManActivity.class), ApiConstants.add_man);
                }
                break;
            case R.id.tv_go_share:
                // The fields are checked in the order title, content, message. The first empty one
                // shows its toast and returns before anything is saved or opened.
                if (TextUtils.isEmpty(editTitle.getText().toString())) {
                    ToastUtils.showShort(this,"请填写分享标题");
                    return;
                }
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    ToastUtils.showShort(this,"请填写内容");
                    return;
                }
                if (TextUtils.isEmpty(editMessage.getText().toString())) {
                    ToastUtils.showShort(this,"请填写招商政策");
                    return;
                }
                Intent intent = new Intent(this, ShareTypeActivity.class);
                intent.putExtra("title", editTitle.getText().toString());
                intent.putExtra("content", editContent.getText().toString());
                intent.putExtra("msg", editMessage.getText().toString());
                // The contacts go along only when there is at least one, so zero contacts means no
                // connection_man extra.
                if (cList.size() > 0) {
                    intent.putExtra("connection_man", (Serializable) cList);
                }
                // Ticked room ids do not travel in the intent; they are saved under the keys
                // normal and share. For groups [A: r1 ticked, r2 not] and [B: r3 ticked], normal
                // becomes the JSON of ["r1","r3"].
                SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(this);
                if (normalList != null) {
                    List<String> selectLeft = new ArrayList<>();
                    for (int i = 0; i < normalList.size(); i++) {
                        for (int j = 0; j < normalList.get(i).getSaleControlShareRcaRoomPageVOList().size(); j++) {
                            ShareCovertBean.SaleControlShareRcaRoomVOListBean.SaleControlShareRcaRoomPageVOListBean bean = normalList.get(i).getSaleControlShareRcaRoomPageVOList().get(j);
                            if (bean.isSelected()) {
                                selectLeft.add(bean.getRoomId());
                            }
                        }
                    }
                    sharedPreferencesUtils.saveString("normal", new Gson().toJson(selectLeft));
                } else {
                    // A side that was not requested is saved as an empty string, while a requested
                    // side with nothing ticked is saved as the JSON of an empty list.
                    sharedPreferencesUtils.saveString("normal", "");
                }
                if (shareList != null) {
                    List<String> selectRight = new ArrayList<>();
                    for (int i = 0; i < shareList.size(); i++) {
                        for (int j = 0; j < shareList.get(i).getSaleControlShareRcaShareRoomPageVoList().size(); j++) {
                            ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.SaleControlShareRcaShareRoomPageVoListBean bean = shareList.get(i).getSaleControlShareRcaShareRoomPageVoList().get(j);
                            if (bean.isSelected()) {
                                selectRight.add(bean.getRoomId());
                            }
                        }
                    }
                    sharedPreferencesUtils.saveString("share", new Gson().toJson(selectRight));
                } else {
                    sharedPreferencesUtils.saveString("share", "");
                }
                // Starts only after both keys are written, so the next screen finds the current
                // selection.
                startActivity(intent);
                break;
            // The title bar's right button asks before discarding.
            case R.id.tv_base_right:
                showDialog();
                break;
        }
    }

    /**
     * Confirming closes the activity, which drops every edit; no field is reset in place.
     */
    public void showDialog() {
        if (clearDialog == null) {
            clearDialog = new BaseDialog(EditShareActivity.this, R.style.MyDialog);
            clearDialog.setRightClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clearDialog.dismiss();
                    finish();
                }
            });
        }
        clearDialog.setContentText("清空将会丢失所有编辑内容，\n是否确认清空？");
        clearDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ApiConstants.add_man:
                    // The old size is the new item's position; with two contacts, the new one is
                    // inserted at index 2.
                    int index = cList.size();
                    ContactBean man = (ContactBean) data.getSerializableExtra("man");
                    cList.add(man);
                    cAdapter.notifyItemInserted(index);
                    // Reaching four hides the add button, and deleting a contact shows it again.
                    if (cList.size() == 4) {
                        tvAddMan.setVisibility(View.GONE);
                    }
                    break;
                // Overwrites the name and phone of the contact at editIndex in place instead of
                // replacing the object.
                case ApiConstants.update_man:
                    cList.get(editIndex).setName(data.getStringExtra("name"));
                    cList.get(editIndex).setPhone(data.getStringExtra("phone"));
                    cAdapter.notifyItemChanged(editIndex);
                    break;
            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Removing shifts later contacts down by one. The add button reappears because the
                // count is now below four.
                cList.remove(position);
                cAdapter.notifyItemRemoved(position);
                tvAddMan.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_edit:
                // The position is kept because the result comes back later in onActivityResult,
                // which has no position of its own. The current name and phone go to the edit
                // screen as extras.
                editIndex = position;
                startActivityForResult(new Intent(this, AddManActivity.class).putExtra("name", cList.get(position).getName()).putExtra("phone", cList.get(position).getPhone()), ApiConstants.update_man);
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        tvAddMan.setOnClickListener(this);
        tvGoShare.setOnClickListener(this);
        // The clear button lives in the base title bar, so it is reached through baseTitleBar.
        baseTitleBar.getTvBaseRight().setOnClickListener(this);
        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length over the limit; five characters read 5/20. The LengthFilter set
                // below keeps the count from passing 20.
                if (TextUtils.isEmpty(s.toString())) {
                    tvTitleNumber.setText("0/" + 20);
                } else {
                    tvTitleNumber.setText(s.length() + "/" + 20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvContentNumber.setText("0/" + 40);
                } else {
                    tvContentNumber.setText(s.length() + "/" + 40);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvMessageNumber.setText("0/" + 100);
                } else {
                    tvMessageNumber.setText(s.length() + "/" + 100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // In each array inputFilter runs before the length cap, and each cap matches its counter:
        // 20, 40 and 100.
        editTitle.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(20)});
        editContent.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(40)});
        editMessage.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(100)});
    }

    /**
     * One instance is shared by the three text fields.
     */
    InputFilter inputFilter = new InputFilter() {
        // Matches any character in two surrogate-pair ranges or in one range of single UTF-16
        // units.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            // Any match anywhere in the inserted text drops the whole insertion, so pasting two
            // letters plus one matching character adds nothing. Returning null keeps the input as
            // typed.
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };
}
