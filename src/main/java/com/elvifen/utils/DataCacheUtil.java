/*
 * Each getInstance call builds a new wrapper over SharedPreferencesUtils. Every typed getter and
 * saver goes through the shared save and get helpers, each with its own fixed key. Values are
 * stored as JSON text produced by one Gson instance.
 */
package com.elvifen.utils;

import android.content.Context;

import com.elvifen.bean.TypeBean;
import com.elvifen.bean.UserBean;
import com.elvifen.bean.request.RcaRoomRequest;
import com.elvifen.bean.request.RcaShareRoomRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 数据缓存：用户、房源草稿、共享办公草稿、搜索历史，以 JSON 存在 SharedPreferences 里，存 null 即清除。
 * 草稿类有无参构造，Gson 还原时字段初值（如 roomRentSaveForm）保留。
 */
public class DataCacheUtil {

    private static final Gson GSON = new Gson();
    private SharedPreferencesUtils sp;

    private DataCacheUtil(Context context) {
        sp = new SharedPreferencesUtils(context);
    }

    public static DataCacheUtil getInstance(Context context) {
        return new DataCacheUtil(context);
    }

    private void save(String key, Object value) {
        // A null value is passed on as a null string rather than serialized.
        sp.saveString(key, value == null ? null : GSON.toJson(value));
    }

    private <T> T get(String key, Type type) {
        // Gson returns null for a null JSON string, so a key that was never saved reads back as
        // null.
        return GSON.fromJson(sp.getString(key, null), type);
    }

    public UserBean getUser() {
        // Keys name the stored entries; renaming one leaves data saved under the old key unread.
        return get("user", UserBean.class);
    }

    public void saveUser(UserBean user) {
        save("user", user);
    }

    public RcaRoomRequest getRcaRequest() {
        return get("rca_request", RcaRoomRequest.class);
    }

    public void saveRcaRquest(RcaRoomRequest request) {
        save("rca_request", request);
    }

    public RcaShareRoomRequest getShareRequest() {
        return get("share_request", RcaShareRoomRequest.class);
    }

    public void saveShareRquest(RcaShareRoomRequest request) {
        save("share_request", request);
    }

    public List<TypeBean> getHistoryList() {
        // A TypeToken keeps the List element type, which a class literal cannot carry.
        return get("search_history", new TypeToken<List<TypeBean>>() {
        }.getType());
    }

    public void saveHistoryList(List<TypeBean> list) {
        save("search_history", list);
    }
}
