/*
 * Item click handler for topics shown in MyCommunityFragment. It opens TopicDetailActivity with
 * the topic's question id under "extra_topic_id" and starts it for a result.
 */
package com.baijiayun.erds.module_community.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_community.activity.TopicDetailActivity;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;

class MyTopicClickListener implements CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean> {
    final MyCommunityFragment fragment;

    MyTopicClickListener(MyCommunityFragment aMyCommunityFragment) {
        fragment = aMyCommunityFragment;
    }

    @Override
    public void onItemClick(int position, View v, TopicInfoBean topicInfoBean) {
        Intent topicDetail = new Intent(fragment.mActivity, TopicDetailActivity.class);
        topicDetail.putExtra("extra_topic_id", topicInfoBean.getQuestion_id());
        // Because it is started for a result, any result comes back to the fragment tagged with
        // request code 0x17 (23 in decimal), and the fragment must check for that same code.
        fragment.startActivityForResult(topicDetail, 0x17);
    }
}
