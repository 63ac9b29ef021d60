/*
 * Loads live courses for a chosen day and caches, per month key, the dates that have courses.
 * handleMouthCourseGet fills the cache; getLiveCourseList(year, month, day) uses it to push known
 * dates when the month changes and to skip days known to have none. Every request goes through
 * getLiveCourseList(int) with a time in seconds.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnLiveContranct;
import com.baijiayun.erds.module_main.mvp.module.MyLearnLiveModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLearnLivePresenter extends MyLearnLiveContranct.IMyLearnLivePresenter {

    private Map<String, List<String>> mMouthCourse = new HashMap<>();

    public MyLearnLivePresenter(MyLearnLiveContranct.IMyLearnLiveView view) {
        mView = view;
        mModel = new MyLearnLiveModel();
    }

    private String mCurrentMount;

    /**
     * put returns the previous entry, so the view is updated only the first time a month is cached
     * with a non-empty list. A later fetch for the same month replaces the cache silently.
     */
    final void handleMouthCourseGet(int time, List<String> day) {
        String month = TimeUtils.getMonth(time);
        if (day == null)
            day = new ArrayList<>();
        List<String> orign = mMouthCourse.put(month, day);
        if (orign == null && day != null && day.size() > 0)
            mView.setMouthCourseList(day);
    }

    @Override
    public void getLiveCourseList() {
        int time = (int) (System.currentTimeMillis() / 1000);
        getLiveCourseList(time);
    }

    @Override
    public void getLiveCourseList(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so the caller's month 3 becomes index 2.
        calendar.set(year, month - 1, day);
        String mouth = TimeUtils.getMonth(calendar.getTimeInMillis() / 1000);
        List<String> orign = mMouthCourse.get(mouth);
        // On a month switch the cached dates, if present, go to the view, and the request is sent
        // whatever the cache holds.
        if (!mouth.equals(mCurrentMount)) {
            mCurrentMount = mouth;
            if (orign != null)
                mView.setMouthCourseList(orign);
        } else {
            //当月有课日期已知且当天无课时，不再请求
            String currentDay = TimeUtils.getDate(calendar.getTimeInMillis() / 1000);
            if (orign != null && !orign.contains(currentDay)) {
                mView.setCurrentCourseInfo(null);
                return;
            }
        }

        getLiveCourseList(TimeUtils.getTimeInSecond(year, month, day));
    }

    public void getLiveCourseList(int time) {
        HttpManager.getInstance().commonRequest(((MyLearnLiveContranct.IMyLearnLiveModel) mModel).getLiveCourse(time),
                new LiveCourseObserver(this, time));
    }
}
