/*
 * Models a zodiac profile payload: the outer object holds a DataBean, which holds three lists of
 * tags, topic links and reading links. Topic and reading entries share a title-and-url shape yet
 * are separate types. Each list stays null until filled, and no getter substitutes an empty one.
 */
package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * A zodiac animal's profile, as in AppValue.sx_0.
 */
public class SxBean {

    /**
     * Null when never assigned, so getData().getBiaoQian() throws before any list is reached.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Tags, topic articles and reading articles.
     */
    public static class DataBean {

        private List<BiaoQianBean> biaoQian;
        private List<ZhuanTiDaQuanBean> zhuanTiDaQuan;
        /**
         * Reading articles keep the order they were filled in, since nothing here sorts them.
         */
        private List<ShengXiaoJieDuBean> shengXiaoJieDu;

        public List<BiaoQianBean> getBiaoQian() {
            return biaoQian;
        }

        public List<ZhuanTiDaQuanBean> getZhuanTiDaQuan() {
            return zhuanTiDaQuan;
        }

        public List<ShengXiaoJieDuBean> getShengXiaoJieDu() {
            return shengXiaoJieDu;
        }

        /**
         * A tag: title and text, with des for the 宜配 and 忌配 tags.
         */
        public static class BiaoQianBean {

            private String title;
            private String text;
            private String des;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getDes() {
                return des;
            }
        }

        /**
         * A topic article.
         */
        public static class ZhuanTiDaQuanBean {

            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * A reading article.
         */
        public static class ShengXiaoJieDuBean {

            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
