/*
 * Retrofit declarations of the balance module's GET endpoints, each returned as an RxJava
 * Observable. Account info and config come as single objects in BaseResult, while recharge options
 * and change records come as lists in ListResult.
 */
package com.baijiayun.erds.module_balance.api;

import com.baijiayun.erds.module_balance.bean.ChangeItemBean;
import com.baijiayun.erds.module_balance.bean.ChargeInfoBean;
import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * @description: 余额
 */
public interface BalanceApiService {
    /**
     * 账户金额信息
     */
    @GET("api/app/user/balance")
    Observable<BaseResult<UserAccountBean>> getAccountInfo();

    /**
     * 充值信息
     */
    @GET("api/app/balance/step")
    Observable<ListResult<ChargeInfoBean>> getChargeInfo();

    /**
     * 明细信息
     */
    @GET("api/app/balance/item")
    Observable<ListResult<ChangeItemBean>> getAccountDetailInfo();

    /**
     * Balance config, whose balance name and image BalanceRechargeAdapter shows on every recharge
     * row.
     */
    @GET("api/app/balance")
    Observable<BaseResult<BalanceConfigBean>> getBalanceConfig();
}
