/*
 * Relays ViewPager events to a ViewPagerIndicator: scrolling slides the indicator, and selection
 * recolors the tabs. Each event is then forwarded to the indicator's PageChangeListener if one is
 * set.
 */
package com.baijiayun.basic.widget;

import android.support.v4.view.ViewPager;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    final ViewPagerIndicator indicator;

    IndicatorPageChangeListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.scroll(position, positionOffset);
        // The external listener may be null, so each callback checks before forwarding.
        if (indicator.mOnPageChangeListener != null) {
            indicator.mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Reset runs first so that only the newly selected tab keeps the highlight color.
        indicator.resetTextViewColor();
        indicator.highLightTextView(position);
        if (indicator.mOnPageChangeListener != null) {
            indicator.mOnPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator.mOnPageChangeListener != null) {
            indicator.mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
