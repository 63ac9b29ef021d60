/*
 * Tracks the logged-in user for the user main screen. initUserData subscribes to UserSession
 * changes of three user fields, and UserInfoConsumer stores each delivered bean in userLoginInfo.
 * handleLoginClick routes on that bean, and updateUserInfo marks it VIP and saves it back.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.mvp.contract.UserMainContract;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

public class UserMainPresenter extends UserMainContract.IUserMainPresenter {

    final UserMainContract.IUserMainView mView;
    UserLoginBean userLoginInfo;

    public UserMainPresenter(UserMainContract.IUserMainView view) {
        mView = view;
    }

    @Override
    public void handleLoginClick() {
        // userLoginInfo stays null until the first emission, so both null and empty lead to login.
        if (userLoginInfo == null || userLoginInfo.empty) {
            mView.jumpToLogin();
        } else {
            mView.jumpToUserInfoActivity();
        }
    }

    @Override
    public void initUserData() {
        UserSession.getInstance().subscribeUser(this,
                new UserInfoConsumer(this), "isVip", "userAval", "userNiceName");
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
        UserSession.getInstance().unsubscribeUser(this);
    }

    @Override
    public void updateUserInfo() {
        UserLoginBean loginBean = this.userLoginInfo;
        // Needs a bean to have been delivered already; before that, userLoginInfo is null.
        loginBean.setVip(true);
        UserSession.getInstance().saveLoginInfo(loginBean);
    }
}
