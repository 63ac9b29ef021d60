/*
 * Stand-in for the ViewPagerIndicator library com.shizhefei.view.indicator (not served), with only
 * what IndicatorAdapter and ViewPagerActivity use: 
 * the tab row that an IndicatorViewPager links to its ViewPager.
 */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {

    /** Builds one tab view per item of the adapter. */
    void setAdapter(IndicatorAdapter adapter);

    void setCurrentItem(int item);

    int getCurrentItem();

    /** Moves the selection bar and the tab colours part of the way to the next tab. */
    void onPageScrolled(int position, float positionOffset);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    interface IndicatorAdapter {
        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Told how far (0 to 1) each tab is selected, to restyle it. */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }
}
