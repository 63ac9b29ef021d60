/*
 * Scrolls the live calendar forward by one month on each click, with no limit check.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

class MyLearnLiveCurrentMonthClickListener implements View.OnClickListener {
    final MyLearnLiveFragment fragment;

    MyLearnLiveCurrentMonthClickListener(MyLearnLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mCalendarView.scrollToNext();
    }
}
