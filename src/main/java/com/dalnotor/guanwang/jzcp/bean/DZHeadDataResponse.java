/*
 * Holds one match analysis header as a read-only tree: the outer object carries the status, and an
 * optional DataBean carries both sides' names, logo references, kickoff text and scores.
 */
package com.dalnotor.guanwang.jzcp.bean;

/**
 * Match analysis header; code 100 means success, otherwise msg says why.
 */
public class DZHeadDataResponse {

    /**
     * A primitive, so it reads 0 rather than null when nothing assigned it.
     */
    private int code;
    private String msg;
    /**
     * Null until assigned, so check it before reading any team or score.
     */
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
     * Both teams with logos, the match time ("yyyy-MM-dd HH:mm:ss") and the score.
     */
    public static class DataBean {

        private String himg;
        private String hname;
        private String aimg;
        private String aname;
        private String vsdate;
        /**
         * Scores are strings, not numbers, so comparing or adding them needs parsing first.
         */
        private String hscore;
        private String ascore;

        public String getHimg() {
            return himg;
        }

        public String getHname() {
            return hname;
        }

        public String getAimg() {
            return aimg;
        }

        public String getAname() {
            return aname;
        }

        public String getVsdate() {
            return vsdate;
        }

        public String getHscore() {
            return hscore;
        }

        public String getAscore() {
            return ascore;
        }
    }
}
