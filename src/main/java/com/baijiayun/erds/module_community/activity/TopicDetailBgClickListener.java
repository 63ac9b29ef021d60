package com.baijiayun.erds.module_community.activity;

import android.view.View;

/**
 * A tap on the dimmed page leaves the comment field.
 */
class TopicDetailBgClickListener implements View.OnClickListener {
    final TopicDetailActivity activity;

    TopicDetailBgClickListener(TopicDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.endComment();
    }
}
