/*
 * Routes RxJava results of a BaseResponse envelope to four abstract callbacks. onNext branches on
 * the status string and the result, and onError branches on the exception message. A subclass
 * implements onSuccess, onError, onFailure and onTokenFaile, plus the remaining Observer methods.
 */
package com.elvifen.network.observer;

import com.elvifen.bean.BaseResponse;
import com.elvifen.network.rx.RxExceptionUtil;

import io.reactivex.Observer;

/**
 * 用于返回code的Bean转换
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onError(Throwable e) {
        // Any error whose message contains the text 401 is treated as an expired login instead of
        // being turned into display text.
        if (e.getMessage() != null && e.getMessage().contains("401")) {
            onTokenFaile();
        } else {
            String error = RxExceptionUtil.exceptionHandler(e);
            onFailure(e, error);
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Status C0000 with a non-null result is a success. With a null result it goes to the
        // no-argument onError. E0008 goes to onTokenFaile, and any other status goes to onFailure
        // with the server message and no throwable.
        if (response.getStatus().equals("C0000")) {
            if (response.getResult() != null) {
                onSuccess(response.getResult());
            } else {
                onError();
            }
        } else if (response.getStatus().equals("E0008")) {
            onTokenFaile();
        } else {
            onFailure(null, response.getMessage());
        }
    }


    public abstract void onSuccess(T t);

    public abstract void onError();

    public abstract void onFailure(Throwable e, String errorMsg);

    public abstract void onTokenFaile();


}
