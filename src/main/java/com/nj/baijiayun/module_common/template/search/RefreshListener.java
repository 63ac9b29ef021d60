package com.nj.baijiayun.module_common.template.search;

import android.support.annotation.NonNull;

/**
 * Pull-to-refresh reloads the current keyword without the loading view, with isClear false.
 */
class RefreshListener implements com.nj.baijiayun.refresh.c.b_2 {
    private final SearchActivity activity;

    RefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull com.nj.baijiayun.refresh.a.i_2 refreshlayout) {
        ((SearchPresenter) activity.mPresenter).getCourseList(false);

    }
}
