/*
 * Week-day header for the calendar. It inflates its labels, relabels them when the first day of
 * the week changes, and marks the label of the selected date's weekday as selected.
 */
package com.nj.baijiayun.module_common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.nj.baijiayun.module_common.R;

/**
 * 高仿魅族日历卡WeekBar
 */
public class MeiZuWeekBar extends WeekBar {

    /**
     * Index of the label last marked selected. It starts at 0, so the first selection clears label
     * 0.
     */
    private int mLastIndex;

    public MeiZuWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_meizu_week_bar, this, true);
        setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isShow) {
        getChildAt(mLastIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mLastIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(weekText(i, weekStart));
        }
    }


    /**
     * @param weekStart 1、周日；2、周一
     */
    private String weekText(int weekNumber, int weekStart) {

        // The string array is reloaded for each label.
        String[] weeks = getContext().getResources().getStringArray(R.array.common_chinese_week_string_array);

        String weekText = "";

        // weekStart 1 uses the array in order. 2 shifts right by one, wrapping index 6 to 0. Any
        // other value shifts left by one, wrapping 0 to 6. Example: with weekStart 2, label 6
        // reads weeks[0].
        if (1 == weekStart) {//这个就不用计算了

            weekText = weeks[weekNumber];

        } else if (2 == weekStart) {

            int weekTemp;

            if ((weekNumber + 1) == 7) {
                weekTemp = 0;
            } else {
                weekTemp = weekNumber + 1;
            }

            weekText = weeks[weekTemp];
        } else {
            int weekTemp;

            if (weekNumber == 0) {
                weekTemp = 6;
            } else {
                weekTemp = weekNumber - 1;
            }

            weekText = weeks[weekTemp];
        }

        return weekText;
    }

}
