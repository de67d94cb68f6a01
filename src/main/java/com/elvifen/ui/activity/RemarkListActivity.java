package com.elvifen.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.azhon.appupdate.utils.DensityUtil;
import com.elvifen.R;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.fragment.remark.LeftListFragment;
import com.elvifen.ui.fragment.remark.RightListFragment;
import com.elvifen.ui.widget.DetailPopup;

/**
 * 备注列表
 */
public class RemarkListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Two tabs switch between the left and right remark lists; the popup filters the right list by
     * status.
     */
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;


    private FragmentTransaction ft;

    private LeftListFragment leftListFragment;
    private RightListFragment rightListFragment;

    private DetailPopup detailPopup;


    /***
     * 重写父类设置布局id方法
     * @return contentView
     */
    @Override
    public int setContentRes() {
        return R.layout.activity_remark_list;
    }

    /***
     *添加控件监听
     */

    @Override
    public void initListener() {
        super.initListener();
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setHit("经纪人姓名/经纪人电话");
        baseTitleBar.setRightclick(this);
        leftListFragment = new LeftListFragment();
        rightListFragment = new RightListFragment();

        ft = getSupportFragmentManager().beginTransaction();
        // Both fragments are added once with tags and shown or hidden later, so each keeps its
        // state when switching.
        ft.add(R.id.content, leftListFragment, "left").add(R.id.content, rightListFragment, "right");
        ft.hide(rightListFragment);
        ft.commit();
        baseTitleBar.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke re-queries both lists with the current search text.
                leftListFragment.refreash(charSequence.toString());
                rightListFragment.refreash(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                tvLeft.setEnabled(false);
                tvRight.setEnabled(true);

                // commitAllowingStateLoss lets a tab switch go through even after state has been
                // saved, at the cost of losing it on restore.
                getSupportFragmentManager().beginTransaction().show(leftListFragment).hide(rightListFragment).commitAllowingStateLoss();
                // The status filter control is shown only while the right list is visible.
                baseTitleBar.setRightVisiable(View.GONE);
                break;
            case R.id.tv_right:
                tvLeft.setEnabled(true);
                tvRight.setEnabled(false);

                getSupportFragmentManager().beginTransaction().show(rightListFragment).hide(leftListFragment).commitAllowingStateLoss();
                baseTitleBar.setRightVisiable(View.VISIBLE);
                break;
            case R.id.tv_right_text:
                showWindow();
                break;
            default:
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The old filter is cleared first; "全部" (all) adds nothing, leaving the filter empty.
          rightListFragment.status.clear();
            if (view.getId() == R.id.tv_menu1){
                rightListFragment.status.add("BAND_REPORT_CONFIRM");
                baseTitleBar.setRightTv("确认带看");

            }else if (view.getId() == R.id.tv_menu2){
              rightListFragment.status.add("BAND_REPORT_TIME_OUT");
                baseTitleBar.setRightTv("超时");

            }else if (view.getId() == R.id.tv_menu3){
              rightListFragment.status.add("BAND_REPORT_ACTUAL_ABSENCE");
                baseTitleBar.setRightTv("实际未带看");

            }else if (view.getId() == R.id.tv_cancle){
              // Cancel covers two statuses, so both are added.
              rightListFragment.status.add("BAND_REPORT_CANCEL");
              rightListFragment.status.add("BAND_REPORT_SAAS_CANCEL");
                baseTitleBar.setRightTv("取消");

            }else if (view.getId() == R.id.tv_menu0){
                baseTitleBar.setRightTv("全部");

            }

              // The list reloads with the current search text so the new filter and the search
              // combine.
              rightListFragment.refreash(baseTitleBar.getSearchContent());
            detailPopup.dismiss();
        }
    };
    /**
     * Each call inflates a new popup and replaces detailPopup, which the menu listener dismisses.
     */
    public void showWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_detail, null, false);
        TextView tv_menu0=view.findViewById(R.id.tv_menu0);
        TextView tv_menu1=view.findViewById(R.id.tv_menu1);
        TextView tv_menu2=view.findViewById(R.id.tv_menu2);
        TextView tv_menu3=view.findViewById(R.id.tv_menu3);
        TextView tv_cancle=view.findViewById(R.id.tv_cancle);

        tv_menu1.setOnClickListener(onClickListener);
        tv_menu2.setOnClickListener(onClickListener);
        tv_menu3.setOnClickListener(onClickListener);
        tv_cancle.setOnClickListener(onClickListener);
        tv_menu0.setOnClickListener(onClickListener);
        detailPopup = new DetailPopup(this, view);
        // The offsets are converted from dp (15, 10) to pixels for the current screen density.
        detailPopup.showAsDropDown(baseTitleBar.getTvRight(), DensityUtil.dip2px(this,15), DensityUtil.dip2px(this,10));
    }
}
