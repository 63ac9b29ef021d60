/*
 * Routes a title-bar click on the face course screen to that activity's back handling, whatever
 * the action or extra values are.
 */
package com.baijiayun.erds.module_course.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class CourseFaceBackListener implements TopBarView.OnTitleBarListener {
    final CourseFaceActivity activity;

    CourseFaceBackListener(CourseFaceActivity courseFaceActivity) {
        this.activity = courseFaceActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
