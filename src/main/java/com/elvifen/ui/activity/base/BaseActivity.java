/*
 * Base for screens with a shared title bar above a loading-aware content area. onCreate sets the
 * shared frame, registers on the EventBus and puts the subclass layout inside the loading
 * container. It then binds views and calls initView, initData and initListener in that order, then
 * records the activity with MainApplication. A single waiting dialog is built lazily and dropped
 * on hide. Each UpdateData event posted to the bus calls updateData on the main thread, and
 * onDestroy undoes both the bus registration and the MainApplication entry.
 */
package com.elvifen.ui.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.elvifen.MainApplication;
import com.elvifen.R;
import com.elvifen.bean.UpdateData;
import com.elvifen.ui.dialog.CustomDialog;
import com.elvifen.ui.widget.BaseTitleBar;
import com.elvifen.ui.widget.DYLoadingView;
import com.elvifen.ui.widget.LoadingLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends RxAppCompatActivity {

    protected LoadingLayout loadingLayout;
    protected BaseTitleBar baseTitleBar;
    protected CustomDialog mDialogWaiting;
    public Context mContext;
    private DYLoadingView loadingview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        EventBus.getDefault().register(this);

        loadingLayout = findViewById(R.id.loading_layout);
        baseTitleBar = findViewById(R.id.base_title_bar);

        // setContentRes must return a valid layout id here; ButterKnife.bind runs afterwards so
        // bound fields can be found inside this inflated subclass layout.
        loadingLayout.addView(LayoutInflater.from(this).inflate(setContentRes(),null));
        ButterKnife.bind(this);
        // Set before the hooks so initView, initData and initListener can already use mContext,
        // for example through showWaitingDialog.
        mContext = this;
        initView();
        initData();
        initListener();
        MainApplication.add(this);
    }


    public abstract int setContentRes();

    //初始化view
    public void initView() {
        loadingLayout.showContent();
    }

    //初始化数据
    public void initData() {

    }

    //初始化事件
    public void initListener() {

    }

    /**
     * While mDialogWaiting is non-null, repeated calls show the same dialog instead of stacking
     * new ones; it is always made non-cancelable, so only hideDialog closes it.
     */
    public Dialog showWaitingDialog(String title) {
        if (mDialogWaiting == null) {
            View layout = View.inflate(mContext, R.layout.dialog_waiting,null);
            loadingview = layout.findViewById(R.id.loading);
            loadingview.start();
            mDialogWaiting = new CustomDialog(mContext, layout, R.style.MyDialog);
        }
        mDialogWaiting.show();
        mDialogWaiting.setCancelable(false);
        return mDialogWaiting;
    }

    public void hideDialog() {
        if (mDialogWaiting != null) {
            loadingview.stop();
            mDialogWaiting.dismiss();
            // Clearing the field makes the next showWaitingDialog inflate a new layout and restart
            // a fresh loading view.
            mDialogWaiting = null;
        }
    }

    /**
     * 更新界面
     * @param updateData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateData updateData) {
        updateData();
    }
    public void updateData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so a destroyed activity no longer receives
        // UpdateData events.
        EventBus.getDefault().unregister(this);
        MainApplication.activities.remove(this);
    }




}
