package com.zennevio.atmos_util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间处理相关
 */
public class TimeUtils {

    /**
     * Shared SimpleDateFormat instances are not thread-safe. Concurrent format or parse calls on
     * these from several threads can corrupt results.
     */
    public static final SimpleDateFormat DEFAULT_FULL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DEFAULT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 方法描述：根据毫秒数与指定格式返回一个时间字符串
     *
     * @param timeInMillis 毫秒数
     * @param format       格式
     * @return 以指定格式表示的字符串
     */
    public static String getTime(long timeInMillis, SimpleDateFormat format) {
        return format.format(new Date(timeInMillis));
    }

    public static String getCurrent(SimpleDateFormat format) {
        return getTime(System.currentTimeMillis(), format);
    }

    /**
     * 方法描述：根据毫秒数返回一个时间字符串，具体到秒
     *
     * @param milliseconds 毫秒数
     * @return 以yyyy-MM-dd HH:mm:ss为格式的字符串
     */
    public static String getFull(long milliseconds) {
        return getTime(milliseconds, DEFAULT_FULL);
    }

    /**
     * 方法描述：获取当前时间，具体到秒
     *
     * @return 以yyyy-MM-dd HH:mm:ss为格式的字符串
     */
    public static String getFull() {
        return getFull(System.currentTimeMillis());
    }

    /**
     * 方法描述：根据毫秒数返回一个时间字符串，具体到天
     *
     * @param milliseconds 毫秒数
     * @return 以yyyy-MM-dd为格式的字符串
     */
    public static String getDate(long milliseconds) {
        return getTime(milliseconds, DEFAULT_DATE);
    }

    /**
     * 方法描述：获取当前时间，具体到天
     *
     * @return 以yyyy-MM-dd为格式的字符串
     */
    public static String getDate() {
        return getDate(System.currentTimeMillis());
    }

