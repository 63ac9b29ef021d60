/*
 * Moves the calendar back one month on click, but only while the stored selected month is later
 * than the calendar's current month.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

class MyLearnLiveNextMonthClickListener implements View.OnClickListener {
    final MyLearnLiveFragment fragment;

    MyLearnLiveNextMonthClickListener(MyLearnLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Compares the year first, then the month within the same year, so going back never passes
        // the calendar's current month.
        if (fragment.mSelectedYear > fragment.mCalendarView.getCurYear() ||
                (fragment.mSelectedYear == fragment.mCalendarView.getCurYear() && fragment.mSelectedMonth > fragment.mCalendarView.getCurMonth())) {
            fragment.mCalendarView.scrollToPre();
        }
    }
}
