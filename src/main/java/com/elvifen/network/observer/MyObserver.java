/*
 * Adds Android UI handling to BaseObserver for a single request. onSubscribe checks connectivity
 * and shows a blocking loading dialog, and onError and onComplete close that dialog. An expired
 * login exits through MainApplication and opens LoginActivity. The Disposable received in
 * onSubscribe is kept so that cancleRequest can stop the request and close the dialog. Callers
 * pass a Context and implement onSuccess and onFailure; the single-argument constructor enables
 * the dialog.
 */
package com.elvifen.network.observer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elvifen.MainApplication;
import com.elvifen.R;
import com.elvifen.ui.activity.user.LoginActivity;
import com.elvifen.ui.dialog.CustomDialog;
import com.elvifen.ui.widget.DYLoadingView;
import com.elvifen.utils.NetworkUtil;
import com.elvifen.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 用于返回Success的Bean转换
 */

public abstract class MyObserver<T> extends BaseObserver<T> {

    private Context mContext;
    /**
     * Created lazily by showWaitingDialog and set to null on hide, so every show after a hide
     * inflates a fresh view.
     */
    private CustomDialog mDialogWaiting;
    private Disposable d;
    private DYLoadingView loadingview;
    private boolean mShowDialog;//是否显示加载进度

    public MyObserver(Context context) {
        this(context, true);
    }

    public MyObserver(Context context, Boolean showDialog) {
        this.mContext = context;
        mShowDialog = showDialog;
    }


    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        // With no network the request is disposed at once and no loading dialog is shown; onError
        // and onComplete never arrive, so the failure is handed to onFailure here.
        if (!NetworkUtil.isNetWorkAvailable(mContext)) {
            Toast.makeText(mContext, "未连接网络", Toast.LENGTH_SHORT).show();
            if (!d.isDisposed()) {
                d.dispose();
            }
            onFailure(null, "未连接网络");
        } else {
            if (mShowDialog) {
                showWaitingDialog("加载中...");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (d.isDisposed()) {
            d.dispose();
        }
        hideWaitingDialog();
        super.onError(e);

    }

    @Override
    public void onComplete() {
        if (d.isDisposed()) {
            d.dispose();
        }
        hideWaitingDialog();
    }

    public Dialog showWaitingDialog(String loadingMsg) {
        if (mDialogWaiting == null) {
            View view = View.inflate(mContext, R.layout.dialog_waiting, null);
            loadingview = view.findViewById(R.id.loading);
            loadingview.start();
            mDialogWaiting = new CustomDialog(mContext, view, R.style.MyDialog);
        }
        mDialogWaiting.show();
        // Not cancelable, so the back key cannot close it; it closes through hideWaitingDialog.
        mDialogWaiting.setCancelable(false);
        return mDialogWaiting;
    }

    public void hideWaitingDialog() {
        if (null != mDialogWaiting) {
            // With mShowDialog false the dialog is left alone, matching onSubscribe, which never
            // shows it in that case.
            if (mShowDialog) {
                loadingview.stop();
                mDialogWaiting.dismiss();
                mDialogWaiting = null;
            }
        }
    }

    @Override
    public  void onTokenFaile() {
        ToastUtils.showLong(mContext, "登录失效，请重新登录！");
        // Exits through MainApplication before starting LoginActivity; CLEAR_TOP removes any
        // activities above an existing LoginActivity in the task.
        MainApplication.exit();
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public void onError() {
        ToastUtils.showLong(mContext, "数据异常");
    }


    /**
     * 取消请求
     */
    public void cancleRequest() {
        // d is null until onSubscribe runs, and an already disposed request is skipped, so the
        // dialog is hidden only once here.
        if (null != d && !d.isDisposed()) {
            d.dispose();
            hideWaitingDialog();
        }
    }

}
