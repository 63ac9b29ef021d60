/*
 * Handles profile replies for UserPresent. Every success replaces the presenter's mUserBean, and
 * the reload flag chooses between building the page rows and refreshing them. This observer opens
 * no loading view of its own; it closes the current one in onComplete or on failure.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.erds.module_user.bean.UserBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The profile reply: the first load builds the page, a reload after a save refreshes it.
 */
class UserInfoObserver extends BJYNetObserver<BaseResult<UserBean>> {
    final UserPresent presenter;
    final boolean reload;

    UserInfoObserver(UserPresent presenter, boolean reload) {
        this.presenter = presenter;
        this.reload = reload;
    }

    @Override
    public void onSuccess(BaseResult<UserBean> result) {
        // The presenter later reads this bean for the user id and for starting the editors, so it
        // is stored before the view is updated.
        presenter.mUserBean = result.getData();
        if (reload) {
            presenter.mView.notifyUserDataChanged(result.getData());
        } else {
            // The first load passes the row order INDEX together with the data.
            presenter.mView.dataSuccess(UserPresent.INDEX, result.getData());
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
    }
}
