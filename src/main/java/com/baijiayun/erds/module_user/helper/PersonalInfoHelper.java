/*
 * Turns a profile row position into the text shown for that row, reading the value from a
 * UserBean; the POSITION_ constants are the valid inputs.
 */
package com.baijiayun.erds.module_user.helper;

import com.baijiayun.erds.module_user.bean.UserBean;
import com.nj.baijiayun.logger.logging.AppLogger;

public class PersonalInfoHelper {
  public static final int POSITION_HEAD_ICON = 0;
  public static final int POSITION_USER_NAME = 1;
  public static final int POSITION_PHONE = 2;
  public static final int POSITION_SEX = 3;
  public static final int POSITION_BIRTHDAY = 4;
  public static final int POSITION_ADDRESS = 5;
  public static final int POSITION_GRADE = 6;
  public static final int SEX_MALE = 0;
  public static final int SEX_FEMALE = 1;

  public static String getByPosition(UserBean userBean, int sourcePosition) {
    String noInfoSign = "请选择";
    switch (sourcePosition) {
      case POSITION_HEAD_ICON:
        return userBean.getAvatar();
      case POSITION_USER_NAME:
        return userBean.getUser_nickname();
      case POSITION_PHONE:
        return userBean.getTel();
      case POSITION_SEX:
        // Only 1 maps to female; 0 and any other value show as male.
        return (userBean.getSex() == 1) ? "女" : "男";
      case POSITION_BIRTHDAY:
        // The string "0" marks an unset field and yields the 请选择 placeholder. These getters must
        // not return null, because equals is called on their result.
        return !userBean.getBirthday().equals("0") ? userBean.getBirthday() : noInfoSign;
      case POSITION_ADDRESS:
        // Tests area_name for the unset mark but returns getFullAddress.
        return !userBean.getArea_name().equals("0") ? userBean.getFullAddress() : noInfoSign;
      case POSITION_GRADE:
        return !userBean.getGrade_name().equals("0") ? userBean.getGrade_name() : noInfoSign;
      default:
        AppLogger.log("unsupported Position in PersonalInfoHelper");
        return null;

    }
  }

}
