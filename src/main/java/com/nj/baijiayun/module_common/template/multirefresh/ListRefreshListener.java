/*
 * Routes pull gestures on the refresh layout to the fragment's presenter, cast to the raw
 * ListPresenter.
 */
package com.nj.baijiayun.module_common.template.multirefresh;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

class ListRefreshListener implements OnRefreshLoadMoreListener {
    final MultiRefreshFragment fragment;
    ListRefreshListener(MultiRefreshFragment multiRecyclerFragment) {
        this.fragment = multiRecyclerFragment;
    }


    /**
     * onLoadMore calls getList(false) and onRefresh calls getList(true). Both reuse the presenter's stored type.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((ListPresenter) fragment.mPresenter).getList(false);
    }

    /**
     * Passing true resets the presenter's page to 0, so a refresh starts again from page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((ListPresenter) fragment.mPresenter).getList(true);
    }
}
