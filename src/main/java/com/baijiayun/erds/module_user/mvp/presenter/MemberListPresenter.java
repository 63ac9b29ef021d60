/*
 * Only holds the member list view; it makes no requests and sets no model.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.erds.module_user.mvp.contract.MemberListContract;

public class MemberListPresenter extends MemberListContract.IMemberListPresenter {

    public MemberListPresenter(MemberListContract.IMemberListView view) {
        mView = view;
    }
}
