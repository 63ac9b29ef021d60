/*
 * Base screen for the module's activities, adding a login check, a fixed setup order and a shared
 * loading dialog on top of BaseActivity. onCreate runs the subclass hooks initView,
 * registerListener and processLogic in that order, so views exist before listeners are bound and
 * data logic runs last.
 */
package com.nj.baijiayun.module_common.activity;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.baijiayun.basic.activity.BaseActivity;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.widget.DialogFactory;

@Keep
public abstract class BjyBaseActivity extends BaseActivity implements View.OnClickListener {


    @Override
    public boolean checkLogin() {
        // With no current user, the login screen opens and false is returned so the caller can
        // stop.
        if (UserSession.getInstance().getCurrentUser() == null) {
            jumpToLogin();
            return false;
        }

        return true;
    }


    @Override
    public void jumpToLogin() {
        Postcard postcard = ARouter.getInstance().build("/public/LoginActivity");
        postcard.withBoolean("isAgainLogin", true);
        postcard.navigation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        registerListener();
        processLogic(savedInstanceState);
    }

    @Override
    public void showLoadDiaLog(String msg) {
        // Each call builds a new dialog; the one shown before is hidden first.
        hidLoadDiaLog();
        mDiaLog = DialogFactory.createIosLoadingDialog(this).setLoadingTxt(msg);
        mDiaLog.show();
    }
}
