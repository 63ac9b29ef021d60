/*
 * Loads the live courses for a picked calendar day by passing its year, month and day to the
 * fragment's presenter.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.mvp.contract.MyLearnLiveContranct;
import com.haibin.calendarview.CalendarView;

class MyLearnLiveDateSelectedListener implements CalendarView.OnDateSelectedListener {
    final MyLearnLiveFragment fragment;

    MyLearnLiveDateSelectedListener(MyLearnLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The presenter is cast, so it must implement IMyLearnLivePresenter or a ClassCastException
     * follows. isClick is ignored, so selections made in code also trigger a load.
     */
    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        //            获取到当前的直播课程的列表
        ((MyLearnLiveContranct.IMyLearnLivePresenter) fragment.mPresenter)
                .getLiveCourseList(calendar.getYear(), calendar.getMonth(), calendar.getDay());

    }
}
