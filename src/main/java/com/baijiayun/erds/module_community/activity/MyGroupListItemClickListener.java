/*
 * Opens GroupTopicActivity when a row in the MyGroupListActivity list is tapped, handing over the
 * tapped GroupInfoBean.
 */
package com.baijiayun.erds.module_community.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;

class MyGroupListItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean>{
    final MyGroupListActivity activity;

    MyGroupListItemClickListener(MyGroupListActivity a){
        this.activity = a;
    }

    @Override
    public void onItemClick(int position, View v, GroupInfoBean item) {
        Intent i = new Intent(activity, GroupTopicActivity.class);
        // Uses the same "group_info" key as the group list screen, so the topic screen handles
        // entries from both lists alike.
        i.putExtra("group_info", item);
        activity.startActivity(i);
    }
}
