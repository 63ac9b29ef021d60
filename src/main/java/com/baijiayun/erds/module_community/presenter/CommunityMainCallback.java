/*
 * Feeds the hot tab's combined result to the view. Before the request it shows the loading view.
 * On success it hands the data to hotInfoSuccess.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.TopicHotBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.exception.ApiException;

/**
 * The hot tab's first page: hot groups and topics together.
 */
class CommunityMainCallback extends CommunityCallback<BaseResult<TopicHotBean>> {
    final CommunityMainPresenter presenter;

    CommunityMainCallback(CommunityMainPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<TopicHotBean> result) {
        presenter.mView.hotInfoSuccess(result.getData());
    }

    @Override
    public void onFail(ApiException e) {
        // This replaces CommunityCallback's onFail, so neither closeLoadV nor the toast runs; the
        // error page takes the place of the loading view instead.
        presenter.mView.showErrorData();
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }
}
