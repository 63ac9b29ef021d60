/*
 * Share button on TopicDetailActivity that asks the presenter for share information. Unlike the
 * rate and star buttons, there is no login check.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.erds.module_community.contract.TopicDetailContract;

class TopicDetailShareClickListener implements View.OnClickListener{
    final TopicDetailActivity activity;

    TopicDetailShareClickListener(TopicDetailActivity a){
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // 获取分享信息
        ((TopicDetailContract.ATopicDetailPresenter) activity.mPresenter).getShareInfo();
    }
}
