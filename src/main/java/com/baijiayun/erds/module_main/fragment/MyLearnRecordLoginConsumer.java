/*
 * RxBus login-event subscriber for the record fragment. A login event of type 1002 reloads the
 * records through initData, and other types are ignored.
 */
package com.baijiayun.erds.module_main.fragment;

import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

class MyLearnRecordLoginConsumer implements io.reactivex.functions.Consumer<RxLoginBean> {
    final MyLearnRecordFragment fragment;

    MyLearnRecordLoginConsumer(MyLearnRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxLoginBean rxLoginBean) throws Exception {
        if (rxLoginBean.getLoginType() == 1002) {
//                刷新记录数据
            fragment.initData();

        }
    }
}
