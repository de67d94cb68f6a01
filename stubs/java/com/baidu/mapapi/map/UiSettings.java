// A plain stand-in for the Baidu map SDK, which is not rebuilt here: remembers the gesture setting.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean mScrollGesturesEnabled = true;

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return mScrollGesturesEnabled;
    }
}
