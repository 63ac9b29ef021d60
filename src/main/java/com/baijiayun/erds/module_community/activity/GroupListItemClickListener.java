/*
 * Opens GroupTopicActivity when a row in the GroupListActivity list is tapped, handing over the
 * tapped GroupInfoBean.
 */
package com.baijiayun.erds.module_community.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;

class GroupListItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean>{
    final GroupListActivity activity;

    GroupListItemClickListener(GroupListActivity a){
        this.activity = a;
    }

    @Override
    public void onItemClick(int position, View v, GroupInfoBean item) {
        Intent i = new Intent(activity, GroupTopicActivity.class);
        // The topic screen reads the group from the "group_info" key. putExtra only compiles here
        // if GroupInfoBean is Serializable or Parcelable.
        i.putExtra("group_info", item);
        activity.startActivity(i);
    }
}
