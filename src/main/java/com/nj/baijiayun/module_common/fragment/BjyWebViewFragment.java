/*
 * Gives WebViewFragment this module's login check and redirect through LoginGuard, plus a loading
 * dialog created by DialogFactory.
 */
package com.nj.baijiayun.module_common.fragment;

import com.baijiayun.basic.fragment.WebViewFragment;
import com.nj.baijiayun.module_common.app.LoginGuard;
import com.nj.baijiayun.module_common.widget.DialogFactory;

public class BjyWebViewFragment extends WebViewFragment {

    @Override
    public boolean checkLogin() {
        return LoginGuard.checkLoggedIn();
    }

    @Override
    public void jumpToLogin() {
        LoginGuard.navigateToLogin();
    }

    @Override
    public void showLoadDiaLog(String s) {
        // Closes any dialog still showing before the reference is replaced, so no earlier dialog
        // is left open and unreachable.
        hidLoadDiaLog();
        mDiaLog = DialogFactory.createIosLoadingDialog(mActivity).setLoadingTxt(s);
        mDiaLog.show();
    }

    @Override
    public void hidLoadDiaLog() {
        // Skips the call until a dialog has been shown once.
        if (null == mDiaLog) return;
        mDiaLog.dismiss();
    }
}
