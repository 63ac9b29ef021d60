/*
 * Passes the share data from the reply straight to the topic detail view's share method, and adds
 * no loading or failure handling of its own.
 */
package com.baijiayun.erds.module_community.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

class ShareInfoCallback extends CommunityCallback<BaseResult<ShareInfo>> {
    final TopicDetailPresenter presenter;

    ShareInfoCallback(TopicDetailPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<ShareInfo> result) {
        presenter.mView.share(result.getData());
    }
}
