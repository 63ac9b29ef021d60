/*
 * Bridges Rx observer callbacks to two abstract hooks. Each value from onNext goes straight to
 * onSuccess. Each error is turned into an ApiException by ApiErrorHelper, logged, and passed to
 * onFail. Errors whose code is 202, 203, 204 or 205 also post an RxLoginBean on the shared RxBus
 * before onFail runs.
 */
package com.nj.baijiayun.module_common.http;

import com.baijiayun.basic.libwapper.http.observer.BaseObserver;
import com.baijiayun.basic.rxbus.RxBus;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.http.exception.ApiErrorHelper;
import com.nj.baijiayun.module_common.http.exception.ApiException;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

public abstract class BJYNetObserver<T> extends BaseObserver<T> {

    protected BJYNetObserver() {

    }

    @Override
    public void onError(Throwable e) {
        // Status failures thrown by MyGsonResponseBodyConverter pass through unchanged, so their
        // server status reaches the check below; an HTTP error becomes 1003 and never matches it.
        ApiException apiException = ApiErrorHelper.handleCommonError(e);
        // 这些错误码需要重新登录
        if (apiException.getErrorCode() == 202 || apiException.getErrorCode() == 203||apiException.getErrorCode() == 204||apiException.getErrorCode() == 205){
            RxBus.getInstanceBus().post(new RxLoginBean(777));
        }
        AppLogger.log("--->"+apiException.originMessage);
        onFail(apiException);
    }

    @Override
    public void onNext( T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(ApiException e);
}
