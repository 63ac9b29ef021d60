/*
 * Turns a download tap on a chapter item into a play call on the chapter activity, with its flag
 * set to true.
 */
package com.baijiayun.erds.module_course.activity;

import com.baijiayun.erds.module_course.adapter.CourseChapterAdapter;
import com.baijiayun.erds.module_course.bean.CourseChapterItemInfo;

class CourseChapterDownloadClickListener implements CourseChapterAdapter.OnDownloadClickListener {
    final CourseChapterActivity activity;

    CourseChapterDownloadClickListener(CourseChapterActivity courseChapterActivity) {
        this.activity = courseChapterActivity;
    }

    @Override
    public void onDownloadClick(CourseChapterItemInfo data) {
        // Same call as a row tap, except that the flag is true instead of false.
        activity.play(data, true);
    }
}
