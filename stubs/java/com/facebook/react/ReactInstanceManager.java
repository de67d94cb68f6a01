// A plain stand-in for React Native, which is not rebuilt here: runs no JS; its context holds the native
// modules of its packages, so they can be called the way JS would call them.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Application mApplication;
    private final List<ReactPackage> mPackages;
    private ReactApplicationContext mReactContext;
    private LifecycleState mLifecycleState;

    private ReactInstanceManager(Application application, List<ReactPackage> packages, LifecycleState state) {
        mApplication = application;
        mPackages = packages;
        mLifecycleState = state;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Made on first call, with each package's native modules. */
    public ReactApplicationContext getCurrentReactContext() {
        // The context is built on first call here; in React Native this returns null until the
        // context has been created in the background.
        if (mReactContext == null) {
            mReactContext = new ReactApplicationContext(mApplication);
            for (ReactPackage reactPackage : mPackages) {
                mReactContext.addNativeModules(reactPackage.createNativeModules(mReactContext));
            }
        }
        return mReactContext;
    }

    public LifecycleState getLifecycleState() {
        return mLifecycleState;
    }

    public void onHostResume(Activity activity) {
        mLifecycleState = LifecycleState.RESUMED;
    }

    public void onHostPause(Activity activity) {
        mLifecycleState = LifecycleState.BEFORE_RESUME;
    }

    /** Ends the instance: back before create, its context (and modules) dropped. */
    public void destroy() {
        mLifecycleState = LifecycleState.BEFORE_CREATE;
        mReactContext = null;
    }

    /** Settings for the JS side (bundle, module path, developer support) have no use here. */
    public static class Builder {
        private Application mApplication;
        private LifecycleState mInitialLifecycleState = LifecycleState.BEFORE_CREATE;
        private final List<ReactPackage> mPackages = new ArrayList<>();

        public Builder setApplication(Application application) {
            mApplication = application;
            return this;
        }

        public Builder setCurrentActivity(Activity activity) {
            return this;
        }

        public Builder setBundleAssetName(String bundleAssetName) {
            return this;
        }

        public Builder setJSMainModulePath(String jsMainModulePath) {
            return this;
        }

        public Builder addPackages(List<ReactPackage> packages) {
            mPackages.addAll(packages);
            return this;
        }

        public Builder setUseDeveloperSupport(boolean useDeveloperSupport) {
            return this;
        }

        public Builder setInitialLifecycleState(LifecycleState state) {
            mInitialLifecycleState = state;
            return this;
        }

        public ReactInstanceManager build() {
            return new ReactInstanceManager(mApplication, mPackages, mInitialLifecycleState);
        }
    }
}
