/*
 * Every formatter passes through getDateToString, which multiplies the seconds by 1000 for Date's
 * milliseconds.
 */
package com.baijiayun.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times given in epoch seconds, in the device's time zone.
 */
public class TimeUtils {

    public static String getDateToString(long seconds, String pattern) {
        // A new SimpleDateFormat is made on each call, since one instance must not be shared
        // across threads; Locale.CHINA fixes the digits and names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static String getDate(long seconds) {
        return getDateToString(seconds, "yyyy-MM-dd");
    }

    public static String getMonth(long seconds) {
        return getDateToString(seconds, "yyyy-MM");
    }

    public static String getDateTime(String seconds) {
        // Long.parseLong throws NumberFormatException on text that is not a whole number.
        return getDateToString(Long.parseLong(seconds), "yyyy-MM-dd HH:mm");
    }

    public static String getChinaDate(long seconds) {
        return getDateToString(seconds, "yyyy年MM月dd日");
    }

    public static String getChinaDateTime(long seconds) {
        return getDateToString(seconds, "yyyy年MM月dd日 HH:mm");
    }

    public static String getTime(long seconds) {
        return getDateToString(seconds, "HH:mm");
    }

    /**
     * The start of a day (month counted from 1) in epoch seconds.
     */
    public static int getTimeInSecond(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond that getInstance filled with the
        // present time.
        calendar.clear();
        // Calendar counts months from 0, so month 1 becomes 0.
        calendar.set(year, month - 1, day);
        return (int) (calendar.getTimeInMillis() / 1000);
    }
}
