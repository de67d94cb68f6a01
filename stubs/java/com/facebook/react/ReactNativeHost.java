// A plain stand-in for React Native, which is not rebuilt here: holds the app's instance manager, made on
// first use from the host's packages.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            mReactInstanceManager = ReactInstanceManager.builder()
                    .setApplication(mApplication)
                    .setJSMainModulePath(getJSMainModuleName())
                    .addPackages(getPackages())
                    .setUseDeveloperSupport(getUseDeveloperSupport())
                    .build();
        }
        return mReactInstanceManager;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected abstract String getJSMainModuleName();
}
