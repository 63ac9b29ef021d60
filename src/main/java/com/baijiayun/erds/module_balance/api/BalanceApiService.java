package com.baijiayun.erds.module_balance.api;

import com.baijiayun.erds.module_balance.bean.ChangeItemBean;
import com.baijiayun.erds.module_balance.bean.ChargeInfoBean;
import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import e.b.n;

import j.b.e_2;

/**
 * @description: 余额
 */
public interface BalanceApiService {
    /**
     * 账户金额信息
     */
    @e_2("api/app/user/balance")
    n<BaseResult<UserAccountBean>> getAccountInfo();

    /**
     * 充值信息
     */
    @e_2("api/app/balance/step")
    n<ListResult<ChargeInfoBean>> getChargeInfo();

    /**
     * 明细信息
     */
    @e_2("api/app/balance/item")
    n<ListResult<ChangeItemBean>> getAccountDetailInfo();

    /**
     * Returns the config whose image and balance name BalanceRechargeAdapter shows on every
     * recharge row.
     */
    @e_2("api/app/balance")
    n<BaseResult<BalanceConfigBean>> getBalanceConfig();
}
