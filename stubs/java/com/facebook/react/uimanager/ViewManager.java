// A plain stand-in for React Native, which is not rebuilt here: the type of a native view for JS (none here).
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
