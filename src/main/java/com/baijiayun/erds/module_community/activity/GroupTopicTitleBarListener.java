/*
 * Title-bar handler for GroupTopicActivity: action 2 goes back, action 4 calls the presenter's
 * handleAllUserClick, and other codes are ignored.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_community.contract.GroupTopicContract;

class GroupTopicTitleBarListener implements TopBarView.OnTitleBarListener{
    final GroupTopicActivity activity;

    GroupTopicTitleBarListener(GroupTopicActivity a){
        this.activity = a;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 3, which opens a screen on the group list bar, has no effect here.
        if (action == 2) {
            activity.onBackPressed();
        } else if (action == 4) {
            ((GroupTopicContract.AGroupTopicPresenter) activity.mPresenter).handleAllUserClick();
        }
    }
}
