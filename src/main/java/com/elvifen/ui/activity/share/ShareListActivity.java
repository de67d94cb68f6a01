/*
 * Lists rooms the user can pick for a recommendation, split between a normal list and a shared
 * list that are two fragments in one container. On start, a count request decides which fragments
 * exist and whether the tab bar shows. Text typed in the title bar search goes to whichever list
 * mTab marks as current. Fragments report selection changes through updateCount, and the make
 * button passes each list's checked items to EditShareActivity.
 */
package com.elvifen.ui.activity.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvifen.R;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.fragment.sharelist.NormalListFragment;
import com.elvifen.ui.fragment.sharelist.ShareListFragment;
import com.elvifen.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ShareListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.right_content)
    FrameLayout rightContent;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    /**
     * 1 means the normal list is current and 2 the shared list; set by the tabs, and by queryCount
     * when only shared rooms exist.
     */
    private int mTab = 1;
    /**
     * Opened in initView and committed once in queryCount's response, so it covers only the first
     * fragment setup; tab switches use fresh transactions.
     */
    private FragmentTransaction ft;
    /**
     * Running total of selected rooms across both lists, shown on the make button.
     */
    private int mCount = 0;
    private NormalListFragment leftListFragment;
    private ShareListFragment rightListFragment;

    @Override
    public int setContentRes() {
        return R.layout.activity_share_list;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setHit("请输入楼盘名");
        baseTitleBar.setRightclick(this);
        ft = getSupportFragmentManager().beginTransaction();
        queryCount();
        baseTitleBar.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the current list receives the search text, and a null fragment for that tab
                // is skipped.
                if (mTab == 1) {
                    if (leftListFragment != null) {
                        leftListFragment.refreash(s.toString());
                    }
                } else if (mTab == 2) {
                    if (rightListFragment != null) {
                        rightListFragment.refreash(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void queryCount() {
        ApiRequest.queryRcaRoomCount(this, new MyObserver<Map>(this) {
            @Override
            public void onSuccess(Map result) {
                // The counts are cast from the map as double values. For example, roomCount 3 with
                // shareRoomCount 0 takes the second branch: only the normal list is added and the
                // tabs are hidden.
                double roomCount = (double) result.get("roomCount");
                double shareRoomCount = (double) result.get("shareRoomCount");
                // With both kinds present, both fragments are created, the normal one is shown,
                // and the tabs stay visible for switching.
                if (roomCount > 0 && shareRoomCount > 0) {
                    leftListFragment = new NormalListFragment();
                    rightListFragment = new ShareListFragment();
                    ft.replace(R.id.content, leftListFragment);
                    rightContent.setVisibility(View.GONE);
                } else if (roomCount > 0 && shareRoomCount <= 0) {
                    leftListFragment = new NormalListFragment();
                    ft.add(R.id.content, leftListFragment, "left");
                    layoutTab.setVisibility(View.GONE);
                } else if (roomCount <= 0 && shareRoomCount > 0) {
                    mTab = 2;
                    rightListFragment = new ShareListFragment();
                    ft.add(R.id.content, rightListFragment, "right");
                    layoutTab.setVisibility(View.GONE);
                } else {
                    // With no rooms of either kind, the bottom bar and the tabs are hidden and the
                    // normal list is still shown.
                    layoutBottom.setVisibility(View.GONE);
                    layoutTab.setVisibility(View.GONE);
                    leftListFragment = new NormalListFragment();
                    ft.add(R.id.content, leftListFragment, "left");
                }
                // A single commit covers whichever branch ran.
                ft.commit();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
                // On failure no fragment is added; the tabs are hidden and the message is shown.
                layoutTab.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvMake.setOnClickListener(this);
    }

    /**
     * Adds count to the total, so a negative count lowers it.
     */
    public void updateCount(int count) {
        mCount += count;
        tvMake.setText("加入推荐方案(" + mCount + ")");
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        FragmentTransaction changeFt = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            // The tabs are visible only when both counts were positive, which is the case where
            // both fragments exist for these replaces.
            case R.id.tv_left:
                mTab = 1;
                tvLeft.setEnabled(false);
                tvRight.setEnabled(true);
                changeFt.replace(R.id.content, leftListFragment).commit();
                break;
            case R.id.tv_right:
                mTab = 2;
                tvLeft.setEnabled(true);
                tvRight.setEnabled(false);
                changeFt.replace(R.id.content, rightListFragment).commit();
                break;
            case R.id.tv_make:
                // Each list's checked items are attached only when non-empty, so EditShareActivity
                // may receive leftData, rightData or both.
                if (mCount > 0) {
                    intent = new Intent(this, EditShareActivity.class);
                    if (leftListFragment != null) {
                        List leftData = leftListFragment.getcheckData();
                        if (leftData.size() > 0) {
                            intent.putExtra("leftData", (Serializable) leftData);
                        }
                    }
                    if (rightListFragment != null) {
                        List rightData = rightListFragment.getcheckData();
                        if (rightData.size() > 0) {
                            intent.putExtra("rightData", (Serializable) rightData);
                        }
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(this, "请先选择房源");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields of this activity from its layout.
        ButterKnife.bind(this);
    }
}
