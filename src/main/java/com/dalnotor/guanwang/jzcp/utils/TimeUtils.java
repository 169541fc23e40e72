package com.dalnotor.guanwang.jzcp.utils;

/**
 * App-side time helper over com.zennevio.atmos_util.TimeUtils.
 */
public class TimeUtils {

    /**
     * 获取当前日期
     *
     * @return 以yyyy-MM-dd为格式的字符串
     */
    public static String getStringDate() {
        return com.zennevio.atmos_util.TimeUtils.getDate();
    }
}
