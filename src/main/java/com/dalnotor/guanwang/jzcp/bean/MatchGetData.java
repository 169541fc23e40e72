/*
 * Nests the recent-match history for a fixture: DataBean wraps HistoryBean, which declares two row
 * types, HomeBean for the home side's recent matches and AwayBean for the away side's. Both rows
 * have identical fields and getters but are separate classes, so code written for one cannot take
 * the other without converting it. None of these types has setters.
 */
package com.dalnotor.guanwang.jzcp.bean;

/**
 * Match history data.
 */
public class MatchGetData {

    /**
     * The data block.
     */
    public static class DataBean {

        /**
         * Recent matches of both teams.
         */
        public static class HistoryBean {

            /**
             * A recent match of the home team; goals are numeric strings.
             */
            public static class HomeBean {

                /**
                 * Begin time is a plain string, so sorting matches by it is correct only if the
                 * text orders the same way as the times.
                 */
                private String matchBeginTime;
                private String leagueName;
                private String homeName;
                /**
                 * Turning goals into a result means parsing both sides, e.g. "2" and "1" give 2 >
                 * 1, a win for that match's home side.
                 */
                private String homeGoals;
                private String awayGoals;
                private String awayName;

                public String getMatchBeginTime() {
                    return matchBeginTime;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getHomeName() {
                    return homeName;
                }

                public String getHomeGoals() {
                    return homeGoals;
                }

                public String getAwayGoals() {
                    return awayGoals;
                }

                public String getAwayName() {
                    return awayName;
                }
            }

            /**
             * A recent match of the away team; goals are numeric strings.
             */
            public static class AwayBean {

                /**
                 * Same layout as HomeBean; homeName and awayName are the two sides of that past
                 * match, so the profiled team may appear in either.
                 */
                private String matchBeginTime;
                private String leagueName;
                private String homeName;
                private String homeGoals;
                private String awayGoals;
                private String awayName;

                public String getMatchBeginTime() {
                    return matchBeginTime;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getHomeName() {
                    return homeName;
                }

                public String getHomeGoals() {
                    return homeGoals;
                }

                public String getAwayGoals() {
                    return awayGoals;
                }

                public String getAwayName() {
                    return awayName;
                }
            }
        }
    }
}
