/*
 * Posts a TabSelectRunnable for pos to the TabLayout's message queue, so it runs later on the UI
 * thread instead of inside this call.
 */
package com.nj.baijiayun.module_common.app;

import android.support.design.widget.TabLayout;

public class TabLayoutHelper {

    public static void selectTabDelayed(TabLayout tabLayout, int pos) {
        tabLayout.post(new TabSelectRunnable(tabLayout, pos));
    }

}
