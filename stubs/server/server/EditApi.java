/*
 * Server stand-in, add-and-edit area: saving and editing office rooms (records in rooms, the shape GardenApi's
 * roomDetail and roomItem read) and shared offices (records in shareRooms), and the lists the forms pick from:
 * the enum lists, cities, the user's rental companies, and gardens, websites, buildings and floors for the person.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import static server.ApiServer.str;

class EditApi {
    private static final String[] ENUMS = {"queryShareRoomTypeEnum", "queryShareOfficeAreaTypeEnum",
            "queryRoomStructureEnum", "queryRoomDirectionEnum", "queryRoomDecorationEnum", "queryRoomPaymentWayEnum",
            "queryRoomLeaseTaxEnum", "queryRoomPaymentMoneyEnum"};
    /** Form fields a room record keeps under the same name. */
    private static final String[] ROOM_FIELDS = {"roomNumber", "coveredArea", "usageRate", "officePattern",
            "openPattern", "roomStatusEnum", "roomRentWayEnum", "record", "keyTypeEnum", "keyRemark", "floorHeight",
            "includeAirConditioningFee", "commissionContent", "elevator", "water", "propertyFee", "floors"};
    /** Form fields a shared-office record keeps under the same name (type and place stay as saved). */
    private static final String[] SHARE_FIELDS = {"name", "stationAmount", "maxStorageStation", "productAmount",
            "minPrice", "maxPrice", "minUnitPrice", "maxUnitPrice", "patternOpen", "patternOffice", "rentLeast",
            "customWay", "customIntervalMin", "customIntervalMax", "water", "record", "incStation",
            "incStationNeedPay", "keyType", "keyTypeRemark", "sbwUnitPrice", "freeDays", "minLeasePeriod",
            "increasePoint", "increasePointRemark"};

    static void register(ApiServer s) {
        for (String name : ENUMS) {
            s.route("openapi/combo/enums/" + name, req -> s.store.getAsJsonObject("enums").get(name));
        }
        s.route("openapi/combo/area/queryCities", req -> s.list("cities"));
        s.route("security/room/room/selectRentalCompanyForThirdPartyPerson", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("rentalCompanies")) {
                JsonObject c = e.getAsJsonObject();
                if (c.getAsJsonArray("personIds").contains(req.user.get("id"))) {
                    JsonObject type = new JsonObject();
                    type.add("id", c.get("id"));
                    type.add("name", c.get("name"));
                    out.add(type);
                }
            }
            return out;
        });
        // 包租公司负责的楼盘
        s.route("security/room/room/queryGardensForSaasPerson", req -> {
            JsonObject c = s.find("rentalCompanies", "id", req.q("rentalCompanyId"));
            return gardens(s, req, g -> c != null && c.getAsJsonArray("personIds").contains(req.user.get("id"))
                    && c.getAsJsonArray("gardenIds").contains(g.get("id")));
        });
        // 有网点的楼盘（gardenAll 时全部）
        s.route("security/shareRoom/shareOffice/queryGardensForWebsite", req -> gardens(s, req,
                g -> "true".equals(req.q("gardenAll")) || s.find("websites", "gardenId", str(g, "id")) != null));
        s.route("security/shareRoom/shareOffice/selectWebsiteForThirdPartyPerson", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : GardenApi.where(s, "websites", "gardenId", req.q("gardenId"))) {
                if (str(w, "name").contains(req.q("keyword") == null ? "" : req.q("keyword"))) {
                    JsonObject type = new JsonObject();
                    type.add("id", w.get("id"));
                    type.add("name", w.get("name"));
                    out.add(type);
                }
            }
            return out;
        });
        s.route("security/room/room/queryBuildingForSaasPerson", req -> GardenApi.buildingTypes(s, GardenApi.garden(s, req)));
        s.route("security/room/room/queryBuildingFloorList",
                req -> GardenApi.record(s, "buildings", "id", req.q("buildingId"), "楼栋不存在").get("floors"));

        s.route("security/room/room/saveRcaRoom", req -> {
            JsonObject r = new JsonObject();
            int n = next(s, "rooms", "roomId", "r");
            r.addProperty("roomId", "r" + n);
            r.addProperty("roomNo", String.format("NO%04d", n));
            r.addProperty("expandTimeDesc", today());
            r.add("appointImageModel", new JsonArray());
            fillRoom(s, r, req.body);
            s.list("rooms").add(r);
            return true;
        });
        s.route("security/room/room/editRcaRoomForExpand", req -> {
            fillRoom(s, GardenApi.record(s, "rooms", "roomId", req.b("roomId"), "房源不存在"), req.body);
            return true;
        });
        s.route("security/shareRoom/shareOffice/saveRcaShareRoom", req -> {
            JsonObject w = GardenApi.record(s, "websites", "id", req.b("websiteId"), "网点不存在");
            if (!str(w, "gardenId").equals(req.b("gardenId"))) {
                throw new ApiServer.Refused("网点不存在");
            }
            JsonObject r = new JsonObject();
            int n = next(s, "shareRooms", "id", "s");
            r.addProperty("id", "s" + n);
            r.addProperty("productNo", String.format("GX%04d", n));
            r.add("websiteId", w.get("id"));
            r.add("type", req.body.get("type"));
            r.addProperty("typeDesc", enumName(s, "queryShareRoomTypeEnum", req.b("type")));
            r.add("floors", new JsonArray());
            r.add("imgUrlList", new JsonArray());
            fillShareRoom(s, r, req.body);
            s.list("shareRooms").add(r);
            return true;
        });
        s.route("security/shareRoom/shareOffice/editRcaShareRoom", req -> {
            fillShareRoom(s, GardenApi.record(s, "shareRooms", "id", req.b("id"), "房源不存在"), req.body);
            return true;
        });
    }

    /** Writes an RcaRoomRequest into a room record: place checked, a room number once per building. */
    private static void fillRoom(ApiServer s, JsonObject r, JsonObject body) {
        JsonObject b = GardenApi.record(s, "buildings", "id", str(body, "buildingId"), "楼栋不存在");
        if (!str(b, "gardenId").equals(str(body, "gardenId"))) {
            throw new ApiServer.Refused("楼栋不存在");
        }
        for (JsonObject other : GardenApi.where(s, "rooms", "buildingId", str(b, "id"))) {
            if (other != r && "ROOM".equals(str(body, "roomRentWayEnum"))
                    && str(other, "roomNumber").equals(str(body, "roomNumber"))) {
                throw new ApiServer.Refused("该楼栋已有房号" + str(body, "roomNumber"));
            }
        }
        r.add("gardenId", body.get("gardenId"));
        r.add("buildingId", body.get("buildingId"));
        for (String name : ROOM_FIELDS) {
            r.add(name, body.get(name));
        }
        for (String name : new String[]{"Decoration", "Direction", "Structure", "LeaseTax"}) {
            r.add("room" + name + "Enum", body.get("room" + name + "Enum"));
            r.addProperty("room" + name + "EnumDesc", enumName(s, "queryRoom" + name + "Enum", str(body, "room" + name + "Enum")));
        }
        String key = str(body, "keyTypeEnum");
        r.addProperty("keyTypeEnumDesc", key.isEmpty() ? null : key.equals("KEY") ? "实体钥匙" : "密码");
        JsonObject rent = body.getAsJsonObject("roomRentSaveForm").deepCopy();
        rent.addProperty("roomPaymentWayEnumDesc", enumName(s, "queryRoomPaymentWayEnum", str(rent, "roomPaymentWayEnum")));
        rent.addProperty("roomPaymentMoneyEnumDesc", enumName(s, "queryRoomPaymentMoneyEnum", str(rent, "roomPaymentMoneyEnum")));
        r.add("roomRentInfoModel", rent);
        JsonObject company = new JsonObject();
        company.add("rentalCompanyId", body.get("rentalCompanyId"));
        company.add("rentalCompanyName", body.get("rentalCompanyName"));
        r.add("rentCompany", company);
        r.add("roomContactModels", body.get("roomContactSaveForms"));
        r.addProperty("updateTimeDesc", today());
    }

    /** Writes an RcaShareRoomRequest into a shared-office record, with the names of its enum ids. */
    private static void fillShareRoom(ApiServer s, JsonObject r, JsonObject body) {
        for (String name : SHARE_FIELDS) {
            r.add(name, body.get(name));
        }
        String[][] enums = {{"decoration", "queryRoomDecorationEnum"}, {"structure", "queryRoomStructureEnum"},
                {"leaseTax", "queryRoomLeaseTaxEnum"}, {"paymentWay", "queryRoomPaymentWayEnum"},
                {"paymentMoney", "queryRoomPaymentMoneyEnum"}};
        for (String[] e : enums) {
            r.add(e[0], body.get(e[0]));
            r.addProperty(e[0] + "Desc", enumName(s, e[1], str(body, e[0])));
        }
        r.addProperty("updateTimeDesc", today());
    }

    /** GardenVOBean list, one page of 10: gardens of the city whose name has the keyword and that pass. */
    private static List<JsonObject> gardens(ApiServer s, ApiServer.Req req, Predicate<JsonObject> pass) {
        List<JsonObject> out = new ArrayList<>();
        String keyword = req.q("keyword") == null ? "" : req.q("keyword");
        for (JsonObject g : GardenApi.where(s, "gardens", "cityCode", req.q("cityCode"))) {
            if (str(g, "gardenName").contains(keyword) && pass.test(g)) {
                JsonObject bean = new JsonObject();
                bean.add("gardenId", g.get("id"));
                bean.add("gardenName", g.get("gardenName"));
                bean.add("cityCode", g.get("cityCode"));
                bean.add("businessAreaName", g.get("bizAreaName"));
                bean.add("geographyName", g.get("regionName"));
                out.add(bean);
            }
        }
        return ApiServer.page(out, req.qInt("currentPage", 1), 10);
    }

    /** The name of an id in one of the enum lists, or null. */
    static String enumName(ApiServer s, String list, String id) {
        for (JsonElement e : s.store.getAsJsonObject("enums").getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    /** The first number n such that prefix+n is not yet an id of the collection. */
    private static int next(ApiServer s, String name, String field, String prefix) {
        int n = s.list(name).size() + 1;
        while (s.find(name, field, prefix + n) != null) {
            n++;
        }
        return n;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
