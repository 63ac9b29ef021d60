/*
 * Opens the course detail screen for the face course item that was tapped.
 */
package com.baijiayun.erds.module_course.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_course.bean.CourseFaceBean;

class CourseFaceItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<CourseFaceBean> { 
    final CourseFaceActivity activity;

    CourseFaceItemClickListener(CourseFaceActivity courseFaceActivity) {
        this.activity = courseFaceActivity;
    }

    @Override
    public void onItemClick(int position, View view, CourseFaceBean item) {
        Intent intent = new Intent(activity, CourseInfoActivity.class);
        // The id is passed as a String under EXTRA_COURSE_ID, which CourseInfoActivity reads back
        // in processLogic.
        intent.putExtra(CourseInfoActivity.EXTRA_COURSE_ID, String.valueOf(item.getId()));
        activity.startActivity(intent);
    }
}
