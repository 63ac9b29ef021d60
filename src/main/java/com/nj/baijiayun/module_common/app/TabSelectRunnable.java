/*
 * Selects a tab by index when run, typically posted so it runs after the tabs exist.
 */
package com.nj.baijiayun.module_common.app;

import android.support.design.widget.TabLayout;

class TabSelectRunnable implements Runnable {

    final TabLayout tabLayout;
    final int pos;

    TabSelectRunnable(TabLayout tabLayout, int pos) {
        this.tabLayout = tabLayout;
        this.pos = pos;
    }

    @Override
    public void run() {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        // getTabAt returns null for an index out of range, and in that case nothing is selected.
        if (tab != null) {
            tab.select();
        }
    }
}
