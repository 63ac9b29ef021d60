/*
 * Base for MVP screens, with the same loading-dialog behavior as BjyBaseActivity; the login check
 * and the jump to the login screen are handed to LoginGuard.
 */
package com.nj.baijiayun.module_common.activity;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.mvp.BasePresenter;
import com.nj.baijiayun.module_common.app.LoginGuard;
import com.nj.baijiayun.module_common.widget.DialogFactory;

public abstract class BjyMvpActivity<P extends BasePresenter> extends MvpActivity<P> {
    @Override
    public boolean checkLogin() {
        return LoginGuard.checkLoggedIn();
    }
    @Override
    public void jumpToLogin() {
        LoginGuard.navigateToLogin();
    }

    @Override
    public void showLoadDiaLog(String msg) {
        // The previous dialog is hidden before a new one replaces mDiaLog.
        hidLoadDiaLog();
        mDiaLog = DialogFactory.createIosLoadingDialog(this).setLoadingTxt(msg);
        mDiaLog.show();
    }
}
