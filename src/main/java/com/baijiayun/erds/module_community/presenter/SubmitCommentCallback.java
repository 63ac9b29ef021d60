package com.baijiayun.erds.module_community.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * A posted comment: the input is cleared and the comments load again from the first page.
 */
class SubmitCommentCallback extends CommunityCallback<BaseResult> {
    final TopicDetailPresenter presenter;

    SubmitCommentCallback(TopicDetailPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult result) {
        presenter.mView.showToastMsg(result.getMsg());
        presenter.mView.commentSubmitted();
        presenter.getTopicComment(true);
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
