/*
 * Reads and writes int values by key in one preferences store named sp_common, so every caller of
 * this helper shares the same store.
 */
package com.nj.baijiayun.module_common.app;

import android.content.Context;

import com.baijiayun.basic.utils.SharedPrefsUtil;

public class CommonSpHelper {
    public static int getSpInt(Context context, String key, int defaultValue) {
        return SharedPrefsUtil.getValue(context, "sp_common", key, defaultValue);
    }

    public static void putSpInt(Context context, String key, int value) {
        SharedPrefsUtil.putValue(context, "sp_common", key, value);
    }
}
