/*
 * RxBus consumer that MainActivity registers for login events. Only login type 777 acts: it ends
 * the user session, calls appAllExit on the activity, then routes to the login screen. Other types
 * are ignored.
 */
package com.baijiayun.erds.module_main.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

import io.reactivex.functions.Consumer;

class LoginRxSubscriber implements Consumer<RxLoginBean> {

  final MainActivity activity;

  LoginRxSubscriber(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(RxLoginBean loginStatus) throws Exception {
    if (loginStatus.getLoginType() == 777) {
      UserSession.getInstance().logout();
      activity.appAllExit();
      ARouter.getInstance().build("/public/LoginActivity").navigation();
    }
  }
}
