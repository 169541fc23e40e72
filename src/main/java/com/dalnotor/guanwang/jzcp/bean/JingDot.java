package com.dalnotor.guanwang.jzcp.bean;

/**
 * News menu feed.
 */
public class JingDot {

    /**
     * One news entry; the image may be a path on the image server.
     */
    public static class DataBean {

        private String bMenuNewsName;
        private String bMenuNewsImg;

        public String getBMenuNewsName() {
            return bMenuNewsName;
        }

        public String getBMenuNewsImg() {
            return bMenuNewsImg;
        }
    }
}
