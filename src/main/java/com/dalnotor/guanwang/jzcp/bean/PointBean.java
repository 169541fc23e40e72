/*
 * Describes a deeply nested group-table payload: content, rounds, a round's content and its tables
 * lead down to DataBean, the only class here with fields. Every level above it is an empty static
 * class, so DataBean is the type code actually works with. Each DataBean is one team's row, and
 * all its numbers arrive as strings, rank and points included.
 */
package com.dalnotor.guanwang.jzcp.bean;

/**
 * World cup group tables.
 */
public class PointBean {

    /**
     * The content block.
     */
    public static class ContentBeanX {

        /**
         * A round.
         */
        public static class RoundsBean {

            /**
             * The round's content.
             */
            public static class ContentBean {

                /**
                 * The round's tables.
                 */
                public static class DataBeanX {

                    /**
                     * One team's line in its group's table; team is the group name.
                     */
                    public static class DataBean {

                        /**
                         * Rank is a string, so "10" sorts before "2" unless it is parsed before
                         * ordering.
                         */
                        private String rank;
                        /**
                         * team_name holds the side, while team further down holds the group, so
                         * grouping rows means keying on team.
                         */
                        private String team_name;
                        private String matches_total;
                        private String matches_won;
                        private String matches_draw;
                        private String matches_lost;
                        /**
                         * Goal difference is not stored; it is goals_pro minus goals_against after
                         * parsing, e.g. 5 and 2 give 3.
                         */
                        private String goals_pro;
                        private String goals_against;
                        private String points;
                        private String team;

                        public String getRank() {
                            return rank;
                        }

                        public String getTeam_name() {
                            return team_name;
                        }

                        public String getMatches_total() {
                            return matches_total;
                        }

                        public String getMatches_won() {
                            return matches_won;
                        }

                        public String getMatches_draw() {
                            return matches_draw;
                        }

                        public String getMatches_lost() {
                            return matches_lost;
                        }

                        public String getGoals_pro() {
                            return goals_pro;
                        }

                        public String getGoals_against() {
                            return goals_against;
                        }

                        public String getPoints() {
                            return points;
                        }

                        public String getTeam() {
                            return team;
                        }
                    }
                }
            }
        }
    }
}
