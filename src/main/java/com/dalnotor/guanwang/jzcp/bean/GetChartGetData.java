package com.dalnotor.guanwang.jzcp.bean;

/**
 * Profit chart of the experts.
 */
public class GetChartGetData {

    /**
     * One expert with the 7-day profit rate.
     */
    public static class GetBean {

        private String nickname;
        private String profit;
        private String imageUrl;

        public String getNickname() {
            return nickname;
        }

        public String getProfit() {
            return profit;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
