/*
 * Covers one topic's screen. The view shows the topic, pages of comments and the like and star
 * bar, and it reports a sent comment or a share. The model wraps HttpService's detail, comment,
 * star and like calls by topic id. The presenter must hold the topic id itself, since handleStar,
 * topRate and getTopicComment take none.
 */
package com.baijiayun.erds.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_community.bean.TopicCommentBean;
import com.baijiayun.erds.module_community.bean.TopicDetailBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * One topic with its comments; the user comments or replies, stars, likes and shares it.
 */
public interface TopicDetailContract {
    interface ITopicDetailView extends BaseView {
        void showTopicDetail(TopicDetailBean bean);

        /**
         * refresh true replaces the comments already shown; false appends a further page below
         * them.
         */
        void showComments(List<TopicCommentBean> list, boolean refresh);

        void updateActionView(TopicDetailBean.QuestionInfoBean info);

        void commentSubmitted();

        void share(ShareInfo shareInfo);
    }

    interface ITopicDetailModel extends BaseModel {
        /**
         * The model takes no is_login flag, so the implementation must supply it when calling
         * HttpService.getTopicDetail.
         */
        Observable<BaseResult<TopicDetailBean>> getTopicDetail(int topicId);

        Observable<ListItemResult<TopicCommentBean>> getTopicComment(int topicId, int page);

        Observable<BaseResult> submitComment(Map<String, String> params);

        Observable<BaseResult<JsonObject>> starTopic(int topicId);

        /**
         * rate follows HttpService.topRate: 1 likes the topic, 2 takes the like back.
         */
        Observable<BaseResult<JsonObject>> topRate(int topicId, int rate);
    }

    abstract class ATopicDetailPresenter extends BasePresenter<ITopicDetailView, ITopicDetailModel> {
        public abstract void getShareInfo();

        public abstract void getTopicDetail(int topicId);

        /** A refresh asks for the first page again; otherwise the next page is added (load more). */
        public abstract void getTopicComment(boolean refresh);

        public abstract void handleStar();

        public abstract void submitComment(String content, TopicCommentBean replyBean);

        /**
         * Takes no rate, so the presenter must choose between liking and unliking from the
         * like_status it holds.
         */
        public abstract void topRate();
    }
}
