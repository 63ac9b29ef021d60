/*
 * Loads the groups the user belongs to into MyGroupListPresenter.myGroup and shows them, the empty
 * state or the error page. The loading view is shown before each request.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

class MyGroupListCallback extends CommunityCallback<List<GroupInfoBean>> {
    final MyGroupListPresenter presenter;

    MyGroupListCallback(MyGroupListPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<GroupInfoBean> list) {
        // The reply is stored even when it is empty, so myGroup holds the latest list after each
        // success.
        presenter.myGroup = list;
        if (list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showErrorData();
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }
}
