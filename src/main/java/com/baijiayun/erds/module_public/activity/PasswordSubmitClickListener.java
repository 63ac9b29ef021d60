/*
 * Reads the phone, code, password and confirmation from the password page, trims each one, and
 * hands all four to the presenter.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

class PasswordSubmitClickListener implements View.OnClickListener {

    final PasswordSettingsActivity activity;
    PasswordSubmitClickListener(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.mPhoneEdit.getText().toString().trim();
        String code = activity.mCodeEdit.getText().toString().trim();
        String pwd = activity.mPwdEdit.getText().toString().trim();
        String pwd_confirm = activity.mPwdConfirmEdit.getText().toString().trim();

        // None of the values is checked here, not even for emptiness, before the presenter call.
        activity.mPresenter.handleSubmit(phone, code, pwd, pwd_confirm);
    }
}
