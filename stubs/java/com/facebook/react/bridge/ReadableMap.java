// A plain stand-in for React Native, which is not rebuilt here: the arguments JS passes, backed by a map.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a class here; in React Native ReadableMap is an interface.
 */
public class ReadableMap {
    private final Map<String, Object> mMap;

    public ReadableMap(Map<String, ?> map) {
        mMap = new HashMap<>(map);
    }

    public String getString(String name) {
        return (String) mMap.get(name);
    }

    @Override
    public String toString() {
        return mMap.toString();
    }
}
