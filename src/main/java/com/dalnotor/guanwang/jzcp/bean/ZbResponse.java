/*
 * Models live listings as days, each with a list of matches; every match pairs a sport type with a
 * ModelBean carrying teams, logos, time and state. The outer class declares no fields, so
 * ItemsBean is the entry point for a day. Nothing here filters or sorts matches.
 */
package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * Live matches, grouped by day.
 */
public class ZbResponse {

    /**
     * A day and its matches.
     */
    public static class ItemsBean {

        private String date;
        private String dateDesc;
        /**
         * Null until filled, and no getter here replaces it with an empty list.
         */
        private List<MatchesBean> matches;

        public String getDate() {
            return date;
        }

        public String getDateDesc() {
            return dateDesc;
        }

        public List<MatchesBean> getMatches() {
            return matches;
        }

        /**
         * A match: its sport type and its model.
         */
        public static class MatchesBean {

            /**
             * type names the sport, while the model fields are the same whatever the sport.
             */
            private String type;
            private ModelBean model;

            public String getType() {
                return type;
            }

            public ModelBean getModel() {
                return model;
            }

            /**
             * The match; matchState -1 shows displayState instead of the time.
             */
            public static class ModelBean {

                private String displayName;
                /**
                 * An int, so it is 0 when absent; only -1 switches the row to displayState, so 0
                 * still shows matchTime.
                 */
                private int matchState;
                private String displayState;
                private String matchTime;
                private String home;
                private String homeLogo;
                private String guest;
                private String guestLogo;
                private String matchId;

                public String getDisplayName() {
                    return displayName;
                }

                public int getMatchState() {
                    return matchState;
                }

                public String getDisplayState() {
                    return displayState;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public String getHome() {
                    return home;
                }

                public String getHomeLogo() {
                    return homeLogo;
                }

                public String getGuest() {
                    return guest;
                }

                public String getGuestLogo() {
                    return guestLogo;
                }

                public String getMatchId() {
                    return matchId;
                }
            }
        }
    }
}
