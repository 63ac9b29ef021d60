package com.baijiayun.erds.module_user.fragment;

import android.support.annotation.NonNull;

import com.baijiayun.erds.module_user.mvp.contract.CouponContract;
import com.nj.baijiayun.refresh.a.i_2;
import com.nj.baijiayun.refresh.c.e_2;

/**
 * Both callbacks reload through the presenter: a passes true as the first flag, b passes false.
 * The second flag is always false.
 */
class CouponRefreshListener implements e_2 {
    final CouponFragment fragment;

    CouponRefreshListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshlayout) {
        ((CouponContract.ICouponPresenter) fragment.mPresenter).getCouponList(false, false);
    }

    @Override
    public void b(@NonNull i_2 refreshlayout) {
        ((CouponContract.ICouponPresenter) fragment.mPresenter).getCouponList(true, false);
    }
}
