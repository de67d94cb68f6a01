/*
 * Provides a transformer that runs subscription work on the IO scheduler and delivers results on
 * the Android main thread. When the given context is an RxAppCompatActivity, the stream is also
 * bound to that activity's DESTROY event, so it ends when the activity is destroyed. Any other
 * context, null included, fails the instanceof check and gets no lifecycle binding.
 */
package com.elvifen.network.rx;

import android.content.Context;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：io线程请求，主线程回调；页面销毁时取消请求
 */
public class RxHelper {

    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                if (context instanceof RxAppCompatActivity) {
                    return observable.compose(((RxAppCompatActivity) context).<T>bindUntilEvent(ActivityEvent.DESTROY));
                }
                return observable;
            }
        };
    }
}
