/*
 * Network calls for the topic detail screen: fetching the topic, its paged comments, posting a
 * comment, starring, and rating. Every method hands back the HttpService Observable untouched, so
 * checking the status is up to the caller. Only the detail fetch sends a login flag.
 */
package com.baijiayun.erds.module_community.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.bean.TopicCommentBean;
import com.baijiayun.erds.module_community.bean.TopicDetailBean;
import com.baijiayun.erds.module_community.config.HttpService;
import com.baijiayun.erds.module_community.contract.TopicDetailContract;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

import java.util.Map;

public class TopicDetailModel implements TopicDetailContract.ITopicDetailModel {

    @Override
    public Observable<BaseResult<TopicDetailBean>> getTopicDetail(int topicId) {
        // The flag is 1 when UserSession has a current user and 0 otherwise, computed the same way
        // as in the group detail model.
        int isLogin = UserSession.getInstance().getCurrentUser() != null ? 1 : 0;
        return HttpManager.getInstance().getService(HttpService.class).getTopicDetail(topicId, isLogin);
    }

    @Override
    public Observable<ListItemResult<TopicCommentBean>> getTopicComment(int topicId, int page) {
        // Comments load 10 per page, and page is passed straight through without adjustment.
        return HttpManager.getInstance().getService(HttpService.class).getTopicComment(topicId, page, 10);
    }


    @Override
    public Observable<BaseResult> submitComment(Map<String, String> params) {
        // The params map is forwarded unchanged, so callers must supply every field the comment
        // request needs; nothing is added or checked here.
        return HttpManager.getInstance().getService(HttpService.class).submitComment(params);
    }

    @Override
    public Observable<BaseResult<JsonObject>> starTopic(int topicId) {
        return HttpManager.getInstance().getService(HttpService.class).starTopic(topicId);
    }

    @Override
    public Observable<BaseResult<JsonObject>> topRate(int topicId, int rate) {
        // The rate value is forwarded as given, with no range check here.
        return HttpManager.getInstance().getService(HttpService.class).topRate(topicId, rate);
    }
}
