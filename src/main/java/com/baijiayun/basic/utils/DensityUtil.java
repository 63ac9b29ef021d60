package com.baijiayun.basic.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the display density of the app (or of the system before the app
 * context is set).
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        Resources resources = AppUtils.getContext() != null ? AppUtils.getContext().getResources() : Resources.getSystem();
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
