package com.nj.baijiayun.module_common.template.multirefresh;

import android.support.annotation.NonNull;

import com.nj.baijiayun.refresh.a.i_2;
import com.nj.baijiayun.refresh.c.e_2;

class ListRefreshListener implements e_2 {
    final MultiRefreshFragment fragment;
    ListRefreshListener(MultiRefreshFragment multiRecyclerFragment) {
        this.fragment = multiRecyclerFragment;
    }


    /**
     * a calls getList(false) and b calls getList(true). Both reuse the presenter's stored type.
     */
    @Override
    public void a(@NonNull i_2 refreshLayout) {
        ((ListPresenter) fragment.mPresenter).getList(false);
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        ((ListPresenter) fragment.mPresenter).getList(true);
    }
}
