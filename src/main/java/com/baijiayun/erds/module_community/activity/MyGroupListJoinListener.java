/*
 * Reuses the join-button callback of GroupListAdapter, but on MyGroupListActivity it routes taps
 * to the presenter's handleUnJoinGroup rather than a join.
 */
package com.baijiayun.erds.module_community.activity;

import com.baijiayun.erds.module_community.adapter.GroupListAdapter;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.contract.MyGroupListContract;

class MyGroupListJoinListener implements GroupListAdapter.OnJoinListener{
    final MyGroupListActivity activity;

    MyGroupListJoinListener(MyGroupListActivity a){
        this.activity = a;
    }

    /**
     * Position and item come straight from the adapter row that was tapped.
     */
    @Override
    public void onJoinClick(int position, GroupInfoBean item) {
        ((MyGroupListContract.AMyGroupListPresenter) activity.mPresenter).handleUnJoinGroup(position, item);
    }
}
