/*
 * Publish button on CommunityMainActivity that opens TopicPublishActivity, but only when
 * checkLogin() returns true.
 */
package com.baijiayun.erds.module_community.activity;

import android.content.Intent;
import android.view.View;

class PublishTopicClickListener implements View.OnClickListener{
    final CommunityMainActivity activity;

    PublishTopicClickListener(CommunityMainActivity a){
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // A false login check leaves the current screen unchanged.
        if (activity.checkLogin()) {
            activity.startActivity(new Intent(activity, TopicPublishActivity.class));
        }
    }
}
