/*
 * Supplies the account detail list for the presenter by getting the BalanceApiService from the
 * shared HttpManager and returning that service's observable as it is. Subscribing and threading
 * are left to the caller.
 */
package com.baijiayun.erds.module_balance.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_balance.api.BalanceApiService;
import com.baijiayun.erds.module_balance.bean.ChangeItemBean;
import com.baijiayun.erds.module_balance.mvp.contract.AccountDetailContract;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

public class AccountDetailModel implements AccountDetailContract.IAccountDetailModel {
    /**
     * Nothing is cached, so the service is looked up again on every call.
     */
    @Override
    public Observable<ListResult<ChangeItemBean>> getAccountDetailInfo() {
        return HttpManager.getInstance().getService(BalanceApiService.class).getAccountDetailInfo();
    }
}
