/*
 * Reloads the current course's details when an event-bus login message of one specific type
 * arrives.
 */
package com.baijiayun.erds.module_course.activity;

import com.baijiayun.erds.module_course.mvp.contract.CourseInfoContract;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

import io.reactivex.functions.Consumer;

class CourseInfoLoginListener implements Consumer<RxLoginBean> {
    final CourseInfoActivity activity;

    CourseInfoLoginListener(CourseInfoActivity courseInfoActivity) {
        this.activity = courseInfoActivity;
    }

    @Override
    public void accept(RxLoginBean RxLoginBean) throws Exception {
        // Any other login type is ignored. A match refetches using the activity's courseId field,
        // so the reload is for the same course.
        if (RxLoginBean.getLoginType() == 1002) {
            ((CourseInfoContract.CourseInfoPresenter) activity.mPresenter).getCourseInfo(activity.courseId);
        }
    }
}
