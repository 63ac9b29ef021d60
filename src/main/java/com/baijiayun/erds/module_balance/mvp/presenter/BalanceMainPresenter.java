/*
 * Runs the balance screen. getBalanceInfo zips the balance config, the account info and the charge
 * list into one BaseResult<BalanceMainBean> through BalanceMainCombiner, then sends it with a
 * BalanceRequestListener. The click handlers read state held on this presenter: balanceData for
 * the protocol page and selectedCharge for the payment page.
 */
package com.baijiayun.erds.module_balance.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_balance.bean.BalanceMainBean;
import com.baijiayun.erds.module_balance.bean.ChargeInfoBean;
import com.baijiayun.erds.module_balance.mvp.contract.BalanceMainContract;
import com.baijiayun.erds.module_balance.mvp.model.BalanceMainModel;
import com.nj.baijiayun.module_common.app.BalanceConfigManager;

import io.reactivex.Observable;

public class BalanceMainPresenter extends BalanceMainContract.ABalanceMainPresenter {
    /**
     * Both fields are package-private, and the click handlers below read them.
     */
    BalanceMainBean balanceData;
    ChargeInfoBean selectedCharge;

    public BalanceMainPresenter(BalanceMainContract.IBalanceMainView view) {
        mView = view;
        mModel = new BalanceMainModel();
    }

    @Override
    public void getBalanceInfo() {
        // zip waits until each source has emitted, then calls the combiner. An error from any one
        // source ends the whole request with that error.
        Observable observable = Observable
                .zip(
                        BalanceConfigManager.loadBalanceConfig(),
                        mModel.getAccountInfo(),
                        mModel.getChargeInfo(),
                        new BalanceMainCombiner(this));
        HttpManager.getInstance().commonRequest(observable, new BalanceRequestListener(this));
    }

    @Override
    public void handleProtocolClick() {
        mView.startProtocolActivity(balanceData.getConfig().getFirst_party(), balanceData.getConfig().getBalance_rules());
    }

    @Override
    public void handleChargeClick() {
        mView.startChargePayActivity(selectedCharge.getId());
    }

    @Override
    public void handleItemClick(ChargeInfoBean itemData) {
        selectedCharge = itemData;
    }
}
