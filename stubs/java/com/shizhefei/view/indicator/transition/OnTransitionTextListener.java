/*
 * Stand-in for the ViewPagerIndicator library com.shizhefei.view.indicator (not served), with only
 * what IndicatorAdapter and ViewPagerActivity use: 
 * recolours a tab's text between the unselected and the selected colour as it becomes selected.
 */
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private int selectColor = 0xFF3478F6;
    private int unSelectColor = 0xFF333333;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /** The tab's text view: the tab itself or its first TextView child. */
    public TextView getTextView(View tabItemView, int position) {
        if (tabItemView instanceof TextView) {
            return (TextView) tabItemView;
        }
        if (tabItemView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) tabItemView;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    return (TextView) group.getChildAt(i);
                }
            }
        }
        return null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView != null) {
            textView.setTextColor(blend(unSelectColor, selectColor, selectPercent));
        }
    }

    private static int blend(int from, int to, float fraction) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            result |= ((int) (a + (b - a) * fraction) & 0xFF) << shift;
        }
        return result;
    }
}
