/*
 * Network callback that fills the about page: it shows the activity's loading indicator before the
 * request, stores the disposable on the activity, and renders a successful result's HTML content
 * in the activity's WebView.
 */
package com.baijiayun.erds.module_user.activity;

import com.baijiayun.erds.module_user.bean.AboutWeBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

class AboutWeObserver extends BJYNetObserver<BaseResult<AboutWeBean>> {

    AboutWeObserver(AboutWeActivity activity) {
        this.activity = activity;
    }

    final AboutWeActivity activity;

    @Override
    public void onSuccess(BaseResult<AboutWeBean> aboutWeBeanBaseResult) {
        // The base URL is null, so the content loads as inline HTML; the loading indicator is
        // closed in onComplete, not here.
        activity.webView.loadDataWithBaseURL(null, aboutWeBeanBaseResult.getData().getContent(), "text/html", "utf-8", null);

    }

    @Override
    public void onFail(ApiException exception) {
        activity.showToastMsg(exception.originMessage);
        activity.closeLoadV();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        activity.mDisposable = d;
    }

    @Override
    public void onPreRequest() {
        activity.showLoadV();
    }

    @Override
    public void onComplete() {
        activity.closeLoadV();
    }
}
