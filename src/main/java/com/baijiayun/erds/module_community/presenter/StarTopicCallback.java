/*
 * Writes the server's star state into the question info of the presenter's cached topic detail,
 * then refreshes the action view and shows the server's message.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.TopicDetailBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * The star state after starring or unstarring: data.is_collect.
 */
class StarTopicCallback extends CommunityCallback<BaseResult<JsonObject>> {
    final TopicDetailPresenter presenter;

    StarTopicCallback(TopicDetailPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<JsonObject> result) {
        // mDetailBean is set by TopicDetailCallback; its question info is changed in place, not
        // replaced.
        TopicDetailBean.QuestionInfoBean info = presenter.mDetailBean.getQuestion_info();
        info.setIs_collect(result.getData().get("is_collect").getAsInt());
        presenter.mView.updateActionView(info);
        presenter.mView.showToastMsg(result.getMsg());
    }
}
