/*
 * Stand-in for CalendarView's MonthView (com.haibin.calendarview, not served): draws the month its
 * CalendarView shows as a grid of seven columns, weeks starting on Sunday; subclasses draw each
 * day. A tap selects the day under it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the month that its CalendarView shows as a grid of seven columns, with weeks starting on
 * Sunday, and draws only that month's days. firstColumn is DAY_OF_WEEK minus 1, and the height is
 * rows × 48 dp, where rows = (firstColumn + days + 6) / 7. For example, a 31-day month starting on
 * a Saturday (column 6) needs (6 + 31 + 6) / 7 = 6 rows. Each day comes from calendarView.day, so
 * calendarView must be set before the first measure. An ACTION_UP tap maps to a cell and selects
 * that day; a tap on an empty cell selects nothing.
 */
public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    /** The calendar that holds this view, set when it creates it. */
    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mCurMonthTextPaint.setAntiAlias(true);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(0xFF333333);
        mCurMonthTextPaint.setTextSize(14 * density);
        mSelectTextPaint.setAntiAlias(true);
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setColor(Color.WHITE);
        mSelectTextPaint.setTextSize(14 * density);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF2F80ED);
        mItemHeight = (int) (48 * density);
    }

    private int firstColumn() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendarView.shownYear, calendarView.shownMonth - 1, 1);
        return date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int dayCount() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendarView.shownYear, calendarView.shownMonth - 1, 1);
        return date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (firstColumn() + dayCount() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        int first = firstColumn();
        for (int day = 1; day <= dayCount(); day++) {
            int cell = first + day - 1;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            Calendar calendar = calendarView.day(day);
            boolean selected = isSelected(calendar);
            boolean hasScheme = calendar.getSchemes() != null;
            if (selected) {
                onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int cell = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / (getWidth() / 7));
            int day = cell - firstColumn() + 1;
            if (day >= 1 && day <= dayCount()) {
                calendarView.select(day, true);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected boolean isSelected(Calendar calendar) {
        return calendar.isSameDay(calendarView.shownYear, calendarView.shownMonth, calendarView.selectedDay);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    protected abstract void onPreviewHook();
}
