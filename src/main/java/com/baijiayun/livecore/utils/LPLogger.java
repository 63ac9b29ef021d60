/*
 * Writes warning and error messages to the Android log, all under the single tag LPLogger.
 */
package com.baijiayun.livecore.utils;

import android.util.Log;

/**
 * Log of the live SDK.
 */
public class LPLogger {
    private static final String TAG = "LPLogger";

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
