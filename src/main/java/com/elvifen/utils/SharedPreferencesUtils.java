/*
 * Wraps one private preferences file named "config" for string and boolean settings. Every
 * instance, from any context, reads and writes that same file.
 */
package com.elvifen.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置，全部存在同一个文件里
 */
public class SharedPreferencesUtils {

    private SharedPreferences sp;

    public SharedPreferencesUtils(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * value 为 null 时删除该项
     */
    public void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
