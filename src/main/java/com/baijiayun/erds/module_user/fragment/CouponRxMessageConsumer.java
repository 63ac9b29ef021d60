package com.baijiayun.erds.module_user.fragment;

import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import e.b.d.e_2;

/**
 * Registered in registerListener and removed by unSubscribe when the view is destroyed. The reload
 * reuses the original "type" argument.
 */
class CouponRxMessageConsumer implements e_2<RxMessageBean> {
    final CouponFragment fragment;

    CouponRxMessageConsumer(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        // reload the coupon list on message type 1002
        if (rxMessageBean.getMessageType() == 1002) {
            fragment.initData();
        }
    }
}
