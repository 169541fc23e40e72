/*
 * Carries one league response: a result string, a list of cup kinds, grouped standings and top
 * scorers, all reached through getters. Standings nest one list of team rows per group, so a full
 * table is every group's teamInfo taken together. CupBean declares no fields, so its list tells
 * only how many cup kinds there are.
 */
package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * A league's table and top scorers (league_matchRank); result "100" means success.
 */
public class TeamAndShooterResponse {

    /**
     * A string, not an int, so a check against the success value compares text.
     */
    private String result;
    private List<CupBean> cup;
    private List<StandingsBean> standings;
    private List<TopGoalsScorersBean> topGoalsScorers;

    public String getResult() {
        return result;
    }

    public List<CupBean> getCup() {
        return cup;
    }

    public List<StandingsBean> getStandings() {
        return standings;
    }

    public List<TopGoalsScorersBean> getTopGoalsScorers() {
        return topGoalsScorers;
    }

    /**
     * A cup kind of the league.
     */
    public static class CupBean {
    }

    /**
     * A group of the table.
     */
    public static class StandingsBean {

        private List<TeamInfoBean> teamInfo;

        public List<TeamInfoBean> getTeamInfo() {
            return teamInfo;
        }

        /**
         * One team's line in the table.
         */
        public static class TeamInfoBean {

            private String cupIndex;
            private String teamLogo;
            private String team;
            /**
             * Rank and points are strings; ordering rows by them needs parsing, since "9" sorts
             * after "10" as text.
             */
            private String rank;
            private String points;
            private String wins;

            public String getCupIndex() {
                return cupIndex;
            }

            public String getTeamLogo() {
                return teamLogo;
            }

            public String getTeam() {
                return team;
            }

            public String getRank() {
                return rank;
            }

            public String getPoints() {
                return points;
            }

            public String getWins() {
                return wins;
            }
        }
    }

    /**
     * One top scorer.
     */
    public static class TopGoalsScorersBean {

        private String scorer;
        /**
         * goalsScored and playingCount are strings; a per-game rate needs both parsed, e.g. 12
         * goals in 15 games gives 0.8.
         */
        private String goalsScored;
        private String playingCount;
        private String teamName;

        public String getScorer() {
            return scorer;
        }

        public String getGoalsScored() {
            return goalsScored;
        }

        public String getPlayingCount() {
            return playingCount;
        }

        public String getTeamName() {
            return teamName;
        }
    }
}
