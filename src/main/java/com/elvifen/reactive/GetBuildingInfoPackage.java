/*
 * Registers the GetBuildingInfo native module with React Native so that JavaScript can call it.
 * Each call to createNativeModules creates a new module instance with the given context.
 */
package com.elvifen.reactive;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 注册GetBuildingInfo，供JS调用
 */
public class GetBuildingInfoPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new GetBuildingInfo(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The empty list means this package adds no native view managers.
        return Collections.emptyList();
    }
}
