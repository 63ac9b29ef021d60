/*
 * Presenter for a news article page. getNewsInfo resets paging and zips the article details with
 * comment page 1 into one NewsBean. Once mNewsBean is set, it supplies the article id for later
 * comment paging, posting and sharing, and those calls return silently while it is null. Posting,
 * comment actions and sharing first check UserSession, and send the view to login when nobody is
 * signed in.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_public.bean.NewsBean;
import com.baijiayun.erds.module_public.bean.NewsCommentBean;
import com.baijiayun.erds.module_public.bean.NewsInfoBean;
import com.baijiayun.erds.module_public.mvp.contract.NewsDetailContact;
import com.baijiayun.erds.module_public.mvp.model.NewsDetailModel;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

import io.reactivex.Observable;

public class NewsDetailPresenter extends NewsDetailContact.INewsDetailPresenter {
    /**
     * Combined article and comments. Nothing in this class assigns it, and the follow-up requests
     * need it to be non-null.
     */
    NewsBean mNewsBean;
    /**
     * Last loaded comment page. Requests always ask for mPage + 1, so a value of 0 means page 1
     * comes next.
     */
    int mPage = 0;

    public NewsDetailPresenter(NewsDetailContact.INewsDetailView mView) {
        this.mView = mView;
        mModel = new NewsDetailModel();
    }

    @Override
    public void getNewsInfo(String newsId) {
        mPage = 0;
        Observable<BaseResult<NewsInfoBean>> requestNews = ((NewsDetailContact.INewsDetailModel) mModel).getNewsInfo(newsId);
        // With mPage just reset to 0, this asks for page 1.
        Observable<ListItemResult<NewsCommentBean>> requestComment = ((NewsDetailContact.INewsDetailModel) mModel).getCommentList(newsId, mPage + 1);
        // combine news info and first comment page into one result
        Observable<NewsBean> newsBeanNotifier = Observable.zip(requestNews, requestComment, new NewsBeanZipper(this));
        // zip emits once both requests have emitted, so NewsInfoObserver receives a single
        // NewsBean built by NewsBeanZipper.
        HttpManager.getInstance().commonRequest(
                newsBeanNotifier,
                new NewsInfoObserver(this));
    }

    @Override
    public void getComment(boolean isFirst, boolean isRefresh) {
        if (mNewsBean == null) return;
        // A refresh restarts at page 1; otherwise the next page is mPage + 1, as left by earlier
        // loads.
        if (isRefresh) mPage = 0;
        HttpManager.getInstance().commonRequest(
                ((NewsDetailContact.INewsDetailModel) mModel).getCommentList(String.valueOf(mNewsBean.getNewsInfo().getId()), mPage + 1),
                new CommentObserver(this, isRefresh));
    }

    @Override
    public void submitComment(String content) {
        UserLoginBean userInfo = UserSession.getInstance().getCurrentUser();
        // Login is checked before mNewsBean, so a guest is sent to login even before the article
        // has loaded.
        if (userInfo == null) {
            mView.jumpToLogin();
            return;
        }
        if (mNewsBean == null) return;
        HttpManager.getInstance().commonRequest(
                ((NewsDetailContact.INewsDetailModel) mModel).submitComment(mNewsBean.getNewsInfo().getId(), content, userInfo.getUid()),
                new SubmitCommentObserver(this));
    }

    final void getComment(boolean isFirst) {
        // Shorthand that always refreshes, so comments restart at page 1.
        getComment(isFirst, true);
    }

    @Override
    public void doComment(int position, int id) {
        if (UserSession.getInstance().getCurrentUser() == null) {
            mView.jumpToLogin();
            return;
        }
        HttpManager.getInstance().commonRequest(
                ((NewsDetailContact.INewsDetailModel) mModel).doComment(position, id),
                new DoCommentObserver(this));
    }

    @Override
    public void getShareInfo() {
        if (UserSession.getInstance().getCurrentUser() == null) {
            mView.jumpToLogin();
            return;
        }
        if (mNewsBean == null) return;
        HttpManager.getInstance().commonRequest(
                ((NewsDetailContact.INewsDetailModel) mModel).getShareInfo(mNewsBean.getNewsInfo().getId()),
                new ShareInfoObserver(this));
    }
}
