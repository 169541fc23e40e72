package com.dalnotor.guanwang.jzcp.bean;

/**
 * A tips article: its title and page url.
 */
public class MjBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
