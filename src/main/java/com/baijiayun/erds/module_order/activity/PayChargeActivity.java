/*
 * Shows a bottom-anchored panel for choosing WeChat or Alipay payment, routed at /order/charge. It
 * uses PayOrderPresenter through the PayOrderView contract, and most of that contract's callbacks
 * are empty here. processLogic asks for the balance. Clicks go to listener objects that receive
 * this activity and can reach its package-private fields. When the presenter returns payment data,
 * SuccessZfb or SuccessWx hands it to PayHelper. The payment outcome arrives as an RxPayMessage
 * handled by PayChargePayStateConsumer.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.erds.module_order.helper.PayHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.bean.WxPayBean;
import com.baijiayun.erds.module_order.bean.ZfbPayBean;
import com.baijiayun.erds.module_order.mvp.contract.PayOrderContract;
import com.baijiayun.erds.module_order.mvp.presenter.PayOrderPresenter;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.bean.BalanceInfo;
import com.nj.baijiayun.module_common.taskbean.RxPayMessage;

@Route(path = "/order/charge")
public class PayChargeActivity extends BjyMvpActivity<PayOrderPresenter> implements PayOrderContract.PayOrderView {


    private LinearLayout alpayLl;
    int mShopId;


    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.order_pay_charge_layout);
        // A touch outside closes the panel. The window is pinned to the bottom, fills the width
        // and wraps its height.
        this.setFinishOnTouchOutside(true);
        this.getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The shop id defaults to -1 when the extra is missing.
        mShopId = getIntent().getIntExtra("shopId", -1);
        // This overrides the field's initial "2", so the check below selects the WeChat icon when
        // the panel opens.
        currentPayType = "1";
        postOrderTv = getViewById(R.id.tv_post_order);
        alpayLl = getViewById(R.id.ll_alpay);
        wxpayLl = getViewById(R.id.ll_wxpay);
        wxIv = getViewById(R.id.tv_wx);
        aliIv = getViewById(R.id.iv_ali);
        closeIv = getViewById(R.id.iv_close);
        wxIv.setSelected(true);
        aliIv.setSelected(false);
        if (currentPayType.equals("2")) {
            wxIv.setSelected(false);
            aliIv.setSelected(true);
        } else {
            wxIv.setSelected(true);
            aliIv.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The balance request is sent here; showBalanceView has no body, so its result is not
        // shown.
        mPresenter.getBalanceInfo();

    }

    @Override
    protected void registerListener() {
        postOrderTv.setOnClickListener(new PayChargeDownloadListener(this));
        alpayLl.setOnClickListener(new PayChargeAliSelectListener(this));
        wxpayLl.setOnClickListener(new PayChargeWxSelectListener(this));
        // Payment results from the third-party flows come back as RxPayMessage events handled by
        // this consumer.
        RxBus.getInstanceBus().registerRxBus(this, RxPayMessage.class, new PayChargePayStateConsumer(this));
        closeIv.setOnClickListener(new PayChargeCloseListener(this));
    }

    @Override
    protected PayOrderPresenter onCreatePresenter() {
        return new PayOrderPresenter(this);
    }

    private ImageView closeIv;

    /**
     * Left package-private so classes in this package can switch the selected icon and
     * currentPayType.
     */
    ImageView aliIv;
    ImageView wxIv;
    private LinearLayout wxpayLl;
    String currentPayType = "2";
    private TextView postOrderTv;

    /**
     * The contract callbacks below without bodies are not used by this panel.
     */
    @Override
    public void showWxPayView() {

    }

    @Override
    public void showBalanceDesc(int balance, String msg) {
    }

    @Override
    public void showBalanceView(BalanceInfo dataBean) {
    }

    @Override
    public void showBalancePayView(int balance, String msg, String payMsg) {

    }

    @Override
    public void showPayBalanceConfirmDialog(String s) {
    }

    @Override
    public void showAliPayView() {
    }

    @Override
    public void SuccessZfb(ZfbPayBean dataBean) {
        // Alipay payment data from the presenter goes straight to PayHelper.payZfb with this
        // activity.
        PayHelper.payZfb(this, dataBean);

    }

    @Override
    public void SuccessWx(WxPayBean dataBean) {
        // Logs the WeChat payment bean with a timestamp before PayHelper.payWx starts the payment.
        AppLogger.log("----->>微信支付" + dataBean.toString() + "----" + System.currentTimeMillis());
        PayHelper.payWx(dataBean);

    }

    @Override
    public void PaySuccess() {
    }

    @Override
    public void showSelectedIv(String payType) {
    }

    @Override
    public void startBalanceActivity() {
    }
}
