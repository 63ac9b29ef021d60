/*
 * Relative endpoint paths for the main module's HTTP requests. Paths containing {type} hold a
 * placeholder that the calling request code must fill in before use.
 */
package com.baijiayun.erds.module_main.config;

public interface MainHttpUrlConfig {
//    获取首页的数据
    String GETINDEXDATA="api/index/type={type}";
    //    获取课程列表数据
    String COURSELISTDATA="api/app/courseBasis";
//    获取课程的筛选信息
    String GET_COURSE_OPT="api/app/courseBasisOpts";

    //    我的学习
//    课程
    String MY_COURSE="api/app/myCourse/type={type}";
//    直播课
    String COURSE_LIVE="api/app/myCourse/apptype";

//  获取web端的配置信息
    String APP_CONFIG_INFO="api/app/webConfig";

//    获取消息的通知内容
    String NOTICE_INFO="api/app/message/getMessage/getNewMessage";

//  获取导航栏分类信息
    String GET_COURSE_CLASSIFY="api/app/courseClassify";
    //    获取老师列表数据。
    String GET_TEACHAER_LIST = "api/app/teacher";

}
