/*
 * Applies a filter chosen in the course drop-down menu. It closes the menu, asks the course
 * presenter to load items for the chosen filter, and then clears the fragment's arguments.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.adapter.CourseMenuAdapter;
import com.baijiayun.erds.module_main.bean.CourseFilterResult;
import com.baijiayun.erds.module_main.mvp.presenter.CourseMainPresenter;

class CourseFilterListener implements CourseMenuAdapter.OnFilterDoneListener {

    /**
     * The fragment supplies the menu view and the presenter. The presenter is cast to
     * CourseMainPresenter, so the fragment must hold one.
     */
    final CourseMainFragment fragment;

    CourseFilterListener(CourseMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterDone(CourseFilterResult courseFilterResult) {
        fragment.dropDownMenu.close();
        ((CourseMainPresenter) fragment.mPresenter).getItemData(courseFilterResult);
        // Clearing the arguments happens last, after getItemData has been called with the new
        // filter.
        fragment. setArguments(null);
    }
}
