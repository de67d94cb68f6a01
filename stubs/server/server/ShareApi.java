/*
 * Server stand-in, lists and share area: the location filters (regions with their business areas, metro
 * lines with their stations, from the seed's regions and metroLines), the share-area types, the garden list
 * with its rooms, the website list with its shared offices, the sale-control share lists (rooms, shared
 * offices, their counts) and the rooms chosen for a share grouped by garden and website. Every list honours
 * the filter keys the screens send; gardens match a region or business area by name, a metro station by the
 * station's gardenIds. Records are read through GardenApi's helpers.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import static server.ApiServer.str;
import static server.ApiServer.num;
import static server.ApiServer.arr;

class ShareApi {
    /** The decoration filter's values and the room descriptions they stand for. */
    private static final Map<String, String> DECORATION = new HashMap<>();

    static {
        DECORATION.put("WORKBLANK", "毛坯");
        DECORATION.put("NORMAL", "简装");
        DECORATION.put("HARDCOVER", "精装");
        DECORATION.put("DECORATING", "装修中");
    }

    static void register(ApiServer s) {
        s.route("security/saleControl/share/queryRegionsByCityIds", req -> {
            // 只列有房源（或共享中心）的片区
            boolean share = "RCA_SHARE_ROOM_TYPE".equals(req.q("rcaRoomPageTypeEnum"));
            JsonArray out = new JsonArray();
            for (JsonObject rg : GardenApi.where(s, "regions", null, null)) {
                boolean used = false;
                for (JsonObject g : GardenApi.where(s, "gardens", "regionName", str(rg, "name"))) {
                    used |= !GardenApi.where(s, share ? "websites" : "rooms", "gardenId", str(g, "id")).isEmpty();
                }
                if (used && req.qList("ids").contains(str(rg, "cityId"))) {
                    out.add(named(rg, null));
                }
            }
            return out;
        });
        s.route("security/room/room/selectRegionRcaRoomAmountByRegionId", req -> areas(s, req.q("id"), false));
        s.route("security/website/shareOffice/queryBusinessAreaByWebsite", req -> areas(s, req.q("id"), true));
        s.route("openapi/combo/metro/selectMetroLineByCityCode", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject line : GardenApi.where(s, "metroLines", "cityCode", req.q("cityCode"))) {
                out.add(named(line, null));
            }
            return out;
        });
        s.route("openapi/combo/metro/selectMetroStationByCityCode", req -> {
            JsonObject line = GardenApi.record(s, "metroLines", "id", req.q("metroLineId"), "线路不存在");
            JsonArray out = new JsonArray();
            if (req.q("cityCode") == null || req.q("cityCode").equals(str(line, "cityCode"))) {
                for (JsonElement st : arr(line, "stations")) {
                    out.add(named(st.getAsJsonObject(), str(line, "id")));
                }
            }
            return out;
        });

        s.route("security/room/room/pageRcaGardenInfo", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : GardenApi.where(s, "gardens", null, null)) {
                boolean any = false;
                for (JsonObject r : rentRooms(s, g)) {
                    any |= roomMatches(r, req);
                }
                if (any && placeMatches(s, g, req, str(g, "gardenName"))
                        && (req.q("gardenId") == null || req.q("gardenId").equals(str(g, "id")))) {
                    JsonObject item = GardenApi.gardenStats(s, g);
                    item.add("id", g.get("id"));
                    item.add("coverPhoto", arr(g, "images").size() == 0 ? null : arr(g, "images").get(0));
                    item.addProperty("metroStation", metroStation(s, g));
                    items.add(item);
                }
            }
            sort(items, req.q("roomBbpSortEnum"), "minUnitRent");
            return page(items, req);
        });
        s.route("security/room/room/pageRcaRoomInfoByGardenId", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : rentRooms(s, GardenApi.garden(s, req))) {
                items.add(GardenApi.roomItem(r));
            }
            return GardenApi.page(items, req);
        });
        s.route("security/saleControl/share/pageRcaRoom", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : GardenApi.where(s, "gardens", null, null)) {
                for (JsonObject r : rentRooms(s, g)) {
                    if (placeMatches(s, g, req, str(g, "gardenName")) && roomMatches(r, req)) {
                        JsonObject item = GardenApi.roomItem(r);
                        GardenApi.place(s, item, str(r, "gardenId"), str(r, "buildingId"));
                        item.add("floors", arr(r, "floors"));
                        items.add(item);
                    }
                }
            }
            sort(items, req.q("roomBbpSortEnum"), "unitPrice");
            return page(items, req);
        });

        s.route("security/website/shareOffice/pageRcaWebsite", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject w : GardenApi.where(s, "websites", null, null)) {
                List<JsonObject> rooms = GardenApi.where(s, "shareRooms", "websiteId", str(w, "id"));
                boolean any = rooms.isEmpty() && req.q("shareRoomTypeEnum") == null && !has(req, "minUnitPrice", "maxUnitPrice", "minPrice", "maxPrice");
                for (JsonObject r : rooms) {
                    any |= shareMatches(r, req);
                }
                if (any && websiteMatches(s, w, req)) {
                    JsonObject item = GardenApi.website(s, w);
                    item.add("coverPicture", arr(w, "allImage").size() == 0 ? null : arr(w, "allImage").get(0).getAsJsonObject().get("imgUrl"));
                    item.addProperty("roomAmount", rooms.size());
                    items.add(item);
                }
            }
            sort(items, req.q("websiteSortEnum"), "rentAmount");
            return page(items, req);
        });
        s.route("security/website/shareOffice/pageRcaShareRoomForWebsite", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : GardenApi.where(s, "shareRooms", "websiteId", str(GardenApi.record(s, "websites", "id", req.q("websiteId"), "网点不存在"), "id"))) {
                items.add(GardenApi.shareRoomItem(r));
            }
            return GardenApi.page(items, req);
        });
        s.route("security/saleControl/share/pageRcaShareRoom", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject w : GardenApi.where(s, "websites", null, null)) {
                for (JsonObject r : GardenApi.where(s, "shareRooms", "websiteId", str(w, "id"))) {
                    if (websiteMatches(s, w, req) && shareMatches(r, req)) {
                        items.add(shareItem(s, w, r));
                    }
                }
            }
            sort(items, req.q("websiteSortEnum"), "rentAmount");
            return page(items, req);
        });
        s.route("security/saleControl/share/queryRcaRoomCount", req -> {
            int rooms = 0;
            for (JsonObject g : GardenApi.where(s, "gardens", null, null)) {
                rooms += rentRooms(s, g).size();
            }
            JsonObject count = new JsonObject();
            count.addProperty("roomCount", rooms);
            count.addProperty("shareRoomCount", s.list("shareRooms").size());
            return count;
        });

        s.route("security/saleControl/share/getSaleControlShareInfo", req -> shareInfo(s, ids(req.body, "roomIds", null),
                ids(req.body, "gardenIds", null), ids(req.body, "shareRoomIds", null), ids(req.body, "websiteIds", null)));
        s.route("security/saleControl/share/getSaleControlShareAllRoomInfo", req -> shareInfo(s,
                ids(req.body, "saleControlShareRcaRoomPageVOList", "roomId"), Collections.<String>emptyList(),
                ids(req.body, "saleControlShareRcaShareRoomPageVoList", "roomId"), Collections.<String>emptyList()));
    }

    /** ShareCovertBean: the chosen rooms (and the rooms for rent of the chosen gardens) by garden, the chosen offices by website. */
    private static JsonObject shareInfo(ApiServer s, List<String> roomIds, List<String> gardenIds, List<String> shareRoomIds, List<String> websiteIds) {
        JsonArray normal = new JsonArray(), share = new JsonArray();
        for (JsonObject g : GardenApi.where(s, "gardens", null, null)) {
            JsonArray rooms = new JsonArray();
            for (JsonObject r : GardenApi.where(s, "rooms", "gardenId", str(g, "id"))) {
                if (roomIds.contains(str(r, "roomId")) || gardenIds.contains(str(g, "id")) && "RENT".equals(str(r, "roomStatusEnum"))) {
                    JsonObject item = GardenApi.roomItem(r);
                    for (String name : new String[]{"officePattern", "openPattern", "commissionContent", "includeAirConditioningFee"}) {
                        item.add(name, r.get(name));
                    }
                    item.add("propertyFee", r.has("propertyFee") ? r.get("propertyFee") : g.get("propertyFee"));
                    rooms.add(item);
                }
            }
            if (rooms.size() > 0) {
                JsonObject group = new JsonObject();
                for (String name : new String[]{"gardenName", "regionName", "bizAreaName"}) {
                    group.add(name, g.get(name));
                }
                group.add("coverPhoto", arr(g, "images").size() == 0 ? null : arr(g, "images").get(0));
                group.addProperty("metroStation", metroStation(s, g));
                group.add("saleControlShareRcaRoomPageVOList", rooms);
                normal.add(group);
            }
        }
        for (JsonObject w : GardenApi.where(s, "websites", null, null)) {
            JsonArray rooms = new JsonArray();
            for (JsonObject r : GardenApi.where(s, "shareRooms", "websiteId", str(w, "id"))) {
                if (shareRoomIds.contains(str(r, "id")) || websiteIds.contains(str(w, "id"))) {
                    rooms.add(shareItem(s, w, r));
                }
            }
            if (rooms.size() > 0) {
                JsonObject group = new JsonObject();
                group.add("brandName", w.get("name"));
                group.add("gardenName", s.find("gardens", "id", str(w, "gardenId")).get("gardenName"));
                group.add("floors", arr(w, "floors"));
                group.add("commissionPlan", w.get("commissionPlan"));
                group.add("saleControlShareRcaShareRoomPageVoList", rooms);
                share.add(group);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("saleControlShareRcaRoomVOList", normal);
        bean.add("saleControlShareRcaShareRoomVOList", share);
        return bean;
    }

    /** A shared office in a list (ShareBean item, ShareCovertBean product) with its website's place. */
    private static JsonObject shareItem(ApiServer s, JsonObject w, JsonObject r) {
        JsonObject item = r.deepCopy();
        item.add("roomId", r.get("id"));
        item.add("shareRoomType", r.get("type"));
        item.add("productName", r.get("name"));
        item.add("imgUrl", arr(r, "imgUrlList").size() == 0 ? null : arr(r, "imgUrlList").get(0).getAsJsonObject().get("imgUrl"));
        item.add("brandName", w.get("name"));
        GardenApi.place(s, item, str(w, "gardenId"), str(w, "buildingId"));
        // 可租工位：定制房源不计
        item.addProperty("rentAmount", "CUSTOMIZABLE".equals(str(r, "type")) ? 0
                : num(r, "productAmount") * ("PRIVATE_OFFICE".equals(str(r, "type")) ? num(r, "stationAmount") : 1));
        return item;
    }

    /** A region's business areas as Stations; for websites only those with a website. */
    private static JsonArray areas(ApiServer s, String regionId, boolean websites) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(GardenApi.record(s, "regions", "id", regionId, "片区不存在"), "businessAreas")) {
            boolean used = !websites;
            for (JsonObject w : GardenApi.where(s, "websites", null, null)) {
                JsonObject g = s.find("gardens", "id", str(w, "gardenId"));
                used |= g != null && str(g, "bizAreaName").equals(str(e.getAsJsonObject(), "name"));
            }
            if (used) {
                out.add(named(e.getAsJsonObject(), null));
            }
        }
        return out;
    }

    private static JsonObject named(JsonObject o, String parentId) {
        JsonObject bean = new JsonObject();
        bean.add("id", o.get("id"));
        bean.add("name", o.get("name"));
        bean.addProperty("parentId", parentId);
        return bean;
    }

    private static List<JsonObject> rentRooms(ApiServer s, JsonObject g) {
        List<JsonObject> rooms = GardenApi.where(s, "rooms", "gardenId", str(g, "id"));
        rooms.removeIf(r -> !"RENT".equals(str(r, "roomStatusEnum")));
        return rooms;
    }

    /** The first station near the garden, as "1号线高新园站". */
    private static String metroStation(ApiServer s, JsonObject g) {
        for (JsonObject line : GardenApi.where(s, "metroLines", null, null)) {
            for (JsonElement st : arr(line, "stations")) {
                if (arr(st.getAsJsonObject(), "gardenIds").contains(g.get("id"))) {
                    return str(line, "name") + str(st.getAsJsonObject(), "name") + "站";
                }
            }
        }
        return null;
    }

    /** Keyword on the text, region and business area by name, metro line and stations by their gardens. */
    private static boolean placeMatches(ApiServer s, JsonObject g, ApiServer.Req req, String text) {
        if (req.q("keyword") != null && !text.contains(req.q("keyword"))) {
            return false;
        }
        String region = null, area = null;
        for (JsonObject rg : GardenApi.where(s, "regions", null, null)) {
            if (str(rg, "id").equals(req.q("regionId"))) {
                region = str(rg, "name");
            }
            for (JsonElement ba : arr(rg, "businessAreas")) {
                if (str(ba.getAsJsonObject(), "id").equals(req.q("businessAreaId"))) {
                    area = str(ba.getAsJsonObject(), "name");
                }
            }
        }
        if (req.q("regionId") != null && !str(g, "regionName").equals(region)
                || req.q("businessAreaId") != null && !str(g, "bizAreaName").equals(area)) {
            return false;
        }
        // 普通房源列表发 metroLineId，其余列表发 lineId；站点列表以 "[a, b]" 的形式到达
        String lineId = req.q("lineId") != null ? req.q("lineId") : req.q("metroLineId");
        List<String> stationIds = new ArrayList<>();
        for (String v : req.qList("metroStationIds")) {
            stationIds.addAll(Arrays.asList(v.replaceAll("[\\[\\] ]", "").split(",")));
        }
        boolean onLine = lineId == null, atStation = stationIds.isEmpty();
        for (JsonObject line : GardenApi.where(s, "metroLines", null, null)) {
            for (JsonElement st : arr(line, "stations")) {
                if (arr(st.getAsJsonObject(), "gardenIds").contains(g.get("id"))) {
                    onLine |= str(line, "id").equals(lineId);
                    atStation |= stationIds.contains(str(st.getAsJsonObject(), "id"));
                }
            }
        }
        return onLine && atStation;
    }

    private static boolean websiteMatches(ApiServer s, JsonObject w, ApiServer.Req req) {
        JsonObject g = s.find("gardens", "id", str(w, "gardenId"));
        if (g == null || !placeMatches(s, g, req, str(w, "name") + str(g, "gardenName"))) {
            return false;
        }
        // 须有所选的全部共享区域
        List<String> names = new ArrayList<>();
        for (JsonElement a : arr(w, "websiteShareAreaModelList")) {
            names.add(str(a.getAsJsonObject(), "name"));
        }
        String wanted = req.q("shareOfficeAreas");
        return wanted == null || wanted.isEmpty() || names.containsAll(Arrays.asList(wanted.split(",")));
    }

    /** A room for rent against the price (元/m²/月 or 万元/月), area, decoration and feature filters. */
    private static boolean roomMatches(JsonObject r, ApiServer.Req req) {
        JsonObject rent = r.has("roomRentInfoModel") ? r.getAsJsonObject("roomRentInfoModel") : new JsonObject();
        if (!in(num(rent, "unitPrice"), req, "minUnitPrice", "maxUnitPrice") || !in(num(rent, "price") / 10000, req, "minPrice", "maxPrice")
                || !in(num(r, "coveredArea"), req, "minCoveredArea", "maxCoveredArea")) {
            return false;
        }
        String decoration = req.q("roomDecorationEnum");
        if (decoration != null && !str(r, "roomDecorationEnumDesc").equals(DECORATION.get(decoration))) {
            return false;
        }
        for (String flag : new String[]{"havingImg", "havingKey", "elevator", "record", "doubleStructure", "directRent", "water", "customPattern"}) {
            boolean has = flag.equals("havingImg") ? arr(r, "appointImageModel").size() > 0
                    : flag.equals("havingKey") ? !str(r, "keyTypeEnum").isEmpty()
                    : flag.equals("doubleStructure") ? !str(r, "roomStructureEnum").isEmpty() && !"FLAT_BED".equals(str(r, "roomStructureEnum"))
                    : "true".equals(str(r, flag));
            if ("true".equals(req.q(flag)) && !has) {
                return false;
            }
        }
        return true;
    }

    /** A shared office against the type (with its station, office and custom ranges) and price (元/工位/月 or 元/月) filters. */
    private static boolean shareMatches(JsonObject r, ApiServer.Req req) {
        String type = req.q("shareRoomTypeEnum");
        boolean station = "STATION".equals(str(r, "customWay")), area = "AREA".equals(str(r, "customWay"));
        return (type == null || type.equals(str(r, "type")))
                && in(num(r, "productAmount"), req, "minOpenStationAmount", "maxOpenStationAmount")
                && in(num(r, "stationAmount"), req, "minPrivateStationAmount", "maxPrivateStationAmount")
                && in(num(r, "patternOffice"), req, "patternOffice", "patternOffice")
                && (!has(req, "minCustomizableStationAmount", "maxCustomizableStationAmount") || station && overlaps(r, req, "minCustomizableStationAmount", "maxCustomizableStationAmount"))
                && (!has(req, "customIntervalMin", "customIntervalMax") || area && overlaps(r, req, "customIntervalMin", "customIntervalMax"))
                && (!has(req, "minUnitPrice", "maxUnitPrice") || r.has("minUnitPrice") && in(num(r, "minUnitPrice"), req, "minUnitPrice", "maxUnitPrice"))
                && (!has(req, "minPrice", "maxPrice") || r.has("minPrice") && in(num(r, "minPrice"), req, "minPrice", "maxPrice"));
    }

    /** A query bound as a number, null when not sent or empty. */
    private static Double bound(ApiServer.Req req, String key) {
        String v = req.q(key);
        return v == null || v.isEmpty() ? null : Double.valueOf(v);
    }

    private static boolean has(ApiServer.Req req, String... keys) {
        for (String key : keys) {
            if (bound(req, key) != null) {
                return true;
            }
        }
        return false;
    }

    private static boolean in(double v, ApiServer.Req req, String min, String max) {
        return (bound(req, min) == null || v >= bound(req, min)) && (bound(req, max) == null || v <= bound(req, max));
    }

    /** The office's custom interval meets the asked range. */
    private static boolean overlaps(JsonObject r, ApiServer.Req req, String min, String max) {
        return (bound(req, min) == null || num(r, "customIntervalMax") >= bound(req, min))
                && (bound(req, max) == null || num(r, "customIntervalMin") <= bound(req, max));
    }

    private static void sort(List<JsonObject> items, String order, String field) {
        if (order != null) {
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, field));
            items.sort(order.startsWith("MAX") ? c.reversed() : c);
        }
    }

    /** Pages of 20 unless the screen sends its pageSize. */
    private static JsonObject page(List<JsonObject> items, ApiServer.Req req) {
        return ApiServer.pageBean(items, req.qInt("currentPage", 1), req.qInt("pageSize", 20));
    }

    /** The ids of a body list: its strings, or the field of its objects. */
    private static List<String> ids(JsonObject body, String name, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(body, name)) {
            out.add(field == null ? e.getAsString() : str(e.getAsJsonObject(), field));
        }
        return out;
    }
}
