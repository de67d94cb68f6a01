// A plain stand-in for React Native's autolinking list, which is not rebuilt here: no library is autolinked,
// so it starts empty for the app to add to.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public List<ReactPackage> getPackages() {
        // This list is empty here; React Native's generated list always starts with
        // MainReactPackage.
        return new ArrayList<>();
    }
}
