package com.nj.baijiayun.module_common.widget.picker;

import android.widget.NumberPicker;

/**
 * A new year refills the months and days; a new month refills the days, keeping the day chosen
 * where it still exists.
 */
class DateWheelChangeListener implements NumberPicker.OnValueChangeListener {
    private final DatePicker picker;

    DateWheelChangeListener(DatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
        int day = picker.dayWheel.getValue();
        if (wheel == picker.yearWheel) {
            picker.updateMonths(picker.monthWheel.getValue());
        }
        picker.updateDays(day);
    }
}
