/*
 * Merges the three results of the balance screen request into one BaseResult carrying a
 * BalanceMainBean: the balance config, the user account and the charge options.
 * BalanceMainPresenter passes it to Observable.zip, which calls apply once each source has
 * emitted.
 */
package com.baijiayun.erds.module_balance.mvp.presenter;

import com.baijiayun.erds.module_balance.bean.BalanceMainBean;
import com.baijiayun.erds.module_balance.bean.ChargeInfoBean;
import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import io.reactivex.functions.Function3;

class BalanceMainCombiner implements Function3<BalanceConfigBean, BaseResult<UserAccountBean>, ListResult<ChargeInfoBean>, BaseResult<BalanceMainBean>> {

    final BalanceMainPresenter presenter;

    BalanceMainCombiner(BalanceMainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The bean is always filled, whatever the statuses are. The account status is checked first.
     * If it is 200, the charge list's code and message are used, so an account status of 200 with
     * a list code of 500 gives a result status of 500. If the account status is 401, the result
     * takes 401 and the account message, and the list code is ignored.
     */
    @Override
    public BaseResult<BalanceMainBean> apply(BalanceConfigBean balanceConfigBean, BaseResult<UserAccountBean> userAccountBean, ListResult<ChargeInfoBean> chargeInfoBeanListResult) throws Exception {
        BaseResult<BalanceMainBean> baseResult = new BaseResult<>();
        BalanceMainBean bean = new BalanceMainBean();
        bean.setChargeInfo(chargeInfoBeanListResult.getList());
        bean.setConfig(balanceConfigBean);
        bean.setUserAccount(userAccountBean.getData());
        if (userAccountBean.getStatus() == 200) {
            baseResult.setStatus(chargeInfoBeanListResult.getCode());
            baseResult.setMsg(chargeInfoBeanListResult.getMsg());
        } else {
            baseResult.setStatus(userAccountBean.getStatus());
            baseResult.setMsg(userAccountBean.getMsg());
        }
        baseResult.setData(bean);
        return baseResult;
    }
}
