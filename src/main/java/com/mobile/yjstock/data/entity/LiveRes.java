package com.mobile.yjstock.data.entity;

import java.util.List;

/**
 * One page of live shows and the number of pages.
 */
public class LiveRes {

    private int pages;
    /**
     * Stays null when the response has no records field, so check it before iterating.
     */
    private List<LiveItemRes> records;

    public int getPages() {
        return pages;
    }

    public List<LiveItemRes> getRecords() {
        return records;
    }

    /**
     * One live show. The field names keep the server's underscores.
     */
    public static class LiveItemRes {

        private String content;
        /**
         * The thumbnail's file name, appended to the image base URL by the caller.
         */
        private String img_path;
        /**
         * The page the show plays in.
         */
        private String show_path;
        /**
         * show_time and statusName are display text; nothing here parses them.
         */
        private String show_time;
        private String statusName;
        private String subject;

        public String getContent() {
            return content;
        }

        public String getImg_path() {
            return img_path;
        }

        public String getShow_path() {
            return show_path;
        }

        public String getShow_time() {
            return show_time;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSubject() {
            return subject;
        }
    }
}
