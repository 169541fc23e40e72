package com.dalnotor.guanwang.jzcp.utils;

/**
 * 其他工具
 */
public class OtherUtil {

    /**
     * 判断奇数，列表按位置交替行底色用
     *
     * @return true:奇数 false:偶数
     */
    public static boolean isJO(int num) {
        return num % 2 != 0;
    }
}
