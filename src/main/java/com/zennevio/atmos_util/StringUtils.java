package com.zennevio.atmos_util;

/**
 * 字符串相关
 */
public class StringUtils {

    /**
     * 判断一个Sting是否为空字符串
     *
     * @param string String
     * @return true:为空字符串, false:不为空字符串
     */
    public static boolean isBlank(String string) {
        // Blank also covers strings made only of whitespace, such as "  ", because of trim().
        // isEmpty treats those as non-empty.
        return string == null || string.trim().length() == 0;
    }

    /**
     * 是否为空字符串
     *
     * @param string String
     * @return true:为空字符串, false:不为空字符串
     */
    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * 判断两个参数是否相等
     *
     * @param a 参数1
     * @param b 参数2
     * @return true:相等, false:不相等
     */
    public static boolean isEquals(String a, String b) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null string.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 获取一个字符串的长度
     *
     * @param string String
     * @return 若string == null, 则返回0, 否则返回string的长度
     */
    public static int length(String string) {
        return (string == null) ? 0 : string.length();
    }

    /**
     * 将一个字符串的第一个字符改为大写
     *
     * @param s String
     * @return 修改后的字符串
     */
    public static String capsFirst(String s) {
        if (isEmpty(s)) {
            return s;
        }

        char c = s.charAt(0);
        if (!Character.isLetter(c) || Character.isUpperCase(c)) {
            return s;
        }

        StringBuilder sb = new StringBuilder(s.length());
        sb.append(Character.toUpperCase(c));
        sb.append(s.substring(1));

        return sb.toString();
    }

    /**
     * NULL字符串转换为空字符串
     *
     * @param string String
     * @return 若string == null, 则返回空字符串"", 否则返回string
     */
    public static String nullStrToEmpty(String string) {
        return string == null ? "" : string;
    }

}
