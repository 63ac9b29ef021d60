/*
 * On a tap in the comment list, stores the tapped comment in TopicDetailActivity's
 * currentReplyComment and moves focus to the comment input. The position and view are not used.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_community.bean.TopicCommentBean;

class CommentReplyClickListener implements CommonRecyclerAdapter.OnItemClickListener<TopicCommentBean> {
    final TopicDetailActivity activity;

    CommentReplyClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i, View view, TopicCommentBean topicComment) {
        // Overwrites any earlier choice, so the last comment tapped is the one kept.
        activity.currentReplyComment = topicComment;
        activity.mCommentEt.requestFocus();
    }
}
