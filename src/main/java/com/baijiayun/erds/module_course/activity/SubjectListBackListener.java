/*
 * Routes a title-bar click on the subject list screen to that activity's back handling, whatever
 * the action or extra values are.
 */
package com.baijiayun.erds.module_course.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class SubjectListBackListener implements TopBarView.OnTitleBarListener { 
    final SubjectListActivity activity;

    SubjectListBackListener(SubjectListActivity subjectListActivity) {
        this.activity = subjectListActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
