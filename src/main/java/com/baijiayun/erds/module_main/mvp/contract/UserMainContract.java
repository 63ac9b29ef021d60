/*
 * Declares the Me tab header contract. The presenter chooses between the not-signed-in, non-VIP
 * and VIP views, and between jumping to login or to user info. It uses only the plain BaseModel,
 * with no fetch methods of its own.
 */
package com.baijiayun.erds.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

/**
 * "Me" tab header: follows the signed-in user and the VIP state.
 */
public interface UserMainContract {
    interface IUserMainView extends BaseView {
        void showNoLoginView();

        void showNoneVipView(UserLoginBean model);

        void showVipView(UserLoginBean model);

        void jumpToLogin();

        void jumpToUserInfoActivity();
    }

    /**
     * initUserData and updateUserInfo pick among the three show methods. handleLoginClick picks
     * one of the two jumps.
     */
    abstract class IUserMainPresenter extends BasePresenter<IUserMainView, BaseModel> {
        public abstract void handleLoginClick();

        public abstract void initUserData();

        public abstract void updateUserInfo();
    }
}
