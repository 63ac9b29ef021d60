/*
 * Turns the course list's pull-to-refresh and load-more gestures into calls to the course
 * presenter. Both gestures go through getItemData with two boolean flags.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.mvp.presenter.CourseMainPresenter;
import com.nj.baijiayun.refresh.smartrv.RefreshContainer;
import com.nj.baijiayun.refresh.smartrv.RefreshLoadListener;

class CourseRefreshListener implements RefreshLoadListener {
    final CourseMainFragment fragment;

    CourseRefreshListener(CourseMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Refresh passes true as the first flag and load-more passes false. The second flag is false
     * in both cases.
     */
    @Override
    public void onRefresh(RefreshContainer refreshlayout) {
        ((CourseMainPresenter) fragment.mPresenter).getItemData(true, false);
    }

    @Override
    public void onLoadMore(RefreshContainer refreshlayout) {
        ((CourseMainPresenter) fragment.mPresenter).getItemData(false, false);
    }
}
