/*
 * Forwards a click on the login screen to the presenter's changeLoginType and keeps no state of
 * its own.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

//切换登录方式
class ChangeLoginTypeClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    ChangeLoginTypeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.changeLoginType();
    }
}
