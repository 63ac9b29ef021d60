package com.baijiayun.erds.module_teacher.activity;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.a.i_2;

class TeacherListRefreshListener implements com.nj.baijiayun.refresh.c.b_2 {
    final TeacherListActivity activity;

    TeacherListRefreshListener(TeacherListActivity teacherListActivity) {
        activity = teacherListActivity;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        // Every pull event goes to getList(false). The layout argument is not used.
        activity.mPresenter.getList(false);
    }
}
