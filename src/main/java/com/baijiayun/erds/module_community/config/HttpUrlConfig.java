package com.baijiayun.erds.module_community.config;

/**
 * Paths of the community calls, relative to the base URL.
 */
public interface HttpUrlConfig {
    String HOT_GROUP = "api/app/group/hotGroup";//热门小组

    String TOPIC_LIST = "api/app/question/list";//话题列表

    String GROUP_DETAIL = "api/app/group/detail";//小组详情

    String ALL_GROUP = "api/app/group/list";//全部小组

    String MY_GROUP = "api/app/group/myGroup";//我的小组

    String JOIN_GROUP = "api/app/group/join";//加入、退出小组

    String FAVORITES = "api/app/question/collectList";//我收藏的话题

    String PARTICIPATE = "api/app/question/participate";//我参与的话题

    String TOPIC_DETAIL = "api/app/question/detail";//话题详情

    String TOPIC_COMMENT = "api/app/question/commentList";//话题评论

    String SUBMIT_COMMENT = "api/app/question/comment";//发表评论

    String STAR_TOPIC = "api/app/question/collect";//收藏话题

    String TOP_RATE = "api/app/question/like";//点赞话题
}
