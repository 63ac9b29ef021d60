/*
 * Network layer for one news article: its details, a paged comment list, comment posting, a
 * per-comment action and share information. Each method wraps one service call.
 * NewsDetailPresenter zips the details with the first comment page and makes the other calls on
 * demand. Share data comes from ShareApiService and everything else from HttpApiService.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.bean.NewsCommentBean;
import com.baijiayun.erds.module_public.bean.NewsInfoBean;
import com.baijiayun.erds.module_public.config.HttpApiService;
import com.baijiayun.erds.module_public.mvp.contract.NewsDetailContact;
import com.nj.baijiayun.module_common.api.ShareApiService;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

import io.reactivex.Observable;

public class NewsDetailModel implements NewsDetailContact.INewsDetailModel {
    @Override
    public Observable<BaseResult<NewsInfoBean>> getNewsInfo(String newsId) {
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsDetail(newsId);
    }

    @Override
    public Observable<ListItemResult<NewsCommentBean>> getCommentList(String newsId, int page) {
        // Login state is sent as a flag: 1 when UserSession holds a current user, otherwise 0. It
        // is read on every call, so logging in between pages changes later requests.
        int isLogin = UserSession.getInstance().getCurrentUser() != null ? 1 : 0;
        // The last argument is fixed at 10 for every page requested.
        return HttpManager.getInstance().getService(HttpApiService.class).getCommentList(newsId, page, isLogin, 10);
    }

    @Override
    public Observable<BaseResult> doComment(int newsId, int commentId) {
        return HttpManager.getInstance().getService(HttpApiService.class).doComment(newsId, commentId);
    }

    @Override
    public Observable<BaseResult> submitComment(int newsId, String content, String uid) {
        return HttpManager.getInstance().getService(HttpApiService.class).submitComment(newsId, content, uid);
    }

    @Override
    public Observable<BaseResult<ShareInfo>> getShareInfo(int newsId) {
        return HttpManager.getInstance().getService(ShareApiService.class).getShareInfoByDefault(newsId, 4);
    }
}
