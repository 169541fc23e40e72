/*
 * Mutable holder for one prize tier of a draw, filled field by field through its setters and read
 * back through the getters.
 */
package com.dalnotor.guanwang.jzcp.bean;

/**
 * One row of a draw's prize table.
 */
public class LotteryDetailsBean {

    private String winName;
    /**
     * Money and count stay strings, so any formatting in the source text is kept.
     */
    private String winMoney;
    private String winCount;

    public String getWinName() {
        return winName;
    }

    public void setWinName(String winName) {
        this.winName = winName;
    }

    public String getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(String winMoney) {
        this.winMoney = winMoney;
    }

    public String getWinCount() {
        return winCount;
    }

    public void setWinCount(String winCount) {
        this.winCount = winCount;
    }
}
