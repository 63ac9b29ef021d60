/*
 * Shared constants: the success code 200, a device type string, and three SMS purpose strings with
 * int selectors 1 to 3 in the same order.
 */
package com.baijiayun.erds.module_public.config;

public interface ConstantConfig {

    int SUCCEEDCODE = 200; // 请求成功code

    int DOTSTATUS =0;

    String DEVICE_TYPE="4";

    /**找回密码:getpassword,注册:register, 修改手机:editmobile*/
    String SMSTYPE_FINDPSD = "getpassword";
    String SMSTYPE_REGISTER = "register";
    String SMSTYPE_EDITMOBILE = "editmobile";

    int FINDPSD = 1;
    int REGISTER = 2;
    int EDITMOBILE = 3;

}
