/*
 * After a login check, asks the activity to join the group with the item id from the group layout;
 * the list position is not passed on.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.nj.baijiayun.module_common.groupbuy.widget.GroupLayoutView;

class GroupJoinClickListener implements GroupLayoutView.OnGroupJoinListener {

  final DetailActivity activity;

  GroupJoinClickListener(DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onJoinGroup(int position, int itemId) {
    if (activity.checkLogin()) {
      activity.onJoinGroup(itemId);
    }
  }
}
