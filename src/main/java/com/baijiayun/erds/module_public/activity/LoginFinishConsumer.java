/*
 * Consumes RxLoginBean events for the login screen. The activity is finished for one specific
 * login type and left open for every other.
 */
package com.baijiayun.erds.module_public.activity;

import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

import io.reactivex.functions.Consumer;

//登录事件回调，登录类型为 1002 时页面退出
class LoginFinishConsumer implements Consumer<RxLoginBean> {
    private final LoginActivity activity;

    LoginFinishConsumer(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(RxLoginBean rxLoginBean) throws Exception {
        if (rxLoginBean.getLoginType() == 1002) {
            activity.finish();
        }
    }
}
