package com.baijiayun.basic.widget;

import android.support.v4.view.ViewPager;

/**
 * Keeps the JPTabBar's selected tab on the pager's current page.
 */
class TabBarPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final JPTabBar tabBar;

    TabBarPageChangeListener(JPTabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void onPageSelected(int position) {
        tabBar.setSelectTab(position);
    }
}
