// A small working replacement for RxPermissions (RxJava 2), written from the app's callers: granted permissions
// are answered at once, the others are asked for through a headless fragment of the activity.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /** Emits one Permission per name, on the main thread, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String name : permissions) {
                    if (ContextCompat.checkSelfPermission(mActivity, name) == PackageManager.PERMISSION_GRANTED) {
                        // Granted names are emitted first here, before any asked-for ones, while
                        // RxPermissions emits its answers in the order the names were requested.
                        emitter.onNext(new Permission(true, false));
                    } else {
                        missing.add(name);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                FragmentManager fm = mActivity.getSupportFragmentManager();
                PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new PermissionsFragment();
                    fm.beginTransaction().add(fragment, TAG).commitNow();
                }
                fragment.request(missing.toArray(new String[0]), emitter);
            }
        });
    }

    /** Asks the system and hands the answers to the waiting subscriber. */
    public static class PermissionsFragment extends Fragment {

        private ObservableEmitter<Permission> mEmitter;
        private String[] mNames;

        void request(String[] names, ObservableEmitter<Permission> emitter) {
            mEmitter = emitter;
            mNames = names;
            requestPermissions(names, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != 42 || mEmitter == null) {
                return;
            }
            ObservableEmitter<Permission> emitter = mEmitter;
            mEmitter = null;
            // An interrupted request comes back empty: each name then counts as denied.
            for (int i = 0; i < mNames.length; i++) {
                boolean granted = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(granted, !granted && shouldShowRequestPermissionRationale(mNames[i])));
            }
            emitter.onComplete();
        }
    }
}
