/*
 * Handles the member info reply for MemberCenterPresenter. A loading view shows while the request
 * runs, the VIP data goes to the view on success, and the message is shown on failure.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.erds.module_user.bean.MemberBean;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The member's plan, shown with the session user's avatar and nickname.
 */
class MemberInfoObserver extends BJYNetObserver<BaseResult<MemberBean>> {
    final MemberCenterPresenter presenter;

    MemberInfoObserver(MemberCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<MemberBean> result) {
        // With no data or no vip_data, nothing is passed to the view and no empty or error state
        // is shown.
        if (result.getData() != null && result.getData().getVip_data() != null) {
            // The user comes from the session at reply time, not from the reply.
            presenter.mView.dataSuccess(result.getData().getVip_data(), UserSession.getInstance().getCurrentUser());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        presenter.mView.closeLoadV();
    }

    @Override
    public void onPreRequest() {
        // Unlike the other observers here, it calls showLoadV without a text.
        presenter.mView.showLoadV();
    }
}
