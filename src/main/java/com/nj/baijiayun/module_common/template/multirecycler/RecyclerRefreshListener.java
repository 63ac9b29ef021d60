package com.nj.baijiayun.module_common.template.multirecycler;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

/**
 * onRefresh goes to refreshData and onLoadMore to loadMoreData. Both read mType at the moment they are
 * called.
 */
class RecyclerRefreshListener implements OnRefreshLoadMoreListener {
    final MultiRecyclerFragment fragment;
    RecyclerRefreshListener(MultiRecyclerFragment multiRecyclerFragment) {
        this.fragment = multiRecyclerFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.refreshData(fragment.mType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadMoreData(fragment.mType);
    }
}
