/*
 * Answers load-more pulls on the teacher list by calling the activity presenter's getList with
 * false.
 */
package com.baijiayun.erds.module_teacher.activity;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;

class TeacherListRefreshListener implements com.nj.baijiayun.refresh.listener.OnLoadMoreListener {
    final TeacherListActivity activity;

    TeacherListRefreshListener(TeacherListActivity teacherListActivity) {
        activity = teacherListActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.mPresenter.getList(false);
    }
}
