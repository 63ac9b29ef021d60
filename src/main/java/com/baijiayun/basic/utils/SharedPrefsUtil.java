/*
 * Each call opens the named private file anew. The writes use apply, which stores to disk in the
 * background; later reads in the process see the value at once.
 */
package com.baijiayun.basic.utils;

import android.content.Context;

/**
 * Values kept in a named SharedPreferences file of the app.
 */
public class SharedPrefsUtil {

    public static String getValue(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static int getValue(Context context, String file, String key, int defValue) {
        // getInt throws ClassCastException when the key holds a value of another type, such as a
        // string written by the String putValue.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putValue(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String file, String key, int value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Removes every key in the file, not only the ones written through this class.
     */
    public static void clearName(Context context, String file) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
