/*
 * Routes a title-bar click on the course chapter screen to that activity's back handling. It does
 * this for every click, whatever the action or extra values are.
 */
package com.baijiayun.erds.module_course.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class CourseChapterBackListener implements TopBarView.OnTitleBarListener {
    final CourseChapterActivity activity;

    CourseChapterBackListener(CourseChapterActivity courseChapterActivity) {
        this.activity = courseChapterActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
