/*
 * Gives LazyFragment this module's login check and redirect through LoginGuard, plus a loading
 * dialog made by DialogFactory.
 */
package com.nj.baijiayun.module_common.fragment;

import com.baijiayun.basic.fragment.LazyFragment;
import com.nj.baijiayun.module_common.app.LoginGuard;
import com.nj.baijiayun.module_common.widget.DialogFactory;

public abstract class BjyLazyFragment extends LazyFragment {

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
        // The old dialog is closed before mDiaLog is overwritten; otherwise it would stay on
        // screen with no way to dismiss it.
        hidLoadDiaLog();
        mDiaLog = DialogFactory.createIosLoadingDialog(mActivity).setLoadingTxt(s);
        mDiaLog.show();
    }

    @Override
    public void hidLoadDiaLog() {
        // Null until showLoadDiaLog has run once, so an early hide is a no-op.
        if (null == mDiaLog) return;
        mDiaLog.dismiss();
    }
}
