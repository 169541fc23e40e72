package com.dalnotor.guanwang.jzcp.bean;

import java.util.List;

/**
 * Draw list of the lottery server; result "01001" means success, otherwise desc says why.
 */
public class LotteryResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The result code and the draws.
     */
    public static class DataBean {

        private String result;
        private String desc;
        private List<NumberListBean> numberList;

        public String getResult() {
            return result;
        }

        public String getDesc() {
            return desc;
        }

        public List<NumberListBean> getNumberList() {
            return numberList;
        }

        /**
         * One draw. baseCode and specCode are comma separated balls, bonusTime is
         * "yyyy-MM-dd HH:mm:ss"; winName, winMoney and winCount are comma separated, one entry per prize.
         * The name is set locally from lotteryId.
         */
        public static class NumberListBean {

            private String name;
            private String lotteryId;
            private String issueNum;
            private String bonusTime;
            private String baseCode;
            private String specCode;
            private String saleTotal;
            private String bonusBlance;
            private String winName;
            private String winMoney;
            private String winCount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLotteryId() {
                return lotteryId;
            }

            public String getIssueNum() {
                return issueNum;
            }

            public String getBonusTime() {
                return bonusTime;
            }

            public String getBaseCode() {
                return baseCode;
            }

            public String getSpecCode() {
                return specCode;
            }

            public String getSaleTotal() {
                return saleTotal;
            }

            public String getBonusBlance() {
                return bonusBlance;
            }

            public String getWinName() {
                return winName;
            }

            public String getWinMoney() {
                return winMoney;
            }

            public String getWinCount() {
                return winCount;
            }
        }
    }
}
