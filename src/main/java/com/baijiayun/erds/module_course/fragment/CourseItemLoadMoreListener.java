/*
 * Load-more handler that asks the fragment's presenter for the fragment's current page of its
 * type. It does not advance page itself; CourseItemFragment.SuccessData increments it after each
 * successful load, so a failed load requests the same page again next time.
 */
package com.baijiayun.erds.module_course.fragment;

import android.support.annotation.NonNull;

import com.baijiayun.erds.module_course.mvp.presenter.CourseItemPresenter;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;

class CourseItemLoadMoreListener implements OnLoadMoreListener {
    final CourseItemFragment fragment;

    CourseItemLoadMoreListener(CourseItemFragment courseItemFragment) {
        this.fragment = courseItemFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((CourseItemPresenter) this.fragment.mPresenter).getItemData(this.fragment.type, this.fragment.page);
    }
}
