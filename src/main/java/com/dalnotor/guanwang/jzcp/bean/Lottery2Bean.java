package com.dalnotor.guanwang.jzcp.bean;

/**
 * Latest draws of the main games.
 */
public class Lottery2Bean {

    /**
     * The response body.
     */
    public static class ShowapiResBodyBean {

        /**
         * One draw: openCode is "reds+blues", e.g. "01,02,03+04"; code is the game
         * (ssq, fc3d, qlc, dlt, qxc), rewritten to its lottery id when shown.
         */
        public static class ResultBean {

            private String expect;
            private String time;
            private String openCode;
            private String code;

            public String getExpect() {
                return expect;
            }

            public String getTime() {
                return time;
            }

            public String getOpenCode() {
                return openCode;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
