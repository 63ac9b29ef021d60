/*
 * Calls initLoginView on the learning fragment when a bus message of type 1002 arrives; other
 * types do nothing.
 */
package com.baijiayun.erds.module_main.fragment;

import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import io.reactivex.functions.Consumer;

class MyLearnLoginMessageConsumer implements Consumer<RxMessageBean> {
    final MyLearnFragment fragment;

    MyLearnLoginMessageConsumer(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        if (rxMessageBean.getMessageType() == 1002) {
            fragment.initLoginView();
        }
    }
}
