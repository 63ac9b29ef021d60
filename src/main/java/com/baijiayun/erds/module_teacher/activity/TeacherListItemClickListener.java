/*
 * Opens TeacherDetailActivity for the tapped teacher. It puts the teacher's id under
 * EXTRA_TEACHER_ID, which the detail screen reads in processLogic.
 */
package com.baijiayun.erds.module_teacher.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;

class TeacherListItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<TeacherInfoBean> {
    final TeacherListActivity activity;

    TeacherListItemClickListener(TeacherListActivity teacherListActivity) {
        activity = teacherListActivity;
    }

    @Override
    public void onItemClick(int position, View view, TeacherInfoBean bean) {
        Intent intent = new Intent(activity, TeacherDetailActivity.class);
        // getTeacher_id is stored as the extra, and the position and view are ignored.
        intent.putExtra(TeacherDetailActivity.EXTRA_TEACHER_ID, bean.getTeacher_id());
        activity.startActivity(intent);
    }
}
