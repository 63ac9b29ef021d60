/*
 * Handles any click on the detail screen's top bar, whatever its action or extra, by calling the
 * activity's onBackPressed.
 */
package com.baijiayun.erds.module_teacher.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class TeacherDetailBackListener implements TopBarView.OnTitleBarListener {
    final TeacherDetailActivity activity;

    TeacherDetailBackListener(TeacherDetailActivity teacherDetailActivity) {
        activity = teacherDetailActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
