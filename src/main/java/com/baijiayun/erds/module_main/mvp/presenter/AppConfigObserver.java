/*
 * Network observer that MainPresenter.getAppConfigInfo passes to HttpManager for the app-config
 * request. It keeps that presenter in a field, but none of its five callbacks reads the result,
 * the error or the disposable, so the response changes no presenter or view state.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.nj.baijiayun.module_common.bean.AppConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

class AppConfigObserver extends BJYNetObserver<BaseResult<AppConfigBean>> {
    final MainPresenter presenter;

    AppConfigObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<AppConfigBean> dataResult) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFail(ApiException e) {

    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }
}
