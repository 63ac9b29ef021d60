// Stand-in for the vendor file log com.baijiayun.log.BJFileLog; writes to the Android log.
package com.baijiayun.log;

import android.util.Log;

public class BJFileLog {
    public static void d(Class tag, String msg) {
        Log.d(tag.getSimpleName(), msg);
    }
}
