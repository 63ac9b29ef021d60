package com.nj.baijiayun.module_common.template.search;

import android.support.annotation.NonNull;

/**
 * Pull-up load-more reloads the current keyword without the loading view, with isClear false.
 */
class RefreshListener implements com.nj.baijiayun.refresh.listener.OnLoadMoreListener {
    private final SearchActivity activity;

    RefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull com.nj.baijiayun.refresh.api.RefreshLayout refreshlayout) {
        ((SearchPresenter) activity.mPresenter).getCourseList(false);

    }
}
