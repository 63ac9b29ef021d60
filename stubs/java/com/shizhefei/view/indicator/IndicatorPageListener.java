/*
 * Stand-in for the ViewPagerIndicator library com.shizhefei.view.indicator (not served), with only
 * what IndicatorAdapter and ViewPagerActivity use: 
 * paging the ViewPager moves the indicator's selection.
 */
package com.shizhefei.view.indicator;

import android.support.v4.view.ViewPager;

class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final Indicator indicator;

    IndicatorPageListener(Indicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.setCurrentItem(position);
    }
}
