package com.baijiayun.erds.module_main.fragment;

import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

import io.reactivex.functions.Consumer;

/**
 * Signing in (1002) or out (1003) rebuilds the learn tab for the new user state.
 */
class MyLearnLoginBeanConsumer implements Consumer<RxLoginBean> {
    final MyLearnFragment fragment;

    MyLearnLoginBeanConsumer(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxLoginBean rxLoginBean) throws Exception {
        if (rxLoginBean.getLoginType() == 1002 || rxLoginBean.getLoginType() == 1003) {
            fragment.initLoginView();
        }
    }
}
