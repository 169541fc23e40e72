/*
 * Holds one focus match as text blocks read by getters; NewsBeanX is the only class here with
 * data.
 */
package com.dalnotor.guanwang.jzcp.bean;

/**
 * Today's focus matches.
 */
public class TodayFocusResponse {

    /**
     * A focus match: tag, title and texts, recent form and head-to-head history; fid
     * opens the match analysis.
     */
    public static class NewsBeanX {

        private String tag;
        private String title;
        private String content;
        /**
         * content and content2 are two separate text fields; nothing here joins them.
         */
        private String content2;
        /**
         * Each short field pairs with a longer text: recent with recentcontent, history with
         * historycontent.
         */
        private String recent;
        private String recentcontent;
        private String history;
        private String historycontent;
        /**
         * fid stays a string, so any leading zeros are kept.
         */
        private String fid;

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getContent2() {
            return content2;
        }

        public String getRecent() {
            return recent;
        }

        public String getRecentcontent() {
            return recentcontent;
        }

        public String getHistory() {
            return history;
        }

        public String getHistorycontent() {
            return historycontent;
        }

        public String getFid() {
            return fid;
        }
    }
}
