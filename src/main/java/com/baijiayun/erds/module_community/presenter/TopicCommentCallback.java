/*
 * Counts comment pages on TopicDetailPresenter.page and hands each page, together with the refresh
 * flag, to the view.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.TopicCommentBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.List;

/**
 * A page of comments; a page with comments moves the presenter's page on.
 */
class TopicCommentCallback extends CommunityCallback<ListItemResult<TopicCommentBean>> {
    final TopicDetailPresenter presenter;
    final boolean refresh;

    TopicCommentCallback(TopicDetailPresenter presenter, boolean refresh) {
        super(presenter.mView);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(ListItemResult<TopicCommentBean> result) {
        List<TopicCommentBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            // An empty or null page leaves page unchanged.
            presenter.page++;
        }
        // A null or empty list is still passed on to the view.
        presenter.mView.showComments(list, refresh);
    }
}
