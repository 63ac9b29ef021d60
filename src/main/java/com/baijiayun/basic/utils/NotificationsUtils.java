/*
 * Reports whether this app's notifications are enabled, as NotificationManagerCompat reads it.
 */
package com.baijiayun.basic.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
