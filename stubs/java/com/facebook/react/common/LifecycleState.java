// A plain stand-in for React Native, which is not rebuilt here: the host's lifecycle state.
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
