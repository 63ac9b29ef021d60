/*
 * Requests one page of promotion records, forwarding type, page index and page size unchanged to
 * HttpApiService and returning the unsubscribed Observable.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.bean.PromotionBean;
import com.baijiayun.erds.module_public.config.HttpApiService;
import com.baijiayun.erds.module_public.mvp.contract.PromotionCommonContract;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

public class PromotionCommonModel implements PromotionCommonContract.IPromotionCommonModel {
    @Override
    public Observable<ListResult<PromotionBean>> getPromotionList(int type, int pageIndex, int pageSize) {
        return HttpManager.getInstance().getService(HttpApiService.class).getPromotionList(type, pageIndex, pageSize);
    }
}
