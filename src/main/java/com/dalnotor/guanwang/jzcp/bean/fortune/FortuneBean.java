package com.dalnotor.guanwang.jzcp.bean.fortune;

import java.util.List;

/**
 * A sign's fortune for one category (fortune.php).
 */
public class FortuneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The fortune entries.
     */
    public static class DataBean {

        private List<UlBean> ul;

        public List<UlBean> getUl() {
            return ul;
        }

        /**
         * A labelled entry; the 短评 entry fills the header.
         */
        public static class UlBean {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
