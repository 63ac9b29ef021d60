/*
 * Item click handler for the hot groups list. It puts the clicked GroupInfoBean into an intent
 * under the "group_info" extra and starts GroupTopicActivity from the owning fragment, with no
 * login check.
 */
package com.baijiayun.erds.module_community.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_community.activity.GroupTopicActivity;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;

class HotGroupClickListener implements CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean> {
    final CommunityHotFragment fragment;

    HotGroupClickListener(CommunityHotFragment aCommunityHotFragment) {
        fragment = aCommunityHotFragment;
    }

    @Override
    public void onItemClick(int position, View v, GroupInfoBean groupInfoBean) {
        Intent groupTopicIntent = new Intent(fragment.mActivity, GroupTopicActivity.class);
        // The whole bean is passed, not just an id, so the receiving activity must read it back
        // with the same "group_info" key and bean type.
        groupTopicIntent.putExtra("group_info", groupInfoBean);
        fragment.startActivity(groupTopicIntent);
    }
}
