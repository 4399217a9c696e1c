package com.mobile.yjstock.data.entity;

import java.util.List;

/**
 * One page of articles and the number of pages.
 */
public class ArticleRes {

    /**
     * Reads 0 when the response has no pages field, since nothing else sets it.
     */
    private int pages;
    /**
     * Stays null when the response has no records field, so check it before iterating.
     */
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One article. The single-article endpoints return this type alone.
     */
    public static class RecordsBean {

        /**
         * The avatar's file name, appended to the avatar base URL by the caller.
         */
        private String avatar;
        /**
         * HTML.
         */
        private String content;
        /**
         * Kept as the server's text; nothing here parses it.
         */
        private String createTime;
        private String creator;
        private String id;
        private String subject;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }
    }
}
