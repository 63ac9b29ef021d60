/*
 * Relative endpoint paths used in the HttpApiService annotations. Retrofit resolves each against
 * the client's base URL, and {type} and {id} are filled from @Path arguments.
 */
package com.baijiayun.erds.module_user.config;

public interface HttpUrlConfig {
  String MEMBER_INFO = "api/app/isvip";//api/app/isvip
  String VIP_LIST = "api/app/vipList";

  String FEEDBACK = "api/app/feedbackadd";//意见反馈

  String USERINFO = "api/app/pcUpdateInfo";//修改用户信息

  String ABOUT_US = "api/app/about/type={type}";//关于我们

  String STUDY_CARD = "api/app/studycard/usercard";//学习卡

  String COUPON_LIST = "api/app/getUserCouponList";//优惠卷

  String DOWNORDER = "api/down_order";

  String SHOW_ONE = "api/app/showone/id={id}";

  String CONVERT_STUDY_CARD = "api/studycard/exchange";

  String UPLOAD_HEAD_IMG="/api/app/public/img";
}
