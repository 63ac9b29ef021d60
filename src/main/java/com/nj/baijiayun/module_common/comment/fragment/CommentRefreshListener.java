package com.nj.baijiayun.module_common.comment.fragment;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.a.i_2;
import com.nj.baijiayun.refresh.c.e_2;

/**
 * Refresh-layout callback. a(...) asks the presenter for another page, and b(...) does nothing.
 */
class CommentRefreshListener implements e_2 {
	private final CommentFragment fragment;

	CommentRefreshListener(CommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(@NonNull i_2 refreshLayout) {
		fragment.mPresenter.loadPage(false);
	}

	@Override
	public void b(@NonNull i_2 refreshLayout) {

	}
}
