/*
 * Adapts BaseFragment to this module. Login redirects go through LoginGuard, and the loading
 * dialog comes from DialogFactory.
 */
package com.nj.baijiayun.module_common.fragment;

import android.view.View;

import com.baijiayun.basic.fragment.BaseFragment;
import com.nj.baijiayun.module_common.app.LoginGuard;
import com.nj.baijiayun.module_common.widget.DialogFactory;

public abstract class BjyBaseFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void jumpToLogin() {
        LoginGuard.navigateToLogin();
    }

    @Override
    public void showLoadDiaLog(String s) {
        // Any dialog still showing is dismissed first, so replacing mDiaLog does not leave an old
        // dialog open without a reference.
        hidLoadDiaLog();
        mDiaLog = DialogFactory.createIosLoadingDialog(mActivity).setLoadingTxt(s);
        mDiaLog.show();
    }

    @Override
    public void hidLoadDiaLog() {
        // Does nothing before the first showLoadDiaLog. The reference is kept after dismissal.
        if (null == mDiaLog) return;
        mDiaLog.dismiss();
    }
}
