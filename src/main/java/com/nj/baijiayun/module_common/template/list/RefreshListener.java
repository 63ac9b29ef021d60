/*
 * Connects the refresh container's gestures to the fragment's presenter: pull-to-refresh restarts
 * paging and load-more fetches the next page. Neither path shows the full loading view. The cast
 * holds because the fragment's presenter type is bound to ListPresenter.
 */
package com.nj.baijiayun.module_common.template.list;

import com.nj.baijiayun.refresh.smartrv.RefreshContainer;
import com.nj.baijiayun.refresh.smartrv.RefreshLoadListener;

class RefreshListener implements RefreshLoadListener {
    final AbstractListAdapterFragment fragment;

    RefreshListener(AbstractListAdapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshContainer refreshlayout) {
        ((ListPresenter)this.fragment.mPresenter).getList(true);
    }

    @Override
    public void onLoadMore(RefreshContainer refreshlayout) {
        ((ListPresenter)this.fragment.mPresenter).getList(false);
    }
}
