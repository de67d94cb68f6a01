// A plain stand-in for React Native, which is not rebuilt here: an empty frame that shows no JS; it keeps
// the manager (until unmounted), module name and props it was started with.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private ReactInstanceManager mReactInstanceManager;
    private String mModuleName;
    private Bundle mAppProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        mReactInstanceManager = reactInstanceManager;
        mModuleName = moduleName;
        mAppProperties = initialProperties;
    }

    /** Detaches from its instance manager. */
    public void unmountReactApplication() {
        mReactInstanceManager = null;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManager;
    }

    public String getJSModuleName() {
        return mModuleName;
    }

    public Bundle getAppProperties() {
        return mAppProperties;
    }
}
