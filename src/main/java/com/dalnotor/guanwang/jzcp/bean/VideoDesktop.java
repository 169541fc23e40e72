package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * Video wallpaper feed: {"list": {"uservideo": [...]}}. Thumb and url may be relative to the
 * feed's base url.
 */
public class VideoDesktop {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * The list object of the feed.
     */
    public static class ListBean {

        private List<UservideoBean> uservideo;

        public List<UservideoBean> getUservideo() {
            return uservideo;
        }

        /**
         * One video: thumbnail, video url, uploader's avatar and download count (digits).
         */
        public static class UservideoBean {

            private String thumb;
            private String url;
            private String upic;
            private String downnum;

            public String getThumb() {
                return thumb;
            }

            public String getUrl() {
                return url;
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
