/*
 * Declares the nickname editor. For one save, the presenter receives the new name, a type value
 * and the current UserBean, and finishEdit hands the name back to the view.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_user.bean.UserBean;

/**
 * The nickname editor; it saves through UserContract's model.
 */
public interface UserNameEditContact {
    interface IUserNameEditView extends BaseView {
        void finishEdit(String name);
    }

    abstract class IUserNameEditPresenter extends BasePresenter<IUserNameEditView, UserContract.IUserModel> {
        public abstract void updateUserInfo(String name, int type, UserBean userBean);
    }
}
