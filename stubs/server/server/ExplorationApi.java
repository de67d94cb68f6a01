/*
 * Server stand-in, exploration area (实勘): the rooms and shared offices to survey (paged, by keyword and
 * fewer images than imgSize), a room's survey (counts, decoration, typed images, video; a first upload
 * opens a new survey, appointId, an update keeps it), a shared office's images with their cover, and the
 * picture types (store: appointImageTypes). The uploads change the same rooms/shareRooms records the
 * detail screens read (GardenApi).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import static server.ApiServer.str;

class ExplorationApi {

    static void register(ApiServer s) {
        s.route("security/room/room/pageRcaRoomUploadImg", req -> {
            String keyword = req.q("keyword") == null ? "" : req.q("keyword");
            int imgSize = req.qInt("imgSize", Integer.MAX_VALUE);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : GardenApi.where(s, "rooms", null, null)) {
                JsonObject d = GardenApi.roomDetail(s, r);
                JsonObject item = item(d, "room", "roomId", "roomNumber", "gardenName", "coveredArea", "keyRemark");
                item.add("patternOpen", d.get("openPattern"));
                item.add("patternOffice", d.get("officePattern"));
                item.add("decorationEnumDesc", d.get("roomDecorationEnumDesc"));
                add(items, item, d.getAsJsonArray("appointImageModel"), keyword, imgSize);
            }
            for (JsonObject r : GardenApi.where(s, "shareRooms", null, null)) {
                JsonObject d = GardenApi.shareRoomDetail(s, r);
                JsonObject item = item(d, "shareRoom", "type", "websiteName", "stationAmount", "maxStorageStation",
                        "productAmount", "customIntervalMin", "customIntervalMax");
                item.add("roomId", d.get("id"));
                item.add("productName", d.get("name"));
                item.add("keyRemark", d.get("keyTypeRemark"));
                add(items, item, d.getAsJsonArray("imgUrlList"), keyword, imgSize);
            }
            // app 不传 pageSize，每页 20 条
            return ApiServer.pageBean(items, req.qInt("currentPage", 1), req.qInt("pageSize", 20));
        });
        s.route("security/room/room/saveRcaRoomPictureUpload", req -> {
            JsonObject r = GardenApi.record(s, "rooms", "roomId", req.b("roomId"), "房源不存在");
            r.addProperty("roomDecorationEnumDesc", EditApi.enumName(s, "queryRoomDecorationEnum", req.b("roomDecorationEnum")));
            for (String name : new String[]{"officePattern", "openPattern", "roomDecorationEnum"}) {
                r.add(name, req.body.get(name));
            }
            JsonArray images = new JsonArray();
            for (JsonElement e : req.body.getAsJsonArray("appointImageModel")) {
                JsonObject image = e.getAsJsonObject().deepCopy();
                image.addProperty("id", ApiServer.newId());
                images.add(image);
            }
            r.add("appointImageModel", images);
            JsonElement video = req.body.get("appointVideoModel");
            String videoUrl = video == null || video.isJsonNull() ? "" : str(video.getAsJsonObject(), "videoUrl");
            if (videoUrl.isEmpty()) {
                r.remove("videoModel");
            } else {
                JsonObject model = new JsonObject();
                model.addProperty("videoUrl", videoUrl);
                r.add("videoModel", model);
            }
            if ("true".equals(req.b("save"))) {
                r.addProperty("appointId", ApiServer.newId());
            }
            return true;
        });
        s.route("security/shareRoom/shareOffice/editRcaShareRoomImgs", req -> {
            JsonObject r = GardenApi.record(s, "shareRooms", "id", req.b("shareRoomId"), "房源不存在");
            JsonArray images = new JsonArray();
            r.remove("coverPicture");
            for (JsonElement e : req.body.getAsJsonArray("shareRoomImgSaveForms")) {
                JsonObject image = e.getAsJsonObject().deepCopy();
                image.addProperty("id", ApiServer.newId());
                images.add(image);
                if ("Y".equals(image.get("cover").getAsString())) {
                    r.add("coverPicture", image.get("imgUrl"));
                }
            }
            r.add("imgUrlList", images);
            return true;
        });
        s.route("openapi/combo/enums/queryAppointImageTypeEnum", req -> s.list("appointImageTypes"));
    }

    /** A row of ExplorationListBean: the fields named, its place and floors. */
    private static JsonObject item(JsonObject d, String roomType, String... names) {
        JsonObject item = new JsonObject();
        item.addProperty("roomType", roomType);
        for (String name : names) {
            item.add(name, d.get(name));
        }
        for (String name : new String[]{"buildingName", "floors", "regionName", "businessAreaName"}) {
            item.add(name, d.get(name));
        }
        return item;
    }

    private static void add(List<JsonObject> items, JsonObject item, JsonArray images, String keyword, int imgSize) {
        String text = str(item, "gardenName") + str(item, "websiteName") + str(item, "productName")
                + str(item, "buildingName") + str(item, "roomNumber");
        if (text.contains(keyword) && images.size() < imgSize) {
            items.add(item);
        }
    }
}
