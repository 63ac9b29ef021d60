/*
 * Starts the activity of the given class from the given context with an explicit intent; the
 * object has no state.
 */
package com.baijiayun.basic.utils;

import android.content.Context;
import android.content.Intent;

public class ToActivityUtil {

    public static ToActivityUtil newInsance() {
        return new ToActivityUtil();
    }

    public void toNextActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }
}
