/*
 * Server stand-in, home area: app versions (the newest one answered against the app's version, its APK
 * served as a file), the user's messages (unread count, pages, mark one or all read), the user's pending
 * to-dos (pages, mark done) and the user's own profile (read, set avatar and WeChat QR code).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static server.ApiServer.str;

class HomeApi {

    static void register(ApiServer s) {
        s.route("version/queryAppProductNewVersion", req -> {
            JsonObject newest = null;
            for (JsonElement e : s.list("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("mobileType").getAsString().equals(req.q("mobileType"))
                        && (newest == null || compare(str(v, "version"), str(newest, "version")) > 0)) {
                    newest = v;
                }
            }
            if (newest == null) {
                throw new ApiServer.Refused("暂无版本信息");
            }
            if (req.q("appVersion") == null) {
                throw new ApiServer.Refused("缺少版本号");
            }
            String name = "rental-" + str(newest, "version") + ".apk";
            s.files.put(name, Base64.getDecoder().decode(str(newest, "apk")));
            JsonObject bean = new JsonObject();
            bean.addProperty("needUpdate", compare(str(newest, "version"), req.q("appVersion")) > 0);
            bean.addProperty("forceUpdate", str(newest, "forceUpdate"));
            bean.addProperty("downloadUrl", s.baseUrl() + "files/" + name);
            bean.addProperty("newVersion", str(newest, "version"));
            bean.addProperty("updateTips", str(newest, "updateTips"));
            return bean;
        });

        s.route("security/notify/countNoneReadStatus", req -> {
            int count = 0;
            for (JsonObject m : mine(s, req, "messages")) {
                count += "NONE".equals(str(m, "notifyReadStatusEnum")) ? 1 : 0;
            }
            return count;
        });
        s.route("security/notify/pageNotify", req -> {
            return ApiServer.pageBean(mine(s, req, "messages"), req.qInt("currentPage", 1), req.qInt("pageSize", 10));
        });
        s.route("security/notify/updateReadStatusByIds", req -> {
            for (JsonObject m : mine(s, req, "messages")) {
                if (str(m, "notifyId").equals(req.q("id"))) {
                    read(m);
                    return true;
                }
            }
            throw new ApiServer.Refused("消息不存在");
        });
        s.route("security/notify/cancelNotify", req -> {
            for (JsonObject m : mine(s, req, "messages")) {
                read(m);
            }
            return true;
        });

        s.route("security/todo/pageTodoForRoom", req -> {
            List<JsonObject> pending = new ArrayList<>();
            for (JsonObject t : mine(s, req, "todos")) {
                if (!"PROCESSED".equals(str(t, "status"))) {
                    pending.add(t);
                }
            }
            return ApiServer.page(pending, req.qInt("currentPage", 1), req.qInt("pageSize", 10));
        });
        s.route("security/todo/changeSassTodoStatus", req -> {
            for (JsonObject t : mine(s, req, "todos")) {
                if (str(t, "todoId").equals(req.b("id"))) {
                    t.addProperty("status", req.b("status"));
                    return true;
                }
            }
            throw new ApiServer.Refused("待办不存在");
        });

        s.route("security/personal/pickPersonInfo", req -> {
            JsonObject user = req.user.deepCopy();
            user.remove("password");
            return user;
        });
        s.route("security/personal/updatePersonInfo", req -> {
            for (String field : new String[]{"headPortraitUrl", "wechatCodePicUrl"}) {
                if (req.b(field) != null) {
                    req.user.addProperty(field, req.b(field));
                }
            }
            return "修改成功";
        });
    }

    /** The elements of a store collection that belong to the logged-in user. */
    private static List<JsonObject> mine(ApiServer s, ApiServer.Req req, String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(req.user.get("id").getAsString())) {
                items.add(e.getAsJsonObject());
            }
        }
        return items;
    }

    private static void read(JsonObject message) {
        if ("NONE".equals(str(message, "notifyReadStatusEnum"))) {
            message.addProperty("notifyReadStatusEnum", "READ");
            message.addProperty("readTime", System.currentTimeMillis());
        }
    }

    /** Compares dotted version numbers part by part ("1.10.0" > "1.9.2"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
