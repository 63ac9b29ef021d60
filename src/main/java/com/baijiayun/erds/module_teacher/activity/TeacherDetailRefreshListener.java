/*
 * Answers load-more pulls on the teacher detail screen by calling getTeacherCourse on the
 * activity's presenter.
 */
package com.baijiayun.erds.module_teacher.activity;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;

class TeacherDetailRefreshListener implements com.nj.baijiayun.refresh.listener.OnLoadMoreListener {
    final TeacherDetailActivity activity;

    TeacherDetailRefreshListener(TeacherDetailActivity teacherDetailActivity) {
        activity = teacherDetailActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.mPresenter.getTeacherCourse();
    }
}
