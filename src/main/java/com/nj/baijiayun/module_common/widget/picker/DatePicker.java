/*
 * Builds three NumberPicker wheels inside a dialog each time show is called. show fills the year
 * wheel from the minimum and maximum years. updateMonths and updateDays then narrow the month and
 * day ranges to the shown year and month, and DateWheelChangeListener runs them again when the
 * year or month wheel turns. On confirm, pick reads the three wheels and formats their values for
 * the listener. Dates are held as {year, month, day} arrays, with months counted from 1.
 */
package com.nj.baijiayun.module_common.widget.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels between a minimum and a maximum date. The pick is handed on as a
 * four-digit year and two-digit month and day.
 */
public class DatePicker {
    private final Activity activity;
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";
    private String yearSeparator = "";
    private String monthSeparator = "";
    private String daySeparator = "";
    private int[] minDate = {1900, 1, 1};
    private int[] maxDate = {2100, 12, 31};
    /**
     * Null until setSelectedDate is called; show then starts the wheels at minDate.
     */
    private int[] selectedDate;
    private DateWheelDialogFragment.OnDatePickedListener listener;
    /**
     * Package-visible so that the change listener can read and refill the wheels; all three stay
     * null until show builds them.
     */
    NumberPicker yearWheel;
    NumberPicker monthWheel;
    NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setLabels(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
    }

    public void setSeparators(String year, String month, String day) {
        yearSeparator = year;
        monthSeparator = month;
        daySeparator = day;
    }

    public void setMinDate(int year, int month, int day) {
        minDate = new int[]{year, month, day};
    }

    public void setMaxDate(int year, int month, int day) {
        maxDate = new int[]{year, month, day};
    }

    public void setSelectedDate(int year, int month, int day) {
        selectedDate = new int[]{year, month, day};
    }

    public void setOnDatePickListener(DateWheelDialogFragment.OnDatePickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = addWheel(layout);
        monthWheel = addWheel(layout);
        dayWheel = addWheel(layout);
        // setRange clamps every start value, so a selected date outside the bounds lands on the
        // nearest allowed value on each wheel.
        int[] start = selectedDate != null ? selectedDate : minDate;
        setRange(yearWheel, minDate[0], maxDate[0], start[0], yearLabel);
        yearWheel.setValue(clamp(start[0], minDate[0], maxDate[0]));
        // The order matters: the month range depends on the year wheel's value, and the day range
        // depends on both the year and month wheels.
        updateMonths(start[1]);
        updateDays(start[2]);
        DateWheelChangeListener changeListener = new DateWheelChangeListener(this);
        // The day wheel gets no listener, because a new day changes no other wheel's range.
        yearWheel.setOnValueChangedListener(changeListener);
        monthWheel.setOnValueChangedListener(changeListener);
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DatePickConfirmListener(this))
                .show();
    }

    /**
     * The months of the shown year that lie between the minimum and maximum date.
     */
    void updateMonths(int selectedMonth) {
        int year = yearWheel.getValue();
        // Example: with a minimum of 2020-03-15 and a maximum of 2021-06-30, the year 2020 gives
        // months 3 to 12, 2021 gives months 1 to 6, and any year in between gives 1 to 12.
        int first = year == minDate[0] ? minDate[1] : 1;
        int last = year == maxDate[0] ? maxDate[1] : 12;
        setRange(monthWheel, first, last, selectedMonth, monthLabel);
    }

    /**
     * The days of the shown month that lie between the minimum and maximum date.
     */
    void updateDays(int selectedDay) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so getActualMaximum depends only on the year and month set
        // next. Calendar counts months from 0, hence month - 1.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == minDate[0] && month == minDate[1] ? minDate[2] : 1;
        // The month's real length: February 2024 gives 29, February 2023 gives 28. The maximum
        // date then caps it within the last allowed month.
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == maxDate[0] && month == maxDate[1]) {
            last = Math.min(last, maxDate[2]);
        }
        setRange(dayWheel, first, last, selectedDay, dayLabel);
    }

    void pick() {
        if (listener != null) {
            // Example: 2024, 3 and 7 with separators "-", "-" and "" give "2024-", "03-" and "07".
            // Locale.US keeps the digits ASCII.
            listener.onDatePicked(
                    String.valueOf(yearWheel.getValue()) + yearSeparator,
                    String.format(Locale.US, "%02d", monthWheel.getValue()) + monthSeparator,
                    String.format(Locale.US, "%02d", dayWheel.getValue()) + daySeparator);
        }
    }

    private NumberPicker addWheel(LinearLayout layout) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void setRange(NumberPicker wheel, int min, int max, int selected, String label) {
        // One name per value from min to max. Example: min 3 and max 12 give ten names, from "3"
        // plus the label to "12" plus the label.
        String[] names = new String[max - min + 1];
        for (int i = 0; i < names.length; i++) {
            names[i] = (min + i) + label;
        }
        // The old names were sized for the previous range, so they are cleared before min and max
        // change and the new names are set only after both bounds are in place.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(names);
        wheel.setValue(clamp(selected, min, max));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
