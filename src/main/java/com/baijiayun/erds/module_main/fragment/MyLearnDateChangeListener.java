/*
 * Keeps the live-schedule fragment's month label, and its stored year and month, in step with the
 * calendar whenever the displayed month changes.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.R;
import com.haibin.calendarview.CalendarView;

class MyLearnDateChangeListener implements CalendarView.OnMonthChangeListener {
    final MyLearnLiveFragment fragment;

    MyLearnDateChangeListener(MyLearnLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMonthChange(int year, int month) {
        fragment.mSelectedMonthTxt.setText(fragment.getString(R.string.main_my_learn_date, year, month));

        // These stored values drive the month bound check in MyLearnLiveNextMonthClickListener.
        fragment.mSelectedYear = year;
        fragment.mSelectedMonth = month;
    }
}
