package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * Sports lottery news feed.
 */
public class TcNewsBean {

    /**
     * The result block.
     */
    public static class ResultBean {

        /**
         * One news item; only its first image is shown.
         */
        public static class TcNewsBeanX {

            private String newsTitle;
            private String userName;
            private List<NewsImgBean> newsImg;

            public String getNewsTitle() {
                return newsTitle;
            }

            public String getUserName() {
                return userName;
            }

            public List<NewsImgBean> getNewsImg() {
                return newsImg;
            }

            /**
             * An image of the news item.
             */
            public static class NewsImgBean {

                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
