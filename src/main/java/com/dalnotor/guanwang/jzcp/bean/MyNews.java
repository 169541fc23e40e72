package com.dalnotor.guanwang.jzcp.bean;

/**
 * News menu feed.
 */
public class MyNews {

    /**
     * One news entry; the image may be a path on the news server.
     */
    public static class NewsBean {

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
