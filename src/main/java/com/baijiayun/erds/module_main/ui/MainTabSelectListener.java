/*
 * Guards MainActivity's bottom tabs. onInterruptSelect returns true to block the course and
 * learning tabs while no user is logged in, and opens the login screen with isAgainLogin set
 * instead. Other tabs, and every tab once logged in, pass through; onTabSelect only logs.
 */
package com.baijiayun.erds.module_main.ui;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.jptabbar.OnTabSelectListener;
import com.nj.baijiayun.module_common.app.UserSession;

class MainTabSelectListener implements OnTabSelectListener {

  final MainActivity activity;

  MainTabSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onInterruptSelect(int index) {
    Log.e("index", index + "---");
    if (index == MainActivity.POSITION_COURSE || index == MainActivity.POSITION_LEARN) {
      if (UserSession.getInstance().getCurrentUser() == null) {
        ARouter.getInstance().build("/public/LoginActivity")
            .withBoolean("isAgainLogin", true)
            .navigation();
        return true;
      }
    }
    return false;
  }

  @Override
  public void onTabSelect(int index) {
    Log.e("index", index + "----");
  }
}
