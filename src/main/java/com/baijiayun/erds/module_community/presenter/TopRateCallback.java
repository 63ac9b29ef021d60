/*
 * Copies the server's like state and like count into the cached question info and refreshes the
 * action view. Unlike starring, it shows no toast.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.TopicDetailBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * The like state after liking or taking it back: data.like_status and data.like_num.
 */
class TopRateCallback extends CommunityCallback<BaseResult<JsonObject>> {
    final TopicDetailPresenter presenter;

    TopRateCallback(TopicDetailPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<JsonObject> result) {
        // The same question info object kept from the topic detail load is updated in place.
        TopicDetailBean.QuestionInfoBean info = presenter.mDetailBean.getQuestion_info();
        info.setLike_status(result.getData().get("like_status").getAsInt());
        // The count is taken from the reply, not counted up or down here.
        info.setLike_num(result.getData().get("like_num").getAsInt());
        presenter.mView.updateActionView(info);
    }
}
