package com.baijiayun.erds.module_teacher.activity;

import com.baijiayun.erds.module_teacher.adapter.TeachDropMemuAdapter;

class TeacherListFilterDoneListener implements TeachDropMemuAdapter.OnFilterDoneListener {
    final TeacherListActivity activity;

    TeacherListFilterDoneListener(TeacherListActivity teacherListActivity) {
        activity = teacherListActivity;
    }

    @Override
    public void onFilterDone(int firstPosition, int secondPosition) {
        // The chosen positions are sent to the presenter first, and the menu is closed
        // after the request.
        activity.mPresenter.getTeacherList(firstPosition, secondPosition);
        activity.dropDownMenu.close();
    }
}
