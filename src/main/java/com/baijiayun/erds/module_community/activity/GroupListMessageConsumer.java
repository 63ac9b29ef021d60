/*
 * Reacts to each CommunityMessageBean event for GroupListActivity by reloading the group list
 * through its presenter.
 */
package com.baijiayun.erds.module_community.activity;

import com.baijiayun.erds.module_community.bean.CommunityMessageBean;
import com.baijiayun.erds.module_community.contract.GroupListContract;

class GroupListMessageConsumer implements io.reactivex.functions.Consumer<CommunityMessageBean>{
    final GroupListActivity activity;

    GroupListMessageConsumer(GroupListActivity a){
        this.activity = a;
    }

    @Override
    public void accept(CommunityMessageBean message) throws Exception {
        // Reloads only while isFront() returns false. The message's content is never read.
        if (!activity.isFront()) {
            ((GroupListContract.AGroupListPresenter) activity.mPresenter).getGroupList();
        }
    }
}
