/*
 * Stand-in for the calendar library com.haibin.calendarview (CalendarView 3.6.x, not served): a
 * month grid, Sunday first, within a range of months. A tap selects a day; the previous/next month
 * is shown by scrollToPre/scrollToNext, which select that month's first day (today in the current
 * month). Days given by setSchemeDate get a dot. Listeners hear every month change and selection,
 * and, when set, the month shown and the day selected at that time.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends View {
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int minYear = 1971, minMonth = 1, maxYear = 2055, maxMonth = 12;
    private int shownYear;
    private int shownMonth;
    private int selectedDay;
    private final List<Calendar> schemes = new ArrayList<>();
    private OnMonthChangeListener monthChangeListener;
    private OnDateSelectedListener dateSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selectedDay = curDay;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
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
        invalidate();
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

    /** The selected day. */
    public Calendar getSelectedCalendar() {
        return day(selectedDay);
    }

    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        selectedDay = year == curYear && month == curMonth ? curDay : 1;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        select(false);
    }

    private void select(boolean isClick) {
        invalidate();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(day(selectedDay), isClick);
        }
    }

    private Calendar day(int d) {
        Calendar calendar = new Calendar();
        calendar.setYear(shownYear);
        calendar.setMonth(shownMonth);
        calendar.setDay(d);
        return calendar;
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float rowHeight() {
        return getResources().getDisplayMetrics().density * 44;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (rowHeight() * 6));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float row = rowHeight();
        paint.setTextSize(row / 3);
        int first = firstColumn();
        for (int d = 1; d <= daysInMonth(); d++) {
            int index = first + d - 1;
            float cx = cell * (index % 7) + cell / 2;
            float cy = row * (index / 7) + row / 2;
            if (d == selectedDay) {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(cx, cy, Math.min(cell, row) / 2.4f, paint);
            }
            paint.setColor(d == selectedDay ? Color.WHITE : 0xFF212121);
            canvas.drawText(String.valueOf(d), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
            for (Calendar scheme : schemes) {
                if (scheme.isSameDay(shownYear, shownMonth, d)) {
                    paint.setColor(0xFFFF9800);
                    canvas.drawCircle(cx, cy + row / 3, row / 16, paint);
                    break;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int line = (int) (event.getY() / rowHeight());
            int d = line * 7 + column - firstColumn() + 1;
            if (d >= 1 && d <= daysInMonth()) {
                selectedDay = d;
                select(true);
            }
        }
        return true;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }
}
