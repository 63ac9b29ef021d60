/*
 * Detail button on TopicDetailActivity that simply delegates to the activity's showDetailView; no
 * login check is made.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

class TopicDetailShowDetailClickListener implements View.OnClickListener{
    final TopicDetailActivity activity;

    TopicDetailShowDetailClickListener(TopicDetailActivity a){
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.showDetailView();
    }
}
