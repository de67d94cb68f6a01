/*
 * Same frame as the titled base but without a title bar: the subclass layout from setContentRes
 * goes straight into the loading container. onCreate registers on the EventBus, binds views and
 * runs initView, initData and initListener in order before adding the activity to MainApplication.
 * A lazily created, non-cancelable waiting dialog is shown and hidden through mDialogWaiting. An
 * UpdateData event on the bus triggers updateData on the main thread until onDestroy unregisters.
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
import com.elvifen.ui.widget.DYLoadingView;
import com.elvifen.ui.widget.LoadingLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNotitleActivity extends RxAppCompatActivity {

    protected LoadingLayout loadingLayout;
    protected CustomDialog mDialogWaiting;
    protected Context mContext;
    private DYLoadingView loadingview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_notitle);
        EventBus.getDefault().register(this);
        loadingLayout = findViewById(R.id.loading_layout);
        // The inflated subclass layout must exist before ButterKnife.bind, otherwise its bound
        // views could not be found.
        loadingLayout.addView(LayoutInflater.from(this).inflate(setContentRes(),null));
        ButterKnife.bind(this);
        // Assigned before the init hooks run, since showWaitingDialog inflates with mContext.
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

    public Dialog showWaitingDialog(String title) {
        // Builds the dialog and starts its loading view only once; later calls reuse the held
        // dialog until hideDialog clears it.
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
            // loadingview is only set alongside mDialogWaiting, so the null check on the dialog
            // also covers it.
            loadingview.stop();
            mDialogWaiting.dismiss();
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
        // Matches the register in onCreate, and removing the entry keeps
        // MainApplication.activities from holding this finished activity.
        EventBus.getDefault().unregister(this);
        MainApplication.activities.remove(this);
    }




}
