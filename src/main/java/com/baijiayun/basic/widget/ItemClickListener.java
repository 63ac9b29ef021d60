/*
 * Click handler that moves the indicator's ViewPager to the tab index it was built with;
 * setViewPager must have run before a click.
 */
package com.baijiayun.basic.widget;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ViewPagerIndicator indicator;
    final int index;

    ItemClickListener(ViewPagerIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        indicator.mViewPager.setCurrentItem(index);

    }
}
