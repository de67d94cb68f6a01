/*
 * Server stand-in, gardens area: garden search, a garden's facts, images and figures, its buildings and
 * their facts, its rooms by building (paged), room detail and valid/invalid, shared-office detail and
 * delete, website (outlet) detail and its shared offices (paged).
 * The store holds one record per entity: gardens, buildings, rooms (RoomDetailBean's own fields),
 * shareRooms (ShareRoomDetailBean's own fields) and websites. The static helpers below build each bean's
 * shape from a record, joining the garden, building and website facts; other areas call them too.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import static server.ApiServer.str;
import static server.ApiServer.num;
import static server.ApiServer.obj;
import static server.ApiServer.arr;

class GardenApi {

    static void register(ApiServer s) {
        s.route("security/room/room/searchRcaGarden", req -> {
            JsonArray out = new JsonArray();
            String keyword = req.q("keyword") == null ? "" : req.q("keyword");
            for (JsonObject g : where(s, "gardens", null, null)) {
                if ((str(g, "gardenName") + str(g, "regionName") + str(g, "bizAreaName")).contains(keyword)) {
                    JsonObject bean = pick(g, "gardenName", "regionName");
                    bean.add("gardenId", g.get("id"));
                    bean.add("businessAreaName", g.get("bizAreaName"));
                    out.add(bean);
                }
            }
            return out;
        });
        s.route("security/garden/garden/getGardenDetail", req -> garden(s, req));
        s.route("security/garden/garden/queryGardenImageForAll", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement url : arr(garden(s, req), "images")) {
                JsonObject image = new JsonObject();
                image.add("imgUrl", url);
                out.add(image);
            }
            return out;
        });
        s.route("security/room/room/getGardenBasicStatisticalInfo", req -> gardenStats(s, garden(s, req)));
        s.route("openapi/combo/garden/queryBuildingUnitByGardenId", req -> buildingTypes(s, garden(s, req)));
        s.route("security/room/room/selectBuildingsByPersonIdAndGardenId", req -> buildingTypes(s, garden(s, req)));
        s.route("security/garden/garden/pageBuilding", req -> {
            List<JsonObject> buildings = where(s, "buildings", "gardenId", str(garden(s, req), "id"));
            if (!req.qList("buildings").isEmpty()) {
                buildings.removeIf(b -> !req.qList("buildings").contains(str(b, "id")));
            }
            return page(buildings, req);
        });
        s.route("security/room/room/getGardenBasicRcaDetail", req -> {
            JsonObject g = garden(s, req);
            JsonObject b = s.find("buildings", "id", req.q("buildingId"));
            JsonObject bean = b == null || !str(b, "gardenId").equals(str(g, "id")) ? new JsonObject() : b.deepCopy();
            bean.addProperty("buildingId", req.q("buildingId"));
            bean.add("gardenId", g.get("id"));
            for (String name : new String[]{"gardenName", "gardenLatitude", "gardenLongitude", "parkAmounts",
                    "parkFeeDesc", "propertyCompany", "propertyFee"}) {
                bean.add(name, g.get(name));
            }
            return bean;
        });
        s.route("security/room/room/pageRoomInfoByGardenIdAndBuildingId", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : where(s, "rooms", "gardenId", str(garden(s, req), "id"))) {
                if (str(r, "buildingId").equals(req.q("buildingId"))) {
                    items.add(roomItem(r));
                }
            }
            return page(items, req);
        });
        s.route("security/room/room/getRcaRoomDetail",
                req -> roomDetail(s, record(s, "rooms", "roomId", req.q("roomId"), "房源不存在")));
        s.route("security/room/room/editRcaRoomForInvalid", req -> {
            record(s, "rooms", "roomId", req.b("roomId"), "房源不存在").addProperty("roomStatusEnum", req.b("roomStatusEnum"));
            return true;
        });
        s.route("security/shareRoom/shareOffice/queryRcaShareRoomById",
                req -> shareRoomDetail(s, record(s, "shareRooms", "id", req.q("id"), "房源不存在")));
        s.route("security/shareRoom/shareOffice/editRcaShareRoomForDelete", req -> {
            s.list("shareRooms").remove(record(s, "shareRooms", "id", req.b("id"), "房源不存在"));
            return true;
        });
        s.route("security/website/shareOffice/selectRcaWebsiteById",
                req -> website(s, record(s, "websites", "id", req.q("id"), "网点不存在")));
        s.route("security/website/shareOffice/pageRcaShareRoomForWebsiteDetail", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : where(s, "shareRooms", "websiteId", str(record(s, "websites", "id", req.q("websiteId"), "网点不存在"), "id"))) {
                items.add(shareRoomItem(r));
            }
            return page(items, req);
        });
    }

    /** The garden the query's gardenId (and cityCode, when sent) names, else refused. */
    static JsonObject garden(ApiServer s, ApiServer.Req req) {
        JsonObject g = record(s, "gardens", "id", req.q("gardenId"), "楼盘不存在");
        if (req.q("cityCode") != null && !req.q("cityCode").equals(str(g, "cityCode"))) {
            throw new ApiServer.Refused("楼盘不存在");
        }
        return g;
    }

    /** BasicStatisticalInfoBean: the garden and the rent and area ranges of its rooms for rent. */
    static JsonObject gardenStats(ApiServer s, JsonObject g) {
        JsonObject bean = pick(g, "gardenName", "regionName", "bizAreaName", "cityCode", "cityId", "cityName");
        bean.add("gardenId", g.get("id"));
        List<Double> rents = new ArrayList<>(), areas = new ArrayList<>();
        for (JsonObject r : where(s, "rooms", "gardenId", str(g, "id"))) {
            if ("RENT".equals(str(r, "roomStatusEnum"))) {
                rents.add(num(obj(r, "roomRentInfoModel"), "unitPrice"));
                areas.add(num(r, "coveredArea"));
            }
        }
        bean.addProperty("roomAmount", rents.size());
        bean.addProperty("minUnitRent", rents.isEmpty() ? 0 : Collections.min(rents));
        bean.addProperty("maxUnitRent", rents.isEmpty() ? 0 : Collections.max(rents));
        bean.addProperty("minCoveredArea", areas.isEmpty() ? 0 : Collections.min(areas));
        bean.addProperty("maxCoveredArea", areas.isEmpty() ? 0 : Collections.max(areas));
        return bean;
    }

    /** The garden's buildings as TypeBeans (id, name). */
    static JsonArray buildingTypes(ApiServer s, JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonObject b : where(s, "buildings", "gardenId", str(g, "id"))) {
            JsonObject type = pick(b, "id");
            type.add("name", b.get("buildingName"));
            out.add(type);
        }
        return out;
    }

    /** A room in a list (BuildBean / HouseBean item). */
    static JsonObject roomItem(JsonObject r) {
        JsonObject item = pick(r, "roomId", "roomNumber", "usageRate", "coveredArea", "roomStatusEnum");
        item.add("decorationEnumDesc", r.get("roomDecorationEnumDesc"));
        item.add("patternOpen", r.get("openPattern"));
        item.add("patternOffice", r.get("officePattern"));
        item.add("price", obj(r, "roomRentInfoModel").get("price"));
        item.add("unitPrice", obj(r, "roomRentInfoModel").get("unitPrice"));
        JsonArray images = arr(r, "appointImageModel");
        item.add("imgUrl", images.size() == 0 ? null : images.get(0).getAsJsonObject().get("imgUrl"));
        return item;
    }

    /** RoomDetailBean: the room record with its garden's and building's facts. */
    static JsonObject roomDetail(ApiServer s, JsonObject r) {
        JsonObject bean = r.deepCopy();
        place(s, bean, str(r, "gardenId"), str(r, "buildingId"));
        bean.add("floors", arr(r, "floors"));
        bean.add("appointImageModel", arr(r, "appointImageModel"));
        return bean;
    }

    /** A shared office in a website's list (ShareRoomForWebsiteBean item). */
    static JsonObject shareRoomItem(JsonObject r) {
        JsonObject item = pick(r, "id", "type", "name", "stationAmount", "productAmount", "minPrice", "rentLeast",
                "customIntervalMin", "customIntervalMax");
        item.add("shareRoomCustomWayEnum", r.get("customWay"));
        JsonArray images = arr(r, "imgUrlList");
        item.add("coverPicture", r.has("coverPicture") || images.size() == 0 ? r.get("coverPicture")
                : images.get(0).getAsJsonObject().get("imgUrl"));
        return item;
    }

    /** ShareRoomDetailBean: the shared-office record with its website's, garden's and building's facts. */
    static JsonObject shareRoomDetail(ApiServer s, JsonObject r) {
        JsonObject bean = r.deepCopy();
        bean.add("shareRoomId", r.get("id"));
        JsonObject w = website(s, record(s, "websites", "id", str(r, "websiteId"), "网点不存在"));
        bean.add("websiteName", w.get("name"));
        for (String name : new String[]{"websiteShareAreaModelList", "sharedFacilityList", "provideServicesList",
                "websiteEnteredCompanyModelList"}) {
            bean.add(name, w.get(name));
        }
        place(s, bean, str(w, "gardenId"), str(w, "buildingId"));
        bean.add("floors", arr(r, "floors"));
        bean.add("imgUrlList", arr(r, "imgUrlList"));
        return bean;
    }

    /** WebsiteBean: the website record, its place, and prices and stations for rent from its shared offices. */
    static JsonObject website(ApiServer s, JsonObject w) {
        JsonObject bean = w.deepCopy();
        place(s, bean, str(w, "gardenId"), str(w, "buildingId"));
        double minPrice = 0, maxPrice = 0, minUnit = 0, maxUnit = 0;
        int rent = 0;
        boolean first = true;
        for (JsonObject r : where(s, "shareRooms", "websiteId", str(w, "id"))) {
            // 定制房源价格面议，不计
            if ("CUSTOMIZABLE".equals(str(r, "type"))) {
                continue;
            }
            minPrice = first ? num(r, "minPrice") : Math.min(minPrice, num(r, "minPrice"));
            maxPrice = first ? num(r, "maxPrice") : Math.max(maxPrice, num(r, "maxPrice"));
            minUnit = first ? num(r, "minUnitPrice") : Math.min(minUnit, num(r, "minUnitPrice"));
            maxUnit = first ? num(r, "maxUnitPrice") : Math.max(maxUnit, num(r, "maxUnitPrice"));
            first = false;
            rent += (int) (num(r, "productAmount") * ("PRIVATE_OFFICE".equals(str(r, "type")) ? num(r, "stationAmount") : 1));
        }
        bean.addProperty("minPrice", minPrice);
        bean.addProperty("maxPrice", maxPrice);
        bean.addProperty("minUnitPrice", minUnit);
        bean.addProperty("maxUnitPrice", maxUnit);
        bean.addProperty("rentAmount", rent);
        for (String name : new String[]{"floors", "allImage", "websiteShareAreaModelList", "sharedFacilityList",
                "provideServicesList", "websiteEnteredCompanyModelList"}) {
            bean.add(name, arr(w, name));
        }
        return bean;
    }

    /** Adds the garden's and building's facts under the names the beans use. */
    static void place(ApiServer s, JsonObject bean, String gardenId, String buildingId) {
        JsonObject g = s.find("gardens", "id", gardenId), b = s.find("buildings", "id", buildingId);
        bean.addProperty("gardenId", gardenId);
        bean.addProperty("buildingId", buildingId);
        if (g != null) {
            for (String name : new String[]{"cityCode", "cityId", "cityName", "gardenName", "regionName",
                    "gardenLatitude", "gardenLongitude", "gardenLocation"}) {
                bean.add(name, g.get(name));
            }
            bean.add("businessAreaName", g.get("bizAreaName"));
            bean.add("businessName", g.get("bizAreaName"));
            bean.add("latitude", g.get("gardenLatitude"));
            bean.add("longitude", g.get("gardenLongitude"));
            bean.add("propertyFeeForBuilding", g.get("propertyFee"));
        }
        if (b != null) {
            bean.add("buildingName", b.get("buildingName"));
        }
    }

    /** One page of the screen's currentPage and pageSize (10 unless sent), as the paged beans read it. */
    static JsonObject page(List<JsonObject> all, ApiServer.Req req) {
        return ApiServer.pageBean(all, req.qInt("currentPage", 1), req.qInt("pageSize", 10));
    }

    /** The records of a collection whose field has the value (all of them for a null field). */
    static List<JsonObject> where(ApiServer s, String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(name)) {
            if (field == null || str(e.getAsJsonObject(), field).equals(value)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The record whose field has the value, else refused with the message. */
    static JsonObject record(ApiServer s, String name, String field, String value, String missing) {
        JsonObject o = value == null ? null : s.find(name, field, value);
        if (o == null) {
            throw new ApiServer.Refused(missing);
        }
        return o;
    }

    private static JsonObject pick(JsonObject record, String... names) {
        JsonObject o = new JsonObject();
        for (String name : names) {
            o.add(name, record.get(name));
        }
        return o;
    }
}
