/*
 * A to-do item: its id, a raw type code with its display label, and a nested object with related
 * ids, text and time. The class ties no id to any type, so each nested field may be null and must
 * be checked before use.
 */
package com.elvifen.bean;

/**
 * 待办，jsonStr 为待办关联的数据
 */
public class NoticeBean {
    private String todoId;
    private String todoTypeEnum;
    private String todoTypeEnumDesc;
    /**
     * Typed as a nested bean rather than a String, so its values are read through getters instead
     * of being parsed.
     */
    private JsonStrBean jsonStr;

    public String getTodoId() {
        return todoId;
    }

    public String getTodoTypeEnum() {
        return todoTypeEnum;
    }

    public String getTodoTypeEnumDesc() {
        return todoTypeEnumDesc;
    }

    public JsonStrBean getJsonStr() {
        return jsonStr;
    }

    public static class JsonStrBean {
        private String roomId;
        private String orderId;
        private String gardenId;
        private String buildingId;
        private String content;
        private String createTimeDesc;

        public String getRoomId() {
            return roomId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getGardenId() {
            return gardenId;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }
    }
}
