package com.baijiayun.basic.utils;

import android.content.Context;

/**
 * Keeps the application context for code that has none at hand; the Application calls init.
 */
public class AppUtils {

    private static Context context;

    public static void init(Context context) {
        AppUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
