/*
 * Forwards the refresh layout's load-more gesture to the fragment's presenter as a request for the
 * next page, reaching mPresenter directly through the fragment reference it is given at
 * construction.
 */
package com.nj.baijiayun.module_common.comment.fragment;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

/**
 * Refresh-layout callback. onLoadMore asks the presenter for another page, and onRefresh does nothing.
 */
class CommentRefreshListener implements OnRefreshLoadMoreListener {
	private final CommentFragment fragment;

	CommentRefreshListener(CommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		fragment.mPresenter.loadPage(false);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {

	}
}
