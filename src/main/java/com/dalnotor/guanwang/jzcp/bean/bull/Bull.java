/*
 * Holds one expert row of the experts feed as text fields read through getters.
 */
package com.dalnotor.guanwang.jzcp.bean.bull;

/**
 * An expert of niurenList.json.
 */
public class Bull {

    private String uid;
    private String nickname;
    private String month;
    /**
     * Return rate and hit rate are strings, so any averaging or ranking needs them parsed first.
     */
    private String avgreturnrate;
    private String hitrate;
    private String desc;
    private String imageUrl;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMonth() {
        return month;
    }

    public String getAvgreturnrate() {
        return avgreturnrate;
    }

    public String getHitrate() {
        return hitrate;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
