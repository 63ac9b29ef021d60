package com.baijiayun.erds.module_public.activity;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.basic.utils.PhoneUtils;

/**
 * Checks the phone number on the password page before asking the presenter to send a verification
 * code.
 */
class SendCodeClickListener implements View.OnClickListener {

    final PasswordSettingsActivity activity;
    SendCodeClickListener(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.mPhoneEdit.getText().toString().trim();
        // An empty number and one that fails isMobileNO each show a toast and stop, so
        // handleSendCode only receives a non-empty number that passed the check.
        if (TextUtils.isEmpty(phone)) {
            activity.showToastMsg("手机号不能为空");
            return;
        }
        if (!PhoneUtils.newInstance().isMobileNO(phone)) {
            activity.showToastMsg("手机号不正确");
            return;
        }
        activity.mPresenter.handleSendCode(phone);
    }
}
