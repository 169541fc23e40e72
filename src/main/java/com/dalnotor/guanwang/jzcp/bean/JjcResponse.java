/*
 * Groups the nested row types of the sports lottery home feed. The outer class, MatchBean and
 * PanelBean declare no fields of their own, so each nested row class is used on its own and read
 * only through getters. RecommendBean describes a match, ArticlesBean a panel link, and ExpertBean
 * and RecommendBeanX each describe an article. Those two article types have the same five fields
 * in the same order, yet they are unrelated classes.
 */
package com.dalnotor.guanwang.jzcp.bean;

/**
 * Sports lottery home feed: matches, panel articles, experts and recommendations.
 */
public class JjcResponse {

    /**
     * The match block.
     */
    public static class MatchBean {

        /**
         * A recommended match; matchTime is "yyyy-MM-dd HH:mm...", matchType is
         * "football" or another sport.
         */
        public static class RecommendBean {

            private String title;
            private String homeLogo;
            private String home;
            private String guestLogo;
            private String guest;
            /**
             * Kept as text in the format noted above; any date arithmetic or sorting by time needs
             * it parsed first.
             */
            private String matchTime;
            private String league;
            /**
             * displayIssue and issue are separate fields, and nothing here derives one from the
             * other.
             */
            private String displayIssue;
            private String matchType;
            private String issue;

            public String getTitle() {
                return title;
            }

            public String getHomeLogo() {
                return homeLogo;
            }

            public String getHome() {
                return home;
            }

            public String getGuestLogo() {
                return guestLogo;
            }

            public String getGuest() {
                return guest;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getLeague() {
                return league;
            }

            public String getDisplayIssue() {
                return displayIssue;
            }

            public String getMatchType() {
                return matchType;
            }

            public String getIssue() {
                return issue;
            }
        }
    }

    /**
     * The panel block.
     */
    public static class PanelBean {

        /**
         * A panel article.
         */
        public static class ArticlesBean {

            private String title;
            /**
             * Read through get_id, so a lookup by the conventional getId name finds nothing.
             */
            private String _id;

            public String getTitle() {
                return title;
            }

            public String get_id() {
                return _id;
            }
        }
    }

    /**
     * An expert's article.
     */
    public static class ExpertBean {

        /**
         * Same fields as RecommendBeanX, but the types are unrelated, so one cannot be passed
         * where the other is expected without copying field by field.
         */
        private String thumbnail;
        private String title;
        /**
         * submitTime is unparsed text, so ordering articles by it compares strings unless it is
         * parsed first.
         */
        private String submitTime;
        private String part;
        private String articleId;

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getPart() {
            return part;
        }

        public String getArticleId() {
            return articleId;
        }
    }

    /**
     * A recommended article.
     */
    public static class RecommendBeanX {

        /**
         * Mirrors ExpertBean field for field; a change to one layout does not carry over to the
         * other.
         */
        private String thumbnail;
        private String title;
        private String submitTime;
        private String part;
        private String articleId;

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getPart() {
            return part;
        }

        public String getArticleId() {
            return articleId;
        }
    }
}
