/*
 * Receives the RxLoginBean events that CouponFragment registers it for. For login type 1002 it
 * reruns the fragment's initData, which reloads with the same stored type; other types are
 * ignored.
 */
package com.baijiayun.erds.module_user.fragment;

import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

import io.reactivex.functions.Consumer;

class CouponRxMessageConsumer implements Consumer<RxLoginBean> {
    final CouponFragment fragment;

    CouponRxMessageConsumer(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxLoginBean rxLoginBean) throws Exception {
        // reload the coupon list on login event 1002 (a new login)
        if (rxLoginBean.getLoginType() == 1002) {
            fragment.initData();
        }
    }
}
