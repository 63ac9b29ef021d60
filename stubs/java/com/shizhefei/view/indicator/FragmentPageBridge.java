/*
 * Stand-in for the ViewPagerIndicator library com.shizhefei.view.indicator (not served), with only
 * what IndicatorAdapter and ViewPagerActivity use: 
 * the ViewPager's adapter, taking its pages from an IndicatorFragmentPagerAdapter.
 */
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class FragmentPageBridge extends FragmentPagerAdapter {
    private final IndicatorViewPager.IndicatorFragmentPagerAdapter adapter;

    FragmentPageBridge(FragmentManager fm, IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        super(fm);
        this.adapter = adapter;
    }

    @Override
    public Fragment getItem(int position) {
        return adapter.getFragmentForPage(position);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }
}
