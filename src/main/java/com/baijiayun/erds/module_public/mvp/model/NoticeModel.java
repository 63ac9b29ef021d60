/*
 * Fetches the newest notice through HttpApiService with no parameters; NoticePresenter subscribes
 * to the returned Observable through HttpManager.commonRequest and routes the result to a
 * NoticeObserver.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.bean.NewestNoticeBean;
import com.baijiayun.erds.module_public.config.HttpApiService;
import com.baijiayun.erds.module_public.mvp.contract.NoticeContract;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class NoticeModel implements NoticeContract.INoticeModel {
    @Override
    public Observable<BaseResult<NewestNoticeBean>> getNoticeInfo() {
        return HttpManager.getInstance().getService(HttpApiService.class).getNoticeInfo();
    }
}
