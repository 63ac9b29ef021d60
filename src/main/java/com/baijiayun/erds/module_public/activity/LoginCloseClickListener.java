/*
 * Closes the login screen on click by finishing the activity, with no confirmation and no
 * presenter call.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

//登录页面-关闭
class LoginCloseClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginCloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
