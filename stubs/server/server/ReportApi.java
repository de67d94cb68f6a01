/*
 * Server stand-in, reports area (随电拍): the logged-in staff member's viewing reports, pending or
 * processed, by keyword and status; the reports of one order; an order's follow-ups; editing a
 * pending report (viewing time, rooms) and changing its status. Store: bandReports, bandReportFollows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ReportApi {
    static final String PENDING = "APPOINT_BAND_REPORT_LOOK";
    private static final Map<String, String> STATUS = new HashMap<>();

    static {
        STATUS.put("BAND_REPORT_CONFIRM", "已确认带看");
        STATUS.put("BAND_REPORT_ACTUAL_ABSENCE", "实际未到场");
        STATUS.put("BAND_REPORT_TIME_OUT", "已超时");
        STATUS.put("BAND_REPORT_CANCEL", "已取消");
        STATUS.put("BAND_REPORT_SAAS_CANCEL", "已取消");
    }

    static void register(ApiServer s) {
        s.route("security/report/pageBandReportBySaasPersonId", req -> {
            String keyword = req.q("keyword") == null ? "" : req.q("keyword");
            boolean processed = "true".equals(req.q("bandReportProcess"));
            List<String> status = req.qList("bandReportStatusEnum");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : mine(s, req)) {
                String st = r.get("bandReportStatus").getAsString();
                if (processed == PENDING.equals(st) || (!status.isEmpty() && !status.contains(st))) {
                    continue;
                }
                if (r.get("operatorName").getAsString().contains(keyword)
                        || r.get("operatorPhone").getAsString().contains(keyword)) {
                    found.add(r);
                }
            }
            return ApiServer.pageBean(found, req.qInt("currentPage", 1), 20);
        });
        s.route("security/report/pageBandReportBySaasPersonIdAndOrderId", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : mine(s, req)) {
                if (r.get("orderId").getAsString().equals(req.q("orderId"))
                        && r.get("gardenId").getAsString().equals(req.q("gardenId"))
                        && r.get("buildingId").getAsString().equals(req.q("buildingId"))) {
                    found.add(r);
                }
            }
            return ApiServer.pageBean(found, 1, 20);
        });
        s.route("security/report/pageBandReportFollow", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("bandReportFollows")) {
                if (e.getAsJsonObject().get("orderId").getAsString().equals(req.q("orderId"))) {
                    found.add(0, e.getAsJsonObject()); // 最新的在前
                }
            }
            return ApiServer.pageBean(found, 1, 20);
        });
        s.route("security/report/addBandReportFollow", req -> {
            String content = req.b("followContent");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiServer.Refused("请输入跟进信息");
            }
            if (s.find("bandReports", "orderId", req.b("orderId")) == null) {
                throw new ApiServer.Refused("报备单不存在");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", ApiServer.newId());
            f.addProperty("orderId", req.b("orderId"));
            f.addProperty("followContent", content);
            f.addProperty("saasPersonName", req.user.get("name").getAsString());
            f.addProperty("createTimeDesc", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            s.list("bandReportFollows").add(f);
            return true;
        });
        s.route("security/report/editBandReport", req -> {
            JsonObject r = pending(s, req);
            JsonArray rooms = r.getAsJsonArray("allRoomDetailVOS");
            JsonArray kept = new JsonArray();
            List<String> del = new ArrayList<>();
            if (req.body.has("delRoomIds") && !req.body.get("delRoomIds").isJsonNull()) {
                req.body.getAsJsonArray("delRoomIds").forEach(e -> del.add(e.getAsString()));
            }
            rooms.forEach(e -> {
                if (!del.contains(e.getAsJsonObject().get("roomId").getAsString())) {
                    kept.add(e);
                }
            });
            if (kept.size() == 0) {
                throw new ApiServer.Refused("至少保留一个房源");
            }
            String time = req.b("bandReportLookTime");
            try {
                new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
            } catch (Exception e) {
                throw new ApiServer.Refused("看房时间格式错误");
            }
            r.add("allRoomDetailVOS", kept);
            r.addProperty("bandReportLookTime", time);
            r.addProperty("bandReportLookTimeDesc", time);
            return true;
        });
        s.route("security/report/updateBandReportStatus", req -> {
            JsonObject r = pending(s, req);
            String status = req.b("bandReportStatusEnum");
            if (!STATUS.containsKey(status)) {
                throw new ApiServer.Refused("状态错误");
            }
            r.addProperty("bandReportStatus", status);
            r.addProperty("bandReportStatusDesc", STATUS.get(status));
            return true;
        });
    }

    /** The reports the logged-in staff member handles. */
    private static List<JsonObject> mine(ApiServer s, ApiServer.Req req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("bandReports")) {
            if (e.getAsJsonObject().get("saasPersonId").getAsString().equals(req.user.get("id").getAsString())) {
                all.add(e.getAsJsonObject());
            }
        }
        return all;
    }

    /** The logged-in staff member's report of the body's bandReportId, still waiting for its viewing. */
    private static JsonObject pending(ApiServer s, ApiServer.Req req) {
        JsonObject r = s.find("bandReports", "bandReportId", req.b("bandReportId"));
        if (r == null || !r.get("saasPersonId").getAsString().equals(req.user.get("id").getAsString())) {
            throw new ApiServer.Refused("报备单不存在");
        }
        if (!PENDING.equals(r.get("bandReportStatus").getAsString())) {
            throw new ApiServer.Refused("报备单已处理");
        }
        return r;
    }
}
