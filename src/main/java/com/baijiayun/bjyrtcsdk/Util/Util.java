package com.baijiayun.bjyrtcsdk.Util;

/**
 * Helpers of the RTC SDK.
 */
public class Util {
    public static String getThreadInfo() {
        return "[thread " + Thread.currentThread().getName() + "]";
    }

    /**
     * Network quality from a packet loss rate in percent: 1 (excellent, under 1 %) to 6 (down, 50 % and more).
     */
    public static int getNetFromLost(double lossRate) {
        double[] limits = {1, 3, 10, 20, 50};
        int level = 1;
        while (level <= limits.length && lossRate >= limits[level - 1]) {
            level++;
        }
        return level;
    }
}
