package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * Wallpaper image feed: {"list": {"img": [...]}}. Thumbnail links may be relative to the
 * feed's base url.
 */
public class Baokuan {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * The list object of the feed.
     */
    public static class ListBean {

        private List<ImgBean> img;

        public List<ImgBean> getImg() {
            return img;
        }

        /**
         * One wallpaper: its thumbnail, the uploader's avatar and the download count.
         */
        public static class ImgBean {

            private String thumblink;
            private String upic;
            private String downnum;

            public String getThumblink() {
                return thumblink;
            }

            public String getUpic() {
                return upic;
            }

            public String getDownnum() {
                return downnum;
            }
        }
    }
}
