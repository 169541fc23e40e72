/*
 * Holds one scheduled world cup match per ListBean, read through getters; the outer class has no
 * fields.
 */
package com.dalnotor.guanwang.jzcp.bean;

/**
 * World cup schedule.
 */
public class WorldCupBean {

    /**
     * One match: teams with logos, round and start ("yyyy-MM-dd HH:mm").
     */
    public static class ListBean {

        /**
         * Sides are labelled A and B, not home and away.
         */
        private String team_A_name;
        private String team_B_name;
        private String round_name;
        /**
         * start_play is text in the format noted above; date sorting or countdowns need it parsed
         * first.
         */
        private String start_play;
        private String team_A_logo;
        private String team_B_logo;

        public String getTeam_A_name() {
            return team_A_name;
        }

        public String getTeam_B_name() {
            return team_B_name;
        }

        public String getRound_name() {
            return round_name;
        }

        public String getStart_play() {
            return start_play;
        }

        public String getTeam_A_logo() {
            return team_A_logo;
        }

        public String getTeam_B_logo() {
            return team_B_logo;
        }
    }
}
