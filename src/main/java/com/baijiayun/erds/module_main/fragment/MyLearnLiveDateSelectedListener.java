package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.mvp.contract.MyLearnLiveContranct;
import com.haibin.calendarview.CalendarView;

class MyLearnLiveDateSelectedListener implements CalendarView.b_2 {
    final MyLearnLiveFragment fragment;

    MyLearnLiveDateSelectedListener(MyLearnLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reloads the live list for the chosen day on every selection, whether isClick is true or
     * false.
     */
    @Override
    public void a(com.haibin.calendarview.c_2 calendar, boolean isClick) {
        //            获取到当前的直播课程的列表
        ((MyLearnLiveContranct.IMyLearnLivePresenter) fragment.mPresenter)
                .getLiveCourseList(calendar.getYear(), calendar.getMonth(), calendar.getDay());

    }
}
