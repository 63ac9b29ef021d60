/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): hands NxRefreshView's
 * refresh and load-more callbacks on to its RefreshLoadListener, with the view as container.
 */
package com.nj.baijiayun.refresh.smartrv;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

class RefreshLoadRelay implements OnRefreshLoadMoreListener {
    private final NxRefreshView view;
    private final RefreshLoadListener listener;

    RefreshLoadRelay(NxRefreshView view, RefreshLoadListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        listener.onRefresh(view);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        listener.onLoadMore(view);
    }
}
