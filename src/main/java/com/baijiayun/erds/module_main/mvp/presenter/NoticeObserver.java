package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.AppUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.app.CommonSpHelper;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import io.reactivex.disposables.Disposable;

/**
 * New-message reply: data.message is the newest unread message, absent when all are read. The
 * flag is kept as "notice_type" (1 unread, 0 none) and posted as RxMessageBean 3301 with extras
 * "1" or "0", which turn the home bell and the notice row to their unread or plain icons.
 */
class NoticeObserver extends BJYNetObserver<JsonObject> {
    final MainPresenter presenter;

    NoticeObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonObject reply) {
        JsonElement data = reply.get("data");
        boolean unread = data != null && data.isJsonObject()
                && data.getAsJsonObject().has("message")
                && !data.getAsJsonObject().get("message").isJsonNull();
        int type = unread ? 1 : 0;
        CommonSpHelper.putSpInt(AppUtils.getContext(), "notice_type", type);
        RxBus.getInstanceBus().post(new RxMessageBean(RxMessageBean.NOTICE_TYPE_CHANGE, null, String.valueOf(type)));
    }

    @Override
    public void onFail(ApiException e) {
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
