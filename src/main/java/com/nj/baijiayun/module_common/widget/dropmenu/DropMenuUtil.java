package com.nj.baijiayun.module_common.widget.dropmenu;

import android.content.Context;

/**
 * dp to pixels for the drop-down menu and its panels; the three names do the same conversion.
 */
public class DropMenuUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dp2px(context, dp);
    }
}
