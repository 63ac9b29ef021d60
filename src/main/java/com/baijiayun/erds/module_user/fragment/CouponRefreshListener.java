/*
 * Forwards the refresh layout's gestures to the fragment's presenter, read at event time through
 * its mPresenter field. A pull calls getCouponList with true as its first flag and a load-more
 * calls it with false, while both pass false as the second flag.
 */
package com.baijiayun.erds.module_user.fragment;

import android.support.annotation.NonNull;

import com.baijiayun.erds.module_user.mvp.contract.CouponContract;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

class CouponRefreshListener implements OnRefreshLoadMoreListener {
    final CouponFragment fragment;

    CouponRefreshListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        ((CouponContract.ICouponPresenter) fragment.mPresenter).getCouponList(false, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        ((CouponContract.ICouponPresenter) fragment.mPresenter).getCouponList(true, false);
    }
}
