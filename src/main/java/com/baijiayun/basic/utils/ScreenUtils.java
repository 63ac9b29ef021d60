/*
 * Reads the width from the app's resources, or from the system's before AppUtils.init.
 */
package com.baijiayun.basic.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth() {
        Resources resources = AppUtils.getContext() != null ? AppUtils.getContext().getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().widthPixels;
    }
}
