package com.nj.baijiayun.module_common.template.shopdetail;

import android.view.View;

class MemberCenterClickListener implements View.OnClickListener {

  final DetailActivity activity;

  MemberCenterClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onClick(View view) {
    // The member center route opens only after checkLogin returns true.
    if (activity.checkLogin()) {
      c.a.a.a.e.a_2.b().a("/user/membercenter").s();
    }
  }
}
