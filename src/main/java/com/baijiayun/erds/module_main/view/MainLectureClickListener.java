/*
 * Forwards a tap on a MainLectureView to its course listener with the bean's course_id, passing 1
 * as the first argument. It does nothing until both the listener and the bean are set.
 */
package com.baijiayun.erds.module_main.view;

import android.view.View;

class MainLectureClickListener implements View.OnClickListener {
    final MainLectureView lectureView;

    MainLectureClickListener(MainLectureView mainLectureView) {
        this.lectureView = mainLectureView;
    }

    @Override
    public void onClick(View v) {
        if (lectureView.listener != null && lectureView.mFaceCourseBean != null) {
            lectureView.listener.onCourseClick(1, lectureView.mFaceCourseBean.getCourse_id());
        }
    }
}
