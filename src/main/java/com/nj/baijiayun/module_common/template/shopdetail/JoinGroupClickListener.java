/*
 * After a login check, calls the activity's onJoinGroup with the fixed value 0, while
 * GroupJoinClickListener passes the layout's item id.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.view.View;

class JoinGroupClickListener implements View.OnClickListener {

  final DetailActivity activity;

  JoinGroupClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onClick(View view) {
    if (activity.checkLogin()) {
      activity.onJoinGroup(0);
    }
  }
}
