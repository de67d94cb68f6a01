// A plain stand-in for React Native, which is not rebuilt here: the application context the native modules
// get (its startActivity is the application's), holding those modules.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
    private final List<NativeModule> mNativeModules = new ArrayList<>();

    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }

    public void addNativeModules(List<NativeModule> modules) {
        mNativeModules.addAll(modules);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        for (NativeModule module : mNativeModules) {
            if (moduleClass.isInstance(module)) return moduleClass.cast(module);
        }
        return null;
    }
}
