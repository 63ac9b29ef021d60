package com.baijiayun.erds.module_public.activity;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;

/**
 * Load-more only: it fetches the next page of comments with flags false, true.
 */
class CommentRefreshListener implements OnLoadMoreListener {

    final NewsDetailActivity activity;
    CommentRefreshListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.mPresenter.getComment(false, true);
    }
}