    /**
     * 方法描述：根据时间字符串和指定的格式返回一个时间毫秒数
     *
     * @param time   时间字符串
     * @param format 字符串格式
     * @return 毫秒数，解析失败时返回0
     */
    public static long parseTime(String time, SimpleDateFormat format) {
        long timeMillisecond = 0;
        try {
            Calendar cas = Calendar.getInstance();
            // The parsed time is interpreted in the format's time zone, which by default is the
            // device time zone.
            cas.setTime(format.parse(time));
            timeMillisecond = cas.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillisecond;
    }

    /**
     * 方法描述：根据yyyy-MM-dd的时间字符串返回一个毫秒数字
     *
     * @param date yyyy-MM-dd的时间字符串
     * @return 毫秒数
     */
    public static long parseDate(String date) {
        return parseTime(date, DEFAULT_DATE);
    }

    /**
     * 方法描述：根据yyyy-MM-dd HH:mm:ss的时间字符串返回一个毫秒数字
     *
     * @param full yyyy-MM-dd HH:mm:ss的时间字符串
     * @return 毫秒数
     */
    public static long parseFull(String full) {
        return parseTime(full, DEFAULT_FULL);
    }

    /**
     * 获取时间间隔的天数差
     *
     * @param startTime 起始毫秒数
     * @param endTime   结束毫秒数
     * @return 之间间隔的天数差
     */
    public static int daysBetween(long startTime, long endTime) {
        // Absolute difference in whole days of local clock time, truncated, so the order of the
        // arguments does not matter and a daylight-saving change in between costs no day. Example:
        // 36 hours apart gives 1. Calendar days are not counted, so two times 1 hour apart across
        // midnight give 0.
        TimeZone zone = TimeZone.getDefault();
        return (int) (Math.abs(startTime + zone.getOffset(startTime) - endTime - zone.getOffset(endTime)) / (1000 * 3600 * 24));
    }

    /**
     * 获取两个yyyy-MM-dd时间字符串之间间隔的天数
     *
     * @param startDate 起始时间字符串
     * @param endDate   结束时间字符串
     * @return 之间间隔的天数
     */
    public static int daysBetween(String startDate, String endDate) {
        return daysBetween(parseDate(startDate), parseDate(endDate));
    }

    /**
     * 获取两个指定格式时间字符串之间间隔的天数
     *
     * @param startTime  起始时间字符串
     * @param endTime    结束时间字符串
     * @param dateFormat dateFormat
     * @return 之间间隔的天数
     */
    public static int daysBetween(String startTime, String endTime, SimpleDateFormat dateFormat) {
        return daysBetween(parseTime(startTime, dateFormat), parseTime(endTime, dateFormat));
    }

    /**
     * 获取距离现在相差的天数
     *
     * @param time 时间毫秒数
     * @return 之间间隔的天数
     */
    public static int daysToNow(long time) {
        return daysBetween(System.currentTimeMillis(), time);
    }

    /**
     * 获取距离现在相差的天数
     *
     * @param date yyyy-MM-dd的时间字符串
     * @return 之间间隔的天数
     */
    public static int daysToNow(String date) {
        // Today is formatted as yyyy-MM-dd and re-parsed, so both sides sit at local midnight and
        // the result counts whole dates.
        return daysBetween(getDate(), date);
    }

    /**
     * 获取距离现在相差的天数
     *
     * @param time       时间字符串
     * @param dateFormat dateFormat
     * @return 之间间隔的天数
     */
    public static int daysToNow(String time, SimpleDateFormat dateFormat) {
        // The current time is formatted with the same format before comparing, so precision finer
        // than the format is dropped from both sides.
        return daysBetween(getCurrent(dateFormat), time, dateFormat);
    }

    /**
     * 获取时间间隔的小时差
     *
     * @param startTime 起始毫秒数
     * @param endTime   结束毫秒数
     * @return 之间间隔的小时数
     */

    public static int hoursBetween(long startTime, long endTime) {
        // Absolute difference in whole hours, truncated. Example: 150 minutes gives 2.
        return (int) (Math.abs(startTime - endTime) / (1000 * 3600));
    }

    /**
     * 获取两个yyyy-MM-dd HH:mm:ss时间字符串之间间隔的小时数
     *
     * @param startFull 起始yyyy-MM-dd HH:mm:ss的时间字符串
     * @param endFull   结束yyyy-MM-dd HH:mm:ss的时间字符串
     * @return 之间间隔的小时数
     */
    public static int hoursBetween(String startFull, String endFull) {
        return hoursBetween(parseFull(startFull), parseFull(endFull));
    }

    /**
     * 获取两个指定格式时间字符串之间间隔的小时数
     *
     * @param startTime  起始时间字符串
     * @param endTime    结束时间字符串
     * @param dateFormat dateFormat
     * @return 之间间隔的小时数
     */
    public static int hoursBetween(String startTime, String endTime, SimpleDateFormat dateFormat) {
        return hoursBetween(parseTime(startTime, dateFormat), parseTime(endTime, dateFormat));
    }

    /**
     * 获取距离现在相差的小时数
     *
     * @param time 时间毫秒数
     * @return 之间间隔的小时数
     */
    public static int hoursToNow(long time) {
        return hoursBetween(System.currentTimeMillis(), time);
    }

    /**
     * 获取距离现在相差的小时数
     *
     * @param time yyyy-MM-dd HH:mm:ss的时间字符串
     * @return 之间间隔的小时数
     */
    public static int hoursToNow(String time) {
        // Only accepts times in yyyy-MM-dd HH:mm:ss. Any other text parses to 0.
        return hoursBetween(getFull(), time);
    }

    /**
     * 获取距离现在相差的小时数
     *
     * @param time       时间字符串
     * @param dateFormat dateFormat
     * @return 之间间隔的小时数
     */
    public static int hoursToNow(String time, SimpleDateFormat dateFormat) {
        return hoursBetween(getCurrent(dateFormat), time, dateFormat);
    }

}
