/*
 * One page of follow-up records. Each record is three read-only strings: a display time, the
 * person's name and the content.
 */
package com.elvifen.bean;

import java.util.List;

/**
 * 随电拍跟进记录
 */
public class FollowBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * This is display text, not a timestamp; nothing here parses or sorts by it.
         */
        private String createTimeDesc;
        private String saasPersonName;
        private String followContent;

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public String getSaasPersonName() {
            return saasPersonName;
        }

        public String getFollowContent() {
            return followContent;
        }
    }
}
