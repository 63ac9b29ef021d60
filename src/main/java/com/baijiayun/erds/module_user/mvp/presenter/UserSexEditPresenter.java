/*
 * Holds the user id and the chosen sex for the sex editor. It mirrors each choice in the view and
 * sends both values on save; EditSavedObserver ends the editor on success.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.helper.PersonalInfoHelper;
import com.baijiayun.erds.module_user.mvp.contract.UserEditSexContact;
import com.baijiayun.erds.module_user.mvp.model.UserModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the chosen sex (1 female, 0 male) and saves it on request.
 */
public class UserSexEditPresenter extends UserEditSexContact.IUserSexEditPresenter {
    private int mUserId;
    private int mSex;

    public UserSexEditPresenter(UserEditSexContact.IUserSexEditView view) {
        mView = view;
        mModel = new UserModel();
    }

    @Override
    public void handleSexSelected(UserBean userBean) {
        // The bean overload must run first to set the user id. Choosing by value alone keeps the
        // id already held, which is 0 if none was set.
        mUserId = userBean.getUser_id();
        handleSexSelected(userBean.getSex());
    }

    @Override
    public void handleSexSelected(int sex) {
        mSex = sex;
        // A value that is neither female nor male shows the default view, but it is still kept and
        // sent on save.
        if (sex == PersonalInfoHelper.SEX_FEMALE) {
            mView.showFeMaleView();
        } else if (sex == PersonalInfoHelper.SEX_MALE) {
            mView.showMaleView();
        } else {
            mView.showDefaultView();
        }
    }

    @Override
    public void updateUserInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mUserId));
        params.put("sex", String.valueOf(mSex));
        // The value sent is also the value the editor gets back on success.
        HttpManager.getInstance().commonRequest(mModel.updateUserInfo(params), new EditSavedObserver(mView, mSex));
    }
}
