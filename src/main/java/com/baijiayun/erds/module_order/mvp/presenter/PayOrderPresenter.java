/*
 * Drives the payment screen. getBalanceInfo loads balance data through BalanceInfoCallback, the
 * pay-type handlers switch the view between the three channels, and the pay calls pass the order
 * number to PayOrderModel with one callback per channel. balanceInfo is package-visible and not
 * assigned in this class; choosing balance pay and both balance checks dereference it, so the
 * balance info must be loaded first.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_order.mvp.contract.PayOrderContract;
import com.baijiayun.erds.module_order.mvp.model.AgainOrderModel;
import com.baijiayun.erds.module_order.mvp.model.PayOrderModel;
import com.nj.baijiayun.module_common.app.BalanceConfigManager;
import com.nj.baijiayun.module_common.bean.BalanceInfo;

import java.util.HashMap;
import java.util.Map;

public class PayOrderPresenter extends PayOrderContract.PayOrderPresenter {

    /**
     * Cached balance data; it holds the remain and the display name and image used for the balance
     * row.
     */
    BalanceInfo balanceInfo;

    public PayOrderPresenter(PayOrderContract.PayOrderView mView) {
        this.mView = mView;
        this.mModel = new PayOrderModel();
    }

    @Override
    public void getBalanceInfo() {
        HttpManager.getInstance().commonRequest(BalanceConfigManager.loadBalanceInfo(), new BalanceInfoCallback(this));
    }

    @Override
    public void handleChangePayType(String type) {
        mView.showSelectedIv(type);
        int payType;
        // Maps the string code to an index: "2" goes to the showAliPayView branch, "1" to
        // showWxPayView and "3" to balance. Any other code only updates the selected icon.
        switch (type) {
            case "2":
                //支付宝
                payType = 0;
                break;
            case "1":
                //微信支付
                payType = 1;
                break;
            case "3":
                payType = 2;
                //余额支付
                break;
            default:
                payType = -1;
        }
        switch (payType) {
            case 0:
                mView.showAliPayView();
                break;
            case 1:
                mView.showWxPayView();
                break;
            case 2:
                mView.showBalancePayView(balanceInfo.getRemain(), balanceInfo.getConfig().getBalance_name(), balanceInfo.getConfig().getBalance_img());
                break;
        }
    }

    @Override
    public void handleDownloadOrder(String orderNumber, int shopId) {
        // Places a new order of order_type 2 for shopId with no coupon; orderNumber is not sent
        // and only goes to DownloadOrderCallback.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("tag_type", "2");
        map.put("order_type", String.valueOf(2));
        map.put("coupon_id", "0");
        // A fresh AgainOrderModel is created for each call, because this presenter's mModel is a
        // PayOrderModel, which has no downOrder.
        HttpManager.getInstance().commonRequest(new AgainOrderModel().downOrder(map),
                new DownloadOrderCallback(this, orderNumber));
    }

    @Override
    public void payBalance(String orderNumber, int accountBalance) {
        // accountBalance is compared against the cached remain, and equal values pass: with remain
        // 50, an accountBalance of 30 or 50 shows the confirm dialog, while 60 starts the balance
        // activity.
        if (accountBalance <= balanceInfo.getRemain()) {
            mView.showPayBalanceConfirmDialog(orderNumber);
        } else {
            mView.startBalanceActivity();
        }
    }

    @Override
    public void payWx(String orderId) {
        HttpManager.getInstance().commonRequest(((PayOrderContract.PayOrderModel) mModel).payWx(orderId)
                , new PayWxCallback(this));
    }

    @Override
    public void payZfb(String orderId) {
        HttpManager.getInstance().commonRequest(((PayOrderContract.PayOrderModel) mModel).payZfb(orderId),
                new PayZfbCallback(this));
    }

    /**
     * Sends the balance payment with no remain check; that check happens only in
     * payBalance(String, int).
     */
    public void payBalance(String orderId) {
        HttpManager.getInstance().commonRequest(((PayOrderContract.PayOrderModel) mModel).payBalance(orderId),
                new PayBalanceCallback(this));
    }

    @Override
    public void handleChangePayType(String type, int accountBalance) {
        // Overwrites the cached remain with the caller's balance before redrawing the balance row
        // and the button of the pay type still chosen. Later payBalance checks then compare
        // against this value.
        balanceInfo.setRemain(accountBalance);
        mView.showBalanceView(balanceInfo);
        handleChangePayType(type);
    }
}
