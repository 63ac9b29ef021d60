/*
 * Forwards a click on the login screen to the presenter's handleForgetClick and leaves all
 * handling to the presenter.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

//忘记密码
class ForgetPasswordClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    ForgetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.mPresenter.handleForgetClick();
    }
}
