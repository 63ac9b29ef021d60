/*
 * Stand-in for the ViewPagerIndicator library com.shizhefei.view.indicator (not served), with only
 * what IndicatorAdapter and ViewPagerActivity use: 
 * a tap on a tab of a ScrollIndicatorView selects it.
 */
package com.shizhefei.view.indicator;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    private final ScrollIndicatorView indicatorView;
    private final int position;

    TabClickListener(ScrollIndicatorView indicatorView, int position) {
        this.indicatorView = indicatorView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        indicatorView.onTabClicked(position);
    }
}
