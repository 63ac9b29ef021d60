/*
 * Declares the community's Retrofit endpoints as RxJava Observables, each pairing a path constant
 * from HttpUrlConfig with its parameters. GET calls send their arguments as query parameters. The
 * POST calls are form-encoded, so their values go in the request body as fields. Single results
 * come wrapped in BaseResult, paged lists in ListItemResult.
 */
package com.baijiayun.erds.module_community.config;

import com.baijiayun.erds.module_community.bean.GroupDetailBean;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;
import com.baijiayun.erds.module_community.bean.TopicCommentBean;
import com.baijiayun.erds.module_community.bean.TopicDetailBean;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The community calls. is_login 1 asks for the caller's own state (joined, liked, starred).
 */
public interface HttpService {

    /**
     * The hot groups come back as a raw JsonObject, which the caller must parse itself.
     */
    @GET(HttpUrlConfig.HOT_GROUP)
    Observable<BaseResult<JsonObject>> getHotGroup();

    /** Topics of one kind (1 hot, 2 newest), of one group when groupId is not 0. */
    @GET(HttpUrlConfig.TOPIC_LIST)
    Observable<ListItemResult<TopicInfoBean>> getTopicList(@Query("type") int type, @Query("group_id") int groupId,
                                                           @Query("page") int page);

    /**
     * Pass is_login 1 to get the caller's own joined state along with the group.
     */
    @GET(HttpUrlConfig.GROUP_DETAIL)
    Observable<BaseResult<GroupDetailBean>> getGroupDetail(@Query("group_id") int groupId, @Query("is_login") int isLogin);

    /**
     * Like the hot groups, the full group list arrives as an untyped JsonObject.
     */
    @GET(HttpUrlConfig.ALL_GROUP)
    Observable<BaseResult<JsonObject>> getAllGroupList(@Query("is_login") int isLogin);

    /**
     * Sends no page or login flag; the response is one ListItemResult of groups.
     */
    @GET(HttpUrlConfig.MY_GROUP)
    Observable<ListItemResult<GroupInfoBean>> getMyAllGroupList();

    /** type 1 joins the group, 0 leaves it. */
    @FormUrlEncoded
    @POST(HttpUrlConfig.JOIN_GROUP)
    Observable<BaseResult> joinGroup(@Field("group_id") int groupId, @Field("type") int type);

    /**
     * page and limit choose the slice. The Java parameter is named size but goes out under the
     * name limit.
     */
    @GET(HttpUrlConfig.FAVORITES)
    Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(@Query("page") int page, @Query("limit") int size);

    @GET(HttpUrlConfig.PARTICIPATE)
    Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(@Query("page") int page, @Query("limit") int size);

    /**
     * The topic id goes out as question_id. is_login 1 adds the caller's like and star state to
     * the result.
     */
    @GET(HttpUrlConfig.TOPIC_DETAIL)
    Observable<BaseResult<TopicDetailBean>> getTopicDetail(@Query("question_id") int topicId, @Query("is_login") int isLogin);

    /**
     * Pages a topic's comments by page number and limit, with the topic id sent as question_id.
     */
    @GET(HttpUrlConfig.TOPIC_COMMENT)
    Observable<ListItemResult<TopicCommentBean>> getTopicComment(@Query("question_id") int topicId, @Query("page") int page,
                                                                 @Query("limit") int size);

    /** question_id, comment_id (the comment replied to, or 0), content, is_anonymity. */
    @FormUrlEncoded
    @POST(HttpUrlConfig.SUBMIT_COMMENT)
    Observable<BaseResult> submitComment(@FieldMap Map<String, String> params);

    /**
     * Sends only the topic id, with no flag saying whether to star or unstar.
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.STAR_TOPIC)
    Observable<BaseResult<JsonObject>> starTopic(@Field("question_id") int topicId);

    /** rate 1 likes the topic, 2 takes the like back. */
    @FormUrlEncoded
    @POST(HttpUrlConfig.TOP_RATE)
    Observable<BaseResult<JsonObject>> topRate(@Field("question_id") int topicId, @Field("type") int rate);
}
