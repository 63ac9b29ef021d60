/*
 * Ties the view under the phone field to focus. That view is disabled while the field has focus
 * and enabled once focus leaves.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

//手机号输入框焦点变化
class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    private final LoginActivity activity;

    PhoneFocusChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.mPhoneBottomView.setEnabled(!hasFocus);
    }
}
