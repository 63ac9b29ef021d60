/*
 * Declares the pay-screen contract. The model asks the server for a WeChat prepay payload, an
 * Alipay order string or a balance payment, each keyed by order id. The presenter tracks the
 * chosen pay type and fetches the user's balance. For a recharge it first places an order, then
 * pays that order through payWx or payZfb. The view shows the pay choice and balance details,
 * hands SDK payloads to the screen, and reports a finished payment.
 */
package com.baijiayun.erds.module_order.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_order.bean.WxPayBean;
import com.baijiayun.erds.module_order.bean.WxPayWrapper;
import com.baijiayun.erds.module_order.bean.ZfbPayBean;
import com.nj.baijiayun.module_common.bean.BalanceInfo;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public interface PayOrderContract {
    interface PayOrderModel extends BaseModel {
        /**
         * The payload comes wrapped; PayWxCallback unwraps it with getResponse before calling
         * SuccessWx.
         */
        Observable<BaseResult<WxPayWrapper>> payWx(String orderId);

        Observable<BaseResult<ZfbPayBean>> payZfb(String orderId);

        Observable<BaseResult> payBalance(String orderId);
    }

    interface PayOrderView extends BaseView {
        void showWxPayView();

        void showAliPayView();

        void showBalanceDesc(int remain, String balanceName);

        void showBalanceView(BalanceInfo balanceInfo);

        void showBalancePayView(int remain, String balanceName, String balanceImg);

        void showPayBalanceConfirmDialog(String orderNumber);

        void SuccessZfb(ZfbPayBean zfbPayBean);

        void SuccessWx(WxPayBean wxPayBean);

        void PaySuccess();

        void showSelectedIv(String type);

        void startBalanceActivity();
    }

    abstract class PayOrderPresenter extends BasePresenter<PayOrderView, PayOrderModel> {
        public abstract void getBalanceInfo();

        public abstract void handleChangePayType(String type);

        /**
         * This overload also takes the account balance, so choosing the balance option can be
         * judged against what the user holds.
         */
        public abstract void handleChangePayType(String type, int accountBalance);

        /**
         * DownloadOrderCallback then reads the placed order's number and pays it with WeChat when
         * the type is "1", else with Alipay.
         */
        public abstract void handleDownloadOrder(String orderNumber, int shopId);

        public abstract void payBalance(String orderNumber, int accountBalance);

        public abstract void payWx(String orderId);

        public abstract void payZfb(String orderId);
    }
}
