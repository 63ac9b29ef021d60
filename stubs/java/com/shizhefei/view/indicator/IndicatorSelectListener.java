/*
 * Stand-in for the ViewPagerIndicator library com.shizhefei.view.indicator (not served), with only
 * what IndicatorAdapter and ViewPagerActivity use: 
 * a selected tab turns the ViewPager to its page.
 */
package com.shizhefei.view.indicator;

import android.support.v4.view.ViewPager;
import android.view.View;

class IndicatorSelectListener implements Indicator.OnItemSelectedListener {
    private final ViewPager viewPager;

    IndicatorSelectListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onItemSelected(View selectItemView, int select, int preSelect) {
        viewPager.setCurrentItem(select, false);
    }
}
