/*
 * Reloads the face course list through the fragment's presenter when a bus message of type 1002
 * arrives. Messages of other types are ignored.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.mvp.contract.MyLearnFaceContranct;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import io.reactivex.functions.Consumer;

class MyLearnFaceMessageConsumer implements Consumer<RxMessageBean> {
    final MyLearnFaceFragment fragment;

    MyLearnFaceMessageConsumer(MyLearnFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        if (rxMessageBean.getMessageType() == 1002) {
            ((MyLearnFaceContranct.IMyLearnFacePresenter) fragment.mPresenter).getMyFaceCourseList();
        }
    }
}
