package com.baijiayun.erds.module_public.activity;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;

/**
 * Load-more only: it fetches the next page of comments (not a refresh, so the page goes on).
 */
class CommentRefreshListener implements OnLoadMoreListener {

    final NewsDetailActivity activity;
    CommentRefreshListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.mPresenter.getComment(false, false);
    }
}
