/*
 * Turns a tap on a chapter row in the expandable list into a playback request on the chapter
 * activity.
 */
package com.baijiayun.erds.module_course.activity;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.baijiayun.erds.module_course.bean.CourseChapterItemInfo;

class CourseChapterChildClickListener implements ExpandableRecyclerAdapter.OnChildClickListener<CourseChapterItemInfo> { 
    final CourseChapterActivity activity;

    CourseChapterChildClickListener(CourseChapterActivity courseChapterActivity) {
        this.activity = courseChapterActivity;
    }

    @Override
    public void onChildClick(int groupPosition, CourseChapterItemInfo childItem) {
        // The second argument false sets a row tap apart from the download path, which passes
        // true.
        activity.play(childItem, false);
    }
}
