/*
 * Requests a page of messages through MessageNotifyModel and hands the result to a
 * MessageObserver. showLoading is not sent to the server; it goes only to the observer, together
 * with the page number.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.mvp.contract.MessageNotifyController;
import com.baijiayun.erds.module_public.mvp.model.MessageNotifyModel;

public class MessageNotifyPresenter extends MessageNotifyController.MessageNotifyPresenter {
    public MessageNotifyPresenter(MessageNotifyController.MessageNotifyView view) {
        mView = view;
        mModel = new MessageNotifyModel();
    }

    @Override
    public void getMessage(int pageSize, int page, boolean showLoading) {
        HttpManager.getInstance().commonRequest(
                mModel.getMessage(pageSize, page),
                new MessageObserver(this, showLoading, page));
    }
}
