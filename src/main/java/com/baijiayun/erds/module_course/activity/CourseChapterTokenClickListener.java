/*
 * Handles a click by asking the chapter screen's presenter for a token for the activity's current
 * chapter.
 */
package com.baijiayun.erds.module_course.activity;

import android.view.View;

import com.baijiayun.erds.module_course.mvp.contract.CourseChapterContract;

class CourseChapterTokenClickListener implements View.OnClickListener {
    final CourseChapterActivity activity;

    CourseChapterTokenClickListener(CourseChapterActivity courseChapterActivity) {
        this.activity = courseChapterActivity;
    }

    /**
     * Casts the activity's presenter to the chapter contract type so it can call getBjyToken,
     * passing the chapter id as a string, false and null.
     */
    @Override
    public void onClick(View v) {
        ((CourseChapterContract.AbstractCourseChapterPresenter) activity.mPresenter).getBjyToken(
                String.valueOf(activity.chapterId), false, null);
    }
}
