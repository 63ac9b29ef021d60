/*
 * RxBus subscriber that reloads the live-course list when a message of type 1002 arrives.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.mvp.contract.MyLearnLiveContranct;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

class MyLearnLiveMessageConsumer implements io.reactivex.functions.Consumer<RxMessageBean> {
     final MyLearnLiveFragment fragment;

    MyLearnLiveMessageConsumer(MyLearnLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        // Other message types are ignored. The reload uses the presenter's no-argument overload
        // rather than a selected date.
        if(rxMessageBean.getMessageType()==1002){
//                刷新直播课程列表
            ((MyLearnLiveContranct.IMyLearnLivePresenter)fragment.mPresenter).getLiveCourseList();
        }
    }
}
