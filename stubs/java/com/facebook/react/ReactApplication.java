// A plain stand-in for React Native, which is not rebuilt here (no JS engine, no bundle): an app with a host.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
