package com.baijiayun.erds.module_user.config;

import com.baijiayun.erds.module_user.bean.AboutWeBean;
import com.baijiayun.erds.module_user.bean.CouponBean;
import com.baijiayun.erds.module_user.bean.FeedbackBean;
import com.baijiayun.erds.module_user.bean.LearningCardBean;
import com.baijiayun.erds.module_user.bean.MemberBean;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.bean.VipInfoBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.DownOrderData;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import e.b.n;

import j.b.b_2;
import j.b.c_2;
import j.b.d_2;
import j.b.e_2;
import j.b.l;
import j.b.m;
import j.b.p;
import j.b.r;

import java.util.List;
import java.util.Map;

/**
 * Every call returns an n typed to its response body, and each path comes from HttpUrlConfig.
 * update and uploadHeadImg both post to USERINFO.
 */
public interface HttpApiService {

  @l(HttpUrlConfig.MEMBER_INFO)
  @d_2
  n<BaseResult<MemberBean>> getMemberInfo(@b_2("id") String id);

  @l(HttpUrlConfig.VIP_LIST)
  n<ListItemResult<VipInfoBean>> getVipList();

  @e_2(HttpUrlConfig.STUDY_CARD)
  n<BaseResult<List<LearningCardBean>>> getLearningCardInfo();

  @e_2(HttpUrlConfig.SHOW_ONE)
  n<BaseResult<UserBean>> showOne(@p("id") String id);

  /**
   * The "type" name is paired with the {type} placeholder in ABOUT_US, and "id" in showOne with
   * {id} in SHOW_ONE. Rename both sides together.
   */
  @e_2(HttpUrlConfig.ABOUT_US)
  n<BaseResult<AboutWeBean>> getAboutInfo(@p("type") int type);

  @e_2(HttpUrlConfig.COUPON_LIST)
  n<ListItemResult<CouponBean>> getCoupon(@r Map<String, String> params);

  @l(HttpUrlConfig.FEEDBACK)
  @d_2
  n<BaseResult<FeedbackBean>> setFeedBack(@c_2 Map<String, String> params);

  @d_2
  @m(HttpUrlConfig.USERINFO)
  n<JsonObject> update(@c_2 Map<String, String> params);

  @l(HttpUrlConfig.DOWNORDER)
  @d_2
  n<ListResult<DownOrderData>> downOrder(@c_2 Map<String, String> params);


  /**
   * The avatar is sent as a base64 string with the user id, not as a multipart file.
   */
  @d_2
  @m(HttpUrlConfig.USERINFO)
  n<JsonObject> uploadHeadImg(@b_2("id") int userId,@b_2("img")String base64Str);

  @l(HttpUrlConfig.CONVERT_STUDY_CARD)
  @d_2
  n<BaseResult> convertLearningCard(@c_2 Map<String,String> params);

}
