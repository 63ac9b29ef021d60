package com.nj.baijiayun.module_common.template.multirecycler;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.a.i_2;
import com.nj.baijiayun.refresh.c.e_2;

/**
 * Callback a goes to refreshData and b to loadMoreData. Both read mType at the moment they are
 * called.
 */
class RecyclerRefreshListener implements e_2 {
    final MultiRecyclerFragment fragment;
    RecyclerRefreshListener(MultiRecyclerFragment multiRecyclerFragment) {
        this.fragment = multiRecyclerFragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        fragment.refreshData(fragment.mType);
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        fragment.loadMoreData(fragment.mType);
    }
}
