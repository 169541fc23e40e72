package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * A page of dream interpretation items.
 */
public class ZgjmItem {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An item: its title and id.
     */
    public static class DataBean {

        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
