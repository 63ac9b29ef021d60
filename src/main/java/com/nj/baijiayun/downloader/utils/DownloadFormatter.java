package com.nj.baijiayun.downloader.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts of a download: its speed, or the time it was last updated.
 */
public class DownloadFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /** Bytes a second, as "1.5MB/s". */
    public static String formatSpeed(double bytesPerSecond) {
        int unit = 0;
        while (bytesPerSecond >= 1024 && unit < UNITS.length - 1) {
            bytesPerSecond /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.1f%s/s", bytesPerSecond, UNITS[unit]);
    }

    /** A time in milliseconds, as "2026-12-17 15:30". */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
