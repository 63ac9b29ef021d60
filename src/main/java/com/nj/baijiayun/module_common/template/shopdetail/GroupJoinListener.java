/*
 * Handles a join tap in the group-buy dialog. When checkLogin passes, the group id goes to the
 * activity's onJoinGroup, and the dialog is dismissed whether or not the login check succeeded.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.nj.baijiayun.module_common.groupbuy.widget.GroupItemView;

class GroupJoinListener implements GroupItemView.OnJoinGroupListener {
    final DetailActivity activity;

    GroupJoinListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onJoinGroup(int groupId) {
        if (activity.checkLogin()) {
            activity.onJoinGroup(groupId);
        }
        activity.mGroupDialog.dismiss();
    }
}
