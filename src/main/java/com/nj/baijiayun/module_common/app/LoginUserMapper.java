/*
 * Extracts the user from a change event for subscribers. A null user, as logout publishes, is
 * replaced with UserLoginBean.getEmpty(), because RxJava's map rejects null results.
 */
package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.module_common.bean.UserInfoChangeWrapper;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

import io.reactivex.functions.Function;

class LoginUserMapper implements Function<UserInfoChangeWrapper, UserLoginBean> {

  final UserSession session;

  LoginUserMapper(UserSession session) {
    this.session = session;
  }

  @Override
  public UserLoginBean apply(UserInfoChangeWrapper t) throws Exception {
    UserLoginBean userLoginBean=  t.getUserLoginBean();
    return userLoginBean == null ? UserLoginBean.getEmpty():userLoginBean;
  }
}
