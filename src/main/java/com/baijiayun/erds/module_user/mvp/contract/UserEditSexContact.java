/*
 * Declares the sex editor. A selection arrives either as a UserBean or as a plain int, and the
 * view switches between its default, female and male looks. Because updateUserInfo takes no
 * arguments, the presenter must keep the sex from the earlier selection in order to save it.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_user.bean.UserBean;

/**
 * The sex editor; it saves through UserContract's model.
 */
public interface UserEditSexContact {
    interface IUserSexEditView extends BaseView {
        void finishEdit(int sex);

        void showDefaultView();

        void showFeMaleView();

        void showMaleView();
    }

    abstract class IUserSexEditPresenter extends BasePresenter<IUserSexEditView, UserContract.IUserModel> {
        public abstract void handleSexSelected(UserBean userBean);

        public abstract void handleSexSelected(int sex);

        public abstract void updateUserInfo();
    }
}
