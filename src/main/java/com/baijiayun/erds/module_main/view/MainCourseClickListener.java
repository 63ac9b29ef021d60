/*
 * Forwards a tap on a MainCourseView to its course listener with the course id, passing 1 as the
 * first argument. A tap is ignored until both the listener and the course bean are set.
 */
package com.baijiayun.erds.module_main.view;

import android.view.View;

class MainCourseClickListener implements View.OnClickListener {
    final MainCourseView courseView;

    MainCourseClickListener(MainCourseView mainCourseView) {
        this.courseView = mainCourseView;
    }

    @Override
    public void onClick(View v) {
        if (courseView.listener != null && courseView.mCourseBean != null) {
            courseView.listener.onCourseClick(1, courseView.mCourseBean.getId());
        }
    }
}
