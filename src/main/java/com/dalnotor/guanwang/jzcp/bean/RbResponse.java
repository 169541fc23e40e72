/*
 * Holds one hot-news item as text fields read through getters; MsgBean is the only class here with
 * data.
 */
package com.dalnotor.guanwang.jzcp.bean;

/**
 * Hot news feed.
 */
public class RbResponse {

    /**
     * One news item and the page it links to.
     */
    public static class MsgBean {

        private String title;
        private String news_type;
        private String create_date;
        /**
         * img_path and href are kept exactly as received, relative or absolute, since nothing here
         * rewrites them.
         */
        private String img_path;
        private String href;

        public String getTitle() {
            return title;
        }

        public String getNews_type() {
            return news_type;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getImg_path() {
            return img_path;
        }

        public String getHref() {
            return href;
        }
    }
}
