/*
 * Supplies the news screen with its category list and the article pages for each category;
 * NewsListPresenter hands an instance to its view-pager base class as the model.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.bean.NewsListItemBean;
import com.baijiayun.erds.module_public.bean.NewsTypeBean;
import com.baijiayun.erds.module_public.config.HttpApiService;
import com.baijiayun.erds.module_public.mvp.contract.NewsListContact;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

public class NewsListModel implements NewsListContact.INewsListModel {
    @Override
    public Observable<ListItemResult<NewsTypeBean>> getClassify() {
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsTypeList();
    }

    @Override
    public Observable<ListItemResult<NewsListItemBean>> getNewsList(int type, int page) {
        // type and page are forwarded unchanged, and the trailing 10 is the same for every
        // request.
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsList(type, page, 10);
    }
}
