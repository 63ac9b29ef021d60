/*
 * Checks the phone and password fields before asking the presenter to log in. It shows a toast
 * instead when input is missing or the phone fails the mobile number check.
 */
package com.baijiayun.erds.module_public.activity;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.basic.utils.PhoneUtils;

//登录页面-密码登录
class LoginSubmitClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneNum.getText().toString().trim();
        String psw = activity.passWord.getText().toString().trim();
        // Both values are trimmed, so input of only spaces gets the "cannot be empty" toast rather
        // than the format check.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(psw)) {
            // The login is requested only when PhoneUtils accepts the number; otherwise the "phone
            // number incorrect" toast is shown.
            if (PhoneUtils.newInstance().isMobileNO(phone)) {
                activity.mPresenter.login(phone,psw);
            } else {
                activity.showToastMsg("手机号不正确");
            }
        } else {
            activity.showToastMsg("手机号或密码不能为空");
        }
    }
}
