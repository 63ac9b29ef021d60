/*
 * Forwards a join-button tap from a GroupListAdapter row to the GroupListActivity presenter's
 * handleJoinGroup, passing the row position and its bean.
 */
package com.baijiayun.erds.module_community.activity;

import com.baijiayun.erds.module_community.adapter.GroupListAdapter;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.GroupListContract;

class GroupListJoinListener implements GroupListAdapter.OnJoinListener{
    final GroupListActivity activity;

    GroupListJoinListener(GroupListActivity a){
        this.activity = a;
    }

    /**
     * Assumes activity.mPresenter is an AGroupListPresenter; the cast throws otherwise.
     */
    @Override
    public void onJoinClick(int position, GroupInfoBean item) {
        ((GroupListContract.AGroupListPresenter) activity.mPresenter).handleJoinGroup(position, item);
    }
}
