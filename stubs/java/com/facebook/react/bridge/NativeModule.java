// A plain stand-in for React Native, which is not rebuilt here: a module JS reaches by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
