/*
 * Join-button handler on GroupTopicActivity that passes the click to the presenter's
 * handleJoinClick, but only after a login check.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.erds.module_community.contract.GroupTopicContract;

class GroupTopicJoinClickListener implements View.OnClickListener{
    final GroupTopicActivity activity;

    GroupTopicJoinClickListener(GroupTopicActivity a){
        this.activity =a;
    }

    @Override
    public void onClick(View view) {
        // When checkLogin() returns false, nothing further happens here.
        if (activity.checkLogin()) {
            ((GroupTopicContract.AGroupTopicPresenter) activity.mPresenter).handleJoinClick();
        }
    }
}
