/*
 * Gives the balance screen presenter its two network sources: account info wrapped in a
 * BaseResult, and the charge options in a ListResult. Each comes straight from BalanceApiService
 * through HttpManager, and both are returned without being subscribed. BalanceMainPresenter zips
 * them with the balance config.
 */
package com.baijiayun.erds.module_balance.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_balance.api.BalanceApiService;
import com.baijiayun.erds.module_balance.bean.ChargeInfoBean;
import com.baijiayun.erds.module_balance.mvp.contract.BalanceMainContract;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import io.reactivex.Observable;

public class BalanceMainModel implements BalanceMainContract.IBalanceMainModel {

    @Override
    public Observable<BaseResult<UserAccountBean>> getAccountInfo() {
        return HttpManager.getInstance().getService(BalanceApiService.class).getAccountInfo();
    }

    /**
     * Feeds the third source of the zip in BalanceMainPresenter.getBalanceInfo.
     */
    @Override
    public Observable<ListResult<ChargeInfoBean>> getChargeInfo() {
        return HttpManager.getInstance().getService(BalanceApiService.class).getChargeInfo();
    }
}
