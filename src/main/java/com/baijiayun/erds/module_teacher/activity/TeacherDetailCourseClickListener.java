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
        // Opens the "/course/info" route with the clicked course id as course_id. The position and
        // view arguments are ignored.
        c.a.a.a.d.a_2 postcard = c.a.a.a.e.a_2.b().a("/course/info");
        postcard.a("course_id",bean.getId());
        postcard.s();
    }
}
