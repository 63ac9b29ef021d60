/*
 * The click handler for the send button. It trims the comment text and shows an error toast when
 * nothing is left. With a logged-in user it passes the text, together with any comment being
 * replied to, to the presenter.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.contract.TopicDetailContract;

/**
 * Sends the typed comment, as a reply when a comment was tapped first; needs a login.
 */
class TopicDetailSendClickListener implements View.OnClickListener {
    final TopicDetailActivity activity;

    TopicDetailSendClickListener(TopicDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes text of only spaces count as empty.
        String content = activity.mCommentEt.getText().toString().trim();
        if (content.isEmpty()) {
            // checkLogin runs only for non-empty text, so an empty send never asks for a login.
            activity.showToastMsg(activity.getString(R.string.community_comment_empty));
        } else if (activity.checkLogin()) {
            ((TopicDetailContract.ATopicDetailPresenter) activity.mPresenter).submitComment(content, activity.currentReplyComment);
        }
    }
}
