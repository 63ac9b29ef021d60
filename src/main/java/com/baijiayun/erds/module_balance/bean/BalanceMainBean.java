/*
 * Groups the user account, the recharge options and the balance config into one object, so
 * IBalanceMainView.showContent receives them together. It has plain getters and setters, and each
 * field stays null until it is set.
 */
package com.baijiayun.erds.module_balance.bean;

import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import java.util.List;

public class BalanceMainBean {

    private UserAccountBean userAccount;
    /**
     * Recharge options, of the same type as the rows bound by BalanceRechargeAdapter.
     */
    private List<ChargeInfoBean> chargeInfo;
    private BalanceConfigBean config;

    public List<ChargeInfoBean> getChargeInfo() {
        return chargeInfo;
    }

    public BalanceConfigBean getConfig() {
        return config;
    }

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setChargeInfo(List<ChargeInfoBean> chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setConfig(BalanceConfigBean config) {
        this.config = config;
    }

    public void setUserAccount(UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }
}
