/*
 * Passes each tap on the course detail buy button to the detail presenter.
 */
package com.baijiayun.erds.module_course.activity;

import android.view.View;

import com.baijiayun.erds.module_course.mvp.contract.CourseInfoContract;

class CourseInfoBuyClickListener implements View.OnClickListener {
    final CourseInfoActivity activity;

    CourseInfoBuyClickListener(CourseInfoActivity courseInfoActivity) {
        this.activity = courseInfoActivity;
    }

    /**
     * Casts the activity's presenter to the detail contract type to reach handleBuyClick, and
     * takes no action of its own.
     */
    @Override
    public void onClick(View v) {
        ((CourseInfoContract.CourseInfoPresenter) activity.mPresenter).handleBuyClick();
    }
}
