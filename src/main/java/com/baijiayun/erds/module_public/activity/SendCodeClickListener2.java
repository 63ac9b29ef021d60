/*
 * Checks the phone field before asking the presenter to send a verification code. It shows a toast
 * when the field is empty or fails the mobile number check.
 */
package com.baijiayun.erds.module_public.activity;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.basic.utils.PhoneUtils;

//发送验证码，点击方法
class SendCodeClickListener2 implements View.OnClickListener {
    private final LoginActivity activity;

    SendCodeClickListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneNum.getText().toString().trim();
        // The value is trimmed first, so spaces alone count as empty.
        if (TextUtils.isEmpty(phone)) {
            activity.showToastMsg("手机号不能为空");
        } else if (PhoneUtils.newInstance().isMobileNO(phone)) {
            activity.mPresenter.sendCode(phone);
        } else {
            activity.showToastMsg("手机号不正确");
        }
    }
}
