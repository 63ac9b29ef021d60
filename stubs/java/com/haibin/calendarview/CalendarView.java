/*
 * Stand-in for the calendar library com.haibin.calendarview (CalendarView 3.6.x, not served): the
 * week bar and the month view named by the layout's app:week_bar_view and app:month_view over one
 * month, Sunday first, within a range of months. A tap on the month view selects a day; the
 * previous/next month is shown by scrollToPre/scrollToNext, which select that month's first day
 * (today in the current month). Days given by setSchemeDate carry a scheme. Listeners hear every
 * month change and selection, and, when set, the month shown and the day selected at that time.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int minYear = 1971, minMonth = 1, maxYear = 2055, maxMonth = 12;
    int shownYear;
    int shownMonth;
    int selectedDay;
    private final List<Calendar> schemes = new ArrayList<>();
    private OnMonthChangeListener monthChangeListener;
    private OnDateSelectedListener dateSelectedListener;
    private final WeekBar weekBar;
    private final MonthView monthView;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selectedDay = curDay;
        weekBar = (WeekBar) create(context, attrs, "week_bar_view");
        monthView = (MonthView) create(context, attrs, "month_view");
        monthView.calendarView = this;
        addView(weekBar, LayoutParams.MATCH_PARENT, (int) (40 * getResources().getDisplayMetrics().density));
        addView(monthView);
        weekBar.onWeekStartChange(1);
        weekBar.onDateSelected(day(selectedDay), 1, false);
    }

    private static View create(Context context, AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                try {
                    return (View) Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(attrs.getAttributeValue(i), e);
                }
            }
        }
        throw new IllegalArgumentException("CalendarView needs app:" + name);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setRange(int minYear, int minYearMonth, int maxYear, int maxYearMonth) {
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
        if (listener != null) {
            listener.onMonthChange(shownYear, shownMonth);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
        if (listener != null) {
            listener.onDateSelected(day(selectedDay), false);
        }
    }

    public void setSchemeDate(List<Calendar> dates) {
        schemes.clear();
        if (dates != null) {
            schemes.addAll(dates);
        }
        monthView.invalidate();
    }

    public void scrollToCurrent(boolean smoothScroll) {
        show(curYear, curMonth);
    }

    public void scrollToNext() {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear;
        int m = shownMonth == 12 ? 1 : shownMonth + 1;
        if (y * 12 + m <= maxYear * 12 + maxMonth) {
            show(y, m);
        }
    }

    public void scrollToPre() {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear;
        int m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (y * 12 + m >= minYear * 12 + minMonth) {
            show(y, m);
        }
    }

    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        selectedDay = year == curYear && month == curMonth ? curDay : 1;
        monthView.requestLayout();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        select(selectedDay, false);
    }

    /** The month view's tap, or a month change: the day is selected and told to the week bar and the listener. */
    void select(int day, boolean isClick) {
        selectedDay = day;
        monthView.invalidate();
        Calendar calendar = day(day);
        weekBar.onDateSelected(calendar, 1, isClick);
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(calendar, isClick);
        }
    }

    /** A day of the shown month, with a scheme when setSchemeDate named it. */
    Calendar day(int d) {
        Calendar calendar = new Calendar();
        calendar.setYear(shownYear);
        calendar.setMonth(shownMonth);
        calendar.setDay(d);
        for (Calendar scheme : schemes) {
            if (scheme.isSameDay(shownYear, shownMonth, d)) {
                calendar.addScheme(new Calendar.Scheme());
                break;
            }
        }
        return calendar;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }
}
