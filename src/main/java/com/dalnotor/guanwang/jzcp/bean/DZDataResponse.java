/*
 * Holds one parsed match-analysis reply as nested static classes whose field names are written as
 * the reply's keys, underscores included. The top level carries a status code and message next to
 * data. Data holds per-league standings of both teams, each team's recent matches and a list of
 * note strings. The classes only expose getters, so nothing here changes a value after the object
 * is built. Every leaf value is a String, even counts and scores.
 */
package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * Match analysis data; code 100 means success, otherwise msg says why.
 */
public class DZDataResponse {

    /**
     * An int, unlike the String fields below, so it can be compared with 100 directly.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * League standings, both teams' recent matches and the notes.
     */
    public static class DataBean {

        /**
         * One entry per league; each pairs the two teams' rows in that league's table.
         */
        private List<RanksBean> ranks;
        /**
         * Home and away match lists use separate classes of identical shape, so code written for
         * one does not accept the other.
         */
        private List<HomeDatadetailBean> home_datadetail;
        private List<AwayDatadetailBean> away_datadetail;
        /**
         * Plain strings, the same element type ZytiAdapter takes for its rows.
         */
        private List<String> content;

        public List<RanksBean> getRanks() {
            return ranks;
        }

        public List<HomeDatadetailBean> getHome_datadetail() {
            return home_datadetail;
        }

        public List<AwayDatadetailBean> getAway_datadetail() {
            return away_datadetail;
        }

        public List<String> getContent() {
            return content;
        }

        /**
         * One league's standings of the home and the away team.
         */
        public static class RanksBean {

            /**
             * homestanding and awaystanding each hold one team's row of this league's table.
             */
            private HomestandingBean homestanding;
            private AwaystandingBean awaystanding;

            public HomestandingBean getHomestanding() {
                return homestanding;
            }

            public AwaystandingBean getAwaystanding() {
                return awaystanding;
            }

            /**
             * The home team's place in the league table.
             */
            public static class HomestandingBean {

                /**
                 * Numbers such as standing, win, draw, lost and score come as text, so parse them
                 * before comparing or adding, since "10" sorts before "9" as a string.
                 */
                private String standing;
                private String name;
                private String lname;
                private String win;
                private String draw;
                private String lost;
                private String innum;
                /**
                 * innum and lostnum are Strings too, so a difference between them needs both
                 * parsed first.
                 */
                private String lostnum;
                private String score;

                /**
                 * Returns the value exactly as received, with no parsing or default.
                 */
                public String getStanding() {
                    return standing;
                }

                public String getName() {
                    return name;
                }

                public String getLname() {
                    return lname;
                }

                public String getWin() {
                    return win;
                }

                public String getDraw() {
                    return draw;
                }

                public String getLost() {
                    return lost;
                }

                public String getInnum() {
                    return innum;
                }

                public String getLostnum() {
                    return lostnum;
                }

                public String getScore() {
                    return score;
                }
            }

            /**
             * The away team's place in the league table.
             */
            public static class AwaystandingBean {

                /**
                 * Field for field the same as the home standing; the two are kept as distinct
                 * types.
                 */
                private String standing;
                private String name;
                private String lname;
                private String win;
                private String draw;
                private String lost;
                private String innum;
                private String lostnum;
                private String score;

                public String getStanding() {
                    return standing;
                }

                public String getName() {
                    return name;
                }

                public String getLname() {
                    return lname;
                }

                public String getWin() {
                    return win;
                }

                public String getDraw() {
                    return draw;
                }

                public String getLost() {
                    return lost;
                }

                public String getInnum() {
                    return innum;
                }

                public String getLostnum() {
                    return lostnum;
                }

                public String getScore() {
                    return score;
                }
            }
        }

        /**
         * A recent match of the home team; result is 胜, 平 or 负.
         */
        public static class HomeDatadetailBean {

            /**
             * Every field is text as received, date included; nothing here parses or checks it.
             */
            private String date;
            private String league;
            private String home;
            private String score;
            private String away;
            private String handi;
            private String bs;
            /**
             * Stored as a String, so any other text from the reply passes through unchecked.
             */
            private String result;

            public String getDate() {
                return date;
            }

            public String getLeague() {
                return league;
            }

            public String getHome() {
                return home;
            }

            public String getScore() {
                return score;
            }

            public String getAway() {
                return away;
            }

            public String getHandi() {
                return handi;
            }

            public String getBs() {
                return bs;
            }

            public String getResult() {
                return result;
            }
        }

        /**
         * A recent match of the away team; result is 胜, 平 or 负.
         */
        public static class AwayDatadetailBean {

            /**
             * The same eight fields in the same order as the home match class.
             */
            private String date;
            private String league;
            private String home;
            private String score;
            private String away;
            private String handi;
            private String bs;
            /**
             * Like every other field here, bs is kept as received; this class attaches no meaning
             * to it.
             */
            private String result;

            public String getDate() {
                return date;
            }

            public String getLeague() {
                return league;
            }

            public String getHome() {
                return home;
            }

            public String getScore() {
                return score;
            }

            public String getAway() {
                return away;
            }

            public String getHandi() {
                return handi;
            }

            public String getBs() {
                return bs;
            }

            public String getResult() {
                // Returns the result text unchanged, so a caller matching 胜, 平 or 负 compares
                // strings.
                return result;
            }
        }
    }
}
