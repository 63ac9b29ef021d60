/*
 * Rate button on TopicDetailActivity that calls the presenter's topRate, but only when
 * checkLogin() returns true.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.erds.module_community.contract.TopicDetailContract;

class TopicDetailRateClickListener implements View.OnClickListener{
    final TopicDetailActivity activity;

    TopicDetailRateClickListener(TopicDetailActivity a){
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        // A false login check skips the presenter call entirely.
        if (activity.checkLogin()) {
            ((TopicDetailContract.ATopicDetailPresenter) activity.mPresenter).topRate();
        }
    }
}
