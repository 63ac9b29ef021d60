/*
 * Fetches one page of notification messages from HttpApiService and returns the Observable
 * unsubscribed; MessageNotifyPresenter supplies the page size and page number on each call.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.bean.MessageBean;
import com.baijiayun.erds.module_public.config.HttpApiService;
import com.baijiayun.erds.module_public.mvp.contract.MessageNotifyController;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

public class MessageNotifyModel implements MessageNotifyController.MessageNotifyModel {
    @Override
    public Observable<ListItemResult<MessageBean>> getMessage(int pageSize, int page) {
        return HttpManager.getInstance().getService(HttpApiService.class).getMessage(pageSize, page);
    }
}
