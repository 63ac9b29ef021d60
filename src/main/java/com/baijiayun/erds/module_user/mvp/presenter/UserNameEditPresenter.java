/*
 * Saves a new nickname for the user given by the caller. EditSavedObserver shows saving progress
 * and ends the editor with the name.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.mvp.contract.UserNameEditContact;
import com.baijiayun.erds.module_user.mvp.model.UserModel;

import java.util.HashMap;
import java.util.Map;

public class UserNameEditPresenter extends UserNameEditContact.IUserNameEditPresenter {

    public UserNameEditPresenter(UserNameEditContact.IUserNameEditView view) {
        mView = view;
        mModel = new UserModel();
    }

    /**
     * Saves the nickname (the only editable text, type 1) and ends the editor once it is stored.
     */
    @Override
    public void updateUserInfo(String name, int type, UserBean userBean) {
        Map<String, String> params = new HashMap<>();
        // The user id comes from the bean passed in, so the caller must supply the profile being
        // edited.
        params.put("id", String.valueOf(userBean.getUser_id()));
        params.put("user_nickname", name);
        // The name handed back to the editor on success is the one sent, not a field read from the
        // reply.
        HttpManager.getInstance().commonRequest(mModel.updateUserInfo(params), new EditSavedObserver(mView, name));
    }
}
