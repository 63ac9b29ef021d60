/*
 * Item click handler for the hot topics list. It opens TopicDetailActivity for the clicked topic,
 * passing only the value of getId() under "extra_topic_id".
 */
package com.baijiayun.erds.module_community.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_community.activity.TopicDetailActivity;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;

class HotTopicClickListener implements CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean> {
    final CommunityHotFragment fragment;

    HotTopicClickListener(CommunityHotFragment aCommunityHotFragment) {
        fragment = aCommunityHotFragment;
    }

    @Override
    public void onItemClick(int position, View v, TopicInfoBean topicInfoBean) {
        Intent topicDetail = new Intent(fragment.mActivity, TopicDetailActivity.class);
        // Only the id is passed, not the bean. The handler for the user's own topics fills the
        // same key from getQuestion_id() instead.
        topicDetail.putExtra("extra_topic_id", topicInfoBean.getId());
        fragment.startActivity(topicDetail);
    }
}
