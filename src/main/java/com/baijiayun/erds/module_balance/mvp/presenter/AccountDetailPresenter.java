/*
 * Drives the account detail screen. The constructor binds the view and creates an
 * AccountDetailModel. getAccountDetailInfo takes the model's observable and passes it to
 * HttpManager.commonRequest with an AccountDetailCallback that holds this presenter.
 */
package com.baijiayun.erds.module_balance.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_balance.bean.ChangeItemBean;
import com.baijiayun.erds.module_balance.mvp.contract.AccountDetailContract;
import com.baijiayun.erds.module_balance.mvp.model.AccountDetailModel;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

public class AccountDetailPresenter extends AccountDetailContract.AAccountDetailPresenter {
    public AccountDetailPresenter(AccountDetailContract.IAccountDetailView view) {
        mView = view;
        mModel = new AccountDetailModel();
    }

    /**
     * The response goes to AccountDetailCallback, which is given this presenter as its owner.
     */
    @Override
    public void getAccountDetailInfo() {
        // The model call only returns the observable; the request is handed over through
        // commonRequest.
        Observable<ListResult<ChangeItemBean>> observable = mModel.getAccountDetailInfo();
        HttpManager.getInstance().commonRequest(observable, new AccountDetailCallback(this));
    }

}
