/*
 * Formats a pair of Unix timestamps in seconds, given as strings, into a "start - end" label,
 * dropping the year or date on a side where it would repeat. Years, months and days are compared
 * in the device's local time zone through the deprecated Date getters.
 */
package com.nj.baijiayun.module_common.app;

import com.baijiayun.basic.utils.TimeUtils;

import java.util.Date;

public class DateFormatter {

    public static String formatDateRange(String startTime, String endTime) {
        final Date startDate = new Date(Long.parseLong(startTime) * 1000);
        final Date endDate = new Date(Long.parseLong(endTime) * 1000);
        String startDateFormat = "yyyy年MM月dd";
        String endDateFormat = "MM月dd日";
        // Example: both dates in the current year gives "MM月dd日 - MM月dd日"; both in another, shared
        // year keeps the year on the start only; different years put the full date on both sides.
        if (startDate.getYear() != endDate.getYear()) {
            endDateFormat = "yyyy年MM月dd";
        } else {
            if (startDate.getYear() == new Date().getYear()) {
                startDateFormat = "MM月dd日";
            }
        }
        return TimeUtils.getDateToString(Integer.parseInt(startTime), startDateFormat) + " - " + TimeUtils.getDateToString(Integer.parseInt(endTime), endDateFormat);
    }

    public static String formatDateTimeRange(String startTime, String endTime) {
        Date startDate = new Date(Long.parseLong(startTime) * 1000);
        Date endDate = new Date(Long.parseLong(endTime) * 1000);
        String startDateFormat = "yyyy年MM月dd HH:mm";
        String endDateFormat = "HH:mm";
        if (startDate.getYear() != endDate.getYear()) {
            endDateFormat = "yyyy年MM月dd HH:mm";
        } else if (startDate.getYear() != new Date().getYear()) {
            if (startDate.getDate() != endDate.getDate() || startDate.getMonth() != endDate.getMonth()) {
                endDateFormat = "MM月dd日 HH:mm";
            }
        } else {
            if (startDate.getDate() != endDate.getDate() || startDate.getMonth() != endDate.getMonth()) {
                startDateFormat = "MM月dd日 HH:mm";
                endDateFormat = "MM月dd日 HH:mm";
            } else {
                startDateFormat = "MM月dd日 HH:mm";
            }
        }
        return TimeUtils.getDateToString(Integer.parseInt(startTime), startDateFormat) + " - " + TimeUtils.getDateToString(Integer.parseInt(endTime), endDateFormat);
    }

    public static String formatTimestampRange(String startTime, int timestamp) {
        return formatDateTimeRange(startTime, String.valueOf(timestamp));
    }

}
