/*
 * Click handler that addView attaches to each tab; it selects its fixed index in the indicator's
 * ViewPager, which setViewPager must set before any click.
 */
package com.baijiayun.basic.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final ViewPagerIndicator indicator;
    final int index;

    TabClickListener(ViewPagerIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        indicator.mViewPager.setCurrentItem(index);
    }
}
