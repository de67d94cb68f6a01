/*
 * Holds one page of notification messages as plain data. The outer class carries the page number,
 * the start index of that page and the list of items. The static nested ItemsBean carries the
 * fields of one message. Neither class computes or checks anything: each getter returns the field
 * as last stored, and until a setter runs, numbers read as 0 and references as null.
 */
package com.elvifen.bean;

import java.util.List;

/**
 * 描述:消息列表
 */
public class MessageBean {

        /**
         * Both page fields default to 0, so a bean that was never filled cannot be told apart from
         * one whose page number or start index really is 0.
         */
        private int currentPage;
        private int currentPageStartIndex;
        /**
         * The list is held by reference: setItems keeps the caller's list and getItems returns
         * that same object, so adding or removing entries through either side changes what the
         * other sees. It is null, not empty, until set.
         */
        private List<ItemsBean> items;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getCurrentPageStartIndex() {
            return currentPageStartIndex;
        }

        public void setCurrentPageStartIndex(int currentPageStartIndex) {
            this.currentPageStartIndex = currentPageStartIndex;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Because it is static, ItemsBean can be created with new MessageBean.ItemsBean() without
         * any MessageBean instance, so item lists can be built on their own.
         */
        public static class ItemsBean {

            private String commonId;
            private String content;
            /**
             * Each timestamp is kept twice, as a long and as a separate Desc string. The two have
             * independent setters and nothing here derives one from the other, so a caller
             * changing one must also update its partner to keep them in step.
             */
            private long createTime;
            private String createTimeDesc;
            private String notifyId;
            /**
             * Status and type values are plain Strings rather than Java enums, so any text,
             * including null, is accepted, and no comparison or validation happens in this class.
             */
            private String notifyReadStatusEnum;
            private String notifyStatusEnum;
            private long notifyTime;
            private String notifyTimeDesc;
            private String notifyTypeEnum;
            private long readTime;
            private String readTimeDesc;
            private String relateInfo;
            private String title;

            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCreateTimeDesc() {
                return createTimeDesc;
            }

            public void setCreateTimeDesc(String createTimeDesc) {
                this.createTimeDesc = createTimeDesc;
            }

            public String getNotifyId() {
                return notifyId;
            }

            public void setNotifyId(String notifyId) {
                this.notifyId = notifyId;
            }

            public String getNotifyReadStatusEnum() {
                return notifyReadStatusEnum;
            }

            public void setNotifyReadStatusEnum(String notifyReadStatusEnum) {
                this.notifyReadStatusEnum = notifyReadStatusEnum;
            }

            public String getNotifyStatusEnum() {
                return notifyStatusEnum;
            }

            public void setNotifyStatusEnum(String notifyStatusEnum) {
                this.notifyStatusEnum = notifyStatusEnum;
            }

            public long getNotifyTime() {
                return notifyTime;
            }

            public void setNotifyTime(long notifyTime) {
                this.notifyTime = notifyTime;
            }

            public String getNotifyTimeDesc() {
                return notifyTimeDesc;
            }

            public void setNotifyTimeDesc(String notifyTimeDesc) {
                this.notifyTimeDesc = notifyTimeDesc;
            }

            public String getNotifyTypeEnum() {
                return notifyTypeEnum;
            }

            public void setNotifyTypeEnum(String notifyTypeEnum) {
                this.notifyTypeEnum = notifyTypeEnum;
            }

            public long getReadTime() {
                return readTime;
            }

            public void setReadTime(long readTime) {
                this.readTime = readTime;
            }

            public String getReadTimeDesc() {
                return readTimeDesc;
            }

            public void setReadTimeDesc(String readTimeDesc) {
                this.readTimeDesc = readTimeDesc;
            }

            public String getRelateInfo() {
                return relateInfo;
            }

            public void setRelateInfo(String relateInfo) {
                this.relateInfo = relateInfo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
