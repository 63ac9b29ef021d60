package com.baijiayun.erds.module_teacher.activity;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.a.i_2;

class TeacherDetailRefreshListener implements com.nj.baijiayun.refresh.c.b_2 {
    final TeacherDetailActivity activity;

    TeacherDetailRefreshListener(TeacherDetailActivity teacherDetailActivity) {
        activity = teacherDetailActivity;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        // The layout argument is not used. Each pull event requests courses from the presenter.
        activity.mPresenter.getTeacherCourse();
    }
}
