package com.baijiayun.basic.widget;

import android.view.View;

/**
 * Set on each JPTabBar tab: reports the tap with the tab's index.
 */
class TabBarClickListener implements View.OnClickListener {
    final JPTabBar tabBar;
    final int index;

    TabBarClickListener(JPTabBar tabBar, int index) {
        this.tabBar = tabBar;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        tabBar.onTabClicked(index);
    }
}
