/*
 * Pull-to-refresh handler that restarts paging for the fragment's type.
 */
package com.baijiayun.erds.module_course.fragment;

import android.support.annotation.NonNull;

import com.baijiayun.erds.module_course.mvp.presenter.CourseItemPresenter;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;

class CourseItemRefreshListener implements OnRefreshListener {
    final CourseItemFragment fragment;

    CourseItemRefreshListener(CourseItemFragment courseItemFragment) {
        this.fragment = courseItemFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 before the request makes SuccessData clear the old rows when the result
        // arrives.
        this.fragment.page = 1;
        ((CourseItemPresenter) this.fragment.mPresenter).getItemData(this.fragment.type, this.fragment.page);
    }
}
