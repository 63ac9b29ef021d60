/*
 * Handles clicks on the course page's retry view by handing the retry straight to the presenter.
 * The fragment's presenter field is cast to CourseMainPresenter.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.erds.module_main.mvp.presenter.CourseMainPresenter;

class CourseRetryClickListener implements View.OnClickListener {
    final CourseMainFragment fragment;

    CourseRetryClickListener(CourseMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((CourseMainPresenter) fragment.mPresenter).retry();
    }
}
