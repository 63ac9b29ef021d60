/*
 * Stand-in for CalendarView's WeekBar (com.haibin.calendarview, not served): the row of weekday
 * names over the month; subclasses name the days and mark the selected one, as the CalendarView
 * that holds it tells them.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * A day was selected (weekStart 1 = weeks start on Sunday, 2 = Monday, 7 = Saturday).
     */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /**
     * The position of the calendar's weekday in this bar.
     */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        int sundayFirst = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        if (weekStart == 2) {
            return (sundayFirst + 6) % 7;
        }
        if (weekStart == 7) {
            return (sundayFirst + 1) % 7;
        }
        return sundayFirst;
    }
}
