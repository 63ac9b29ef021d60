/*
 * Opens the member center screen through ARouter's path-based navigation when a click passes the
 * login check; otherwise the click does nothing.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class MemberCenterClickListener implements View.OnClickListener {

  final DetailActivity activity;

  MemberCenterClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onClick(View view) {
    if (activity.checkLogin()) {
      ARouter.getInstance().build("/user/membercenter").navigation();
    }
  }
}
