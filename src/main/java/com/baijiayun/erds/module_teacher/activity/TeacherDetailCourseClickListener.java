/*
 * Opens the course info page for a tapped course on the teacher detail screen. It routes through
 * ARouter to "/course/info" with the course id.
 */
package com.baijiayun.erds.module_teacher.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;

class TeacherDetailCourseClickListener implements CommonRecyclerAdapter.OnItemClickListener<TeacherCourseBean> {
    final TeacherDetailActivity activity;

    TeacherDetailCourseClickListener(TeacherDetailActivity teacherDetailActivity) {
        activity = teacherDetailActivity;
    }

    @Override
    public void onItemClick(int position, View view, TeacherCourseBean bean) {
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/info");
        // Only the bean's id is used. The position and view are ignored, and the id goes under the
        // key "course_id".
        postcard.withString("course_id",bean.getId());
        postcard.navigation();
    }
}
