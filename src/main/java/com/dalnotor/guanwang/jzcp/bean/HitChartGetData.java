package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * Weekly hit chart of the experts (hitWeekUsers.json), best first.
 */
public class HitChartGetData {

    private List<HitBean> data;

    public List<HitBean> getData() {
        return data;
    }

    /**
     * One expert: tips given (allnum) and tips that hit (hitnum) in the last 7 days.
     */
    public static class HitBean {

        private String uid;
        private String nickname;
        private String allnum;
        private String hitnum;
        private String imageUrl;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAllnum() {
            return allnum;
        }

        public String getHitnum() {
            return hitnum;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
