/*
 * MVP contract for a news article page. The view receives the article with its first comments as a
 * NewsBean, later comment pages with a refresh flag, share info, and a request to go to login. The
 * model returns the article, comment pages, the comment action, a new comment and share info as
 * Observables.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_public.bean.NewsBean;
import com.baijiayun.erds.module_public.bean.NewsCommentBean;
import com.baijiayun.erds.module_public.bean.NewsInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

import io.reactivex.Observable;

import java.util.List;

public interface NewsDetailContact {

    interface INewsDetailView extends BaseView {
        void dataSuccess(NewsBean newsBean);

        void dataSuccess(List<NewsCommentBean> list, boolean isRefresh);

        void share(ShareInfo shareInfo);

        void loadFinish(boolean more);

        void finishComment();

        void jumpToLogin();
    }

    /**
     * The presenter casts mModel to INewsDetailModel.
     */
    abstract class INewsDetailPresenter extends BasePresenter<INewsDetailView, BaseModel> {
        /**
         * newsId is a String here and in the model's getNewsInfo and getCommentList, but
         * doComment, submitComment and getShareInfo take an int news id.
         */
        public abstract void getNewsInfo(String newsId);

        public abstract void getComment(boolean isFirst, boolean isRefresh);

        public abstract void submitComment(String content);

        /**
         * position names the comment row in the view, and id is the comment id that the model's
         * doComment receives as commentId.
         */
        public abstract void doComment(int position, int id);

        public abstract void getShareInfo();
    }

    interface INewsDetailModel extends BaseModel {
        Observable<BaseResult<NewsInfoBean>> getNewsInfo(String newsId);

        Observable<ListItemResult<NewsCommentBean>> getCommentList(String newsId, int page);

        Observable<BaseResult> doComment(int newsId, int commentId);

        /**
         * The user id is passed explicitly, together with the comment text.
         */
        Observable<BaseResult> submitComment(int newsId, String content, String uid);

        Observable<BaseResult<ShareInfo>> getShareInfo(int newsId);
    }
}
