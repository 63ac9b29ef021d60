package com.baijiayun.erds.module_public.activity;

import android.view.View;

/**
 * Disables the phone field's bottom view while the watched field has focus and enables it again
 * when focus leaves.
 */
class PasswordFocusListener implements View.OnFocusChangeListener {

    final PasswordSettingsActivity activity;
    PasswordFocusListener(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.mPhoneBottomView.setEnabled(!hasFocus);
    }
}
