/*
 * Loads membership info for the user signed in to the session and lets MemberInfoObserver show it.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.mvp.contract.MemberCenterContract;
import com.baijiayun.erds.module_user.mvp.model.UserModel;
import com.nj.baijiayun.module_common.app.UserSession;

public class MemberCenterPresenter extends MemberCenterContract.IMemberCenterPresenter {

    public MemberCenterPresenter(MemberCenterContract.IMemberCenterView view) {
        mView = view;
        mModel = new UserModel();
    }

    @Override
    public void getMemberInfo() {
        // The uid is read from the session when this runs, so a current user must already be set.
        HttpManager.getInstance().commonRequest(
                mModel.getMemberInfo(UserSession.getInstance().getCurrentUser().getUid()),
                new MemberInfoObserver(this));
    }
}
