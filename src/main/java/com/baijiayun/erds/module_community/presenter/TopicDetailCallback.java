/*
 * Keeps the loaded topic detail in the presenter's mDetailBean, where the star and like callbacks
 * read its question info, and shows it. A loading view stays up from the start of the request to
 * its completion.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.TopicDetailBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

class TopicDetailCallback extends CommunityCallback<BaseResult<TopicDetailBean>> {
    final TopicDetailPresenter presenter;

    TopicDetailCallback(TopicDetailPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<TopicDetailBean> result) {
        presenter.mDetailBean = result.getData();
        presenter.mView.showTopicDetail(result.getData());
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV();
    }

    @Override
    public void onComplete() {
        presenter.mView.closeLoadV();
    }
}
