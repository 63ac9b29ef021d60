/*
 * Tells the course detail presenter about a completed purchase when a matching order message
 * arrives on the event bus.
 */
package com.baijiayun.erds.module_course.activity;

import com.baijiayun.erds.module_course.mvp.contract.CourseInfoContract;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class CourseInfoOrderListener implements Consumer<RxOrderMessage> { 
    final CourseInfoActivity activity;

    CourseInfoOrderListener(CourseInfoActivity courseInfoActivity) {
        this.activity = courseInfoActivity;
    }

    @Override
    public void accept(RxOrderMessage rxOrderBean) throws Exception {
        // Every action type other than BUY_SUCCESS is dropped without any effect.
        if (rxOrderBean.getActionType() == RxOrderMessage.BUY_SUCCESS) {
            ((CourseInfoContract.CourseInfoPresenter) activity.mPresenter).handleBuySuccess();
        }
    }
}
