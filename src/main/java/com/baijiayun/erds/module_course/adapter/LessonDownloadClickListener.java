/*
 * Holds the lesson bound to one download mark so that a click reaches
 * CourseChapterAdapter.onDownload with that lesson, which forwards it only if a listener is set.
 */
package com.baijiayun.erds.module_course.adapter;

import android.view.View;

import com.baijiayun.erds.module_course.bean.CourseChapterItemInfo;

/**
 * The download mark of one lesson in the chapter list.
 */
class LessonDownloadClickListener implements View.OnClickListener {
    final CourseChapterAdapter adapter;
    final CourseChapterItemInfo child;

    LessonDownloadClickListener(CourseChapterAdapter adapter, CourseChapterItemInfo child) {
        this.adapter = adapter;
        this.child = child;
    }

    @Override
    public void onClick(View v) {
        adapter.onDownload(child);
    }
}
