/*
 * Shows an order's number and price and collects a payment choice among wx, ali and balance, kept
 * in currentPayType as "1", "2" or "3". Taps go through small listener classes to
 * PayOrderPresenter, which calls back into this view to redraw the pay button, show the balance
 * row, open the balance page or hand a pay bean to PayHelper. A top-up on the balance page comes
 * back through onActivityResult and is passed to the presenter again. PaySuccess posts a
 * BUY_SUCCESS order message for the shop and closes the screen.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.erds.module_order.helper.PayHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.bean.WxPayBean;
import com.baijiayun.erds.module_order.bean.ZfbPayBean;
import com.baijiayun.erds.module_order.mvp.contract.PayOrderContract;
import com.baijiayun.erds.module_order.mvp.presenter.PayOrderPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.bean.BalanceInfo;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;
import com.nj.baijiayun.module_common.taskbean.RxPayMessage;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

@Route(path = "/order/payorder")
public class PayOrderActivity extends BjyMvpActivity<PayOrderPresenter> implements PayOrderContract.PayOrderView {

    /**
     * Request code for the balance page opened by startBalanceActivity; onActivityResult matches
     * it to pick up the new remaining balance.
     */
    private static final int REQ_CHARGE = 22;
    private LinearLayout wxPayLl;
    private LinearLayout aliPayLl;
    private TopBarView topBarView;
    private TextView orderNumTv, orderNameTv, postOrderTv, orderNumberTv;
    String orderNum;
    /**
     * Compared directly with the balance remain, so both must be in the same unit that PriceUtil
     * formats.
     */
    int orderPrice;
    int mShopId;
    int mShopType;
    /**
     * The "2" default is replaced with "1" in initView, so the screen opens on the wx option.
     */
    String currentPayType = "2";
    private ImageView wxIv, aliIv, postOrderIv;
    private RelativeLayout balancePayRl, postOrderRl;
    private ImageView balancePayIv, balanceIconIv;
    private TextView balanceRemainTv, balanceDescTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_pay_layout);
        // Missing extras give orderPrice 0 and shopType and shopId -1.
        orderNum = getIntent().getStringExtra("orderNum");
        orderPrice = getIntent().getIntExtra("orderPrice", 0);
        mShopType = getIntent().getIntExtra("shopType", -1);
        mShopId = getIntent().getIntExtra("shopId", -1);
        currentPayType = "1";
        orderNumTv = getViewById(R.id.tv_order_num);
        orderNameTv = getViewById(R.id.tv_order_name);
        postOrderTv = getViewById(R.id.tv_post_order);
        aliPayLl = getViewById(R.id.ll_alpay);
        wxPayLl = getViewById(R.id.ll_wxpay);
        topBarView = getViewById(R.id.top_bar_view);
        orderNumTv.setText(orderNum);
        orderNameTv.setText(getString(R.string.common_price_format, PriceUtil.getCommonPrice(orderPrice)));
        wxIv = getViewById(R.id.tv_wx);
        aliIv = getViewById(R.id.iv_ali);
        wxIv.setSelected(true);
        aliIv.setSelected(false);
        balancePayRl = getViewById(R.id.rl_balance_pay);
        balancePayIv = getViewById(R.id.iv_balance_pay);
        balanceIconIv = getViewById(R.id.iv_balance_icon);
        balanceRemainTv = getViewById(R.id.tv_balance_remain);
        balanceDescTv = getViewById(R.id.tv_balance_desc);
        postOrderRl = getViewById(R.id.rl_post_order);
        orderNumberTv = getViewById(R.id.tv_order_number);
        postOrderIv = getViewById(R.id.iv_post_order);
        // Draws the wx label to match the preselected wx icon and pay type "1".
        showWxPayView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed top-up is handled; data is read without a null check, so the balance
        // page must return an intent whenever it reports RESULT_OK.
        if (requestCode == REQ_CHARGE && resultCode == RESULT_OK) {
            //充值完成，更新余额
            int remain = data.getIntExtra("balance_remain", 0);
            mPresenter.handleChangePayType(currentPayType, remain);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Balance info is requested only after initView has bound the views that showBalanceView
        // fills.
        mPresenter.getBalanceInfo();
    }

    @Override
    protected void registerListener() {
        // Each listener gets this activity, reading and writing its package-visible fields such as
        // currentPayType and orderNum.
        postOrderRl.setOnClickListener(new PayOrderPayClickListener(this));

        aliPayLl.setOnClickListener(new PayTypeOption2Listener(this));

        wxPayLl.setOnClickListener(new PayTypeOption1Listener(this));
        balancePayRl.setOnClickListener(new PayTypeOption3Listener(this));
        // Payment results arrive as RxPayMessage on the bus, registered against this activity, and
        // go to PayResultConsumer.
        RxBus.getInstanceBus().registerRxBus(this, RxPayMessage.class, new PayResultConsumer(this));
        topBarView.setListener(new PayOrderTitleBarListener(this));
    }

    @Override
    protected PayOrderPresenter onCreatePresenter() {
        return new PayOrderPresenter(this);
    }

    @Override
    public void showWxPayView() {
        // postOrderIv and orderNumberTv belong to the balance pay button and are hidden for the wx
        // and ali options.
        postOrderTv.setText(getString(R.string.order_wx_pay_pre, PriceUtil.getCommonPrice(orderPrice)));
        postOrderIv.setVisibility(View.GONE);
        orderNumberTv.setVisibility(View.GONE);
    }

    @Override
    public void showAliPayView() {
        postOrderTv.setText(getString(R.string.order_ali_pay_pre, PriceUtil.getCommonPrice(orderPrice)));
        postOrderIv.setVisibility(View.GONE);
        orderNumberTv.setVisibility(View.GONE);
    }

    @Override
    public void PaySuccess() {
        RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.BUY_SUCCESS, mShopType, mShopId));
        finish();
    }

    @Override
    public void showSelectedIv(String type) {
        // For "1", "2" or "3" exactly one icon is selected; any other string clears all three, and
        // a null type throws NullPointerException.
        wxIv.setSelected(type.equals("1"));
        balancePayIv.setSelected(type.equals("3"));
        aliIv.setSelected(type.equals("2"));
    }

    @Override
    public void showBalanceView(BalanceInfo balanceInfo) {
        //余额信息，刷新布局
        balancePayRl.setVisibility(View.VISIBLE);
        // The balance row is made visible and its icon loaded from config before the remain text
        // and description are set.
        GlideManager.getInstance().setCommonPhoto(balanceIconIv, this, balanceInfo.getConfig().getBalance_img());
        int remain = balanceInfo.getRemain();
        balanceRemainTv.setText(getString(R.string.order_balance_number, balanceInfo.getConfig().getBalance_name(), PriceUtil.getCommonPrice(remain)));
        showBalanceDesc(remain, balanceInfo.getConfig().getBalance_name());
    }

    @Override
    public void showBalanceDesc(int remain, String balanceName) {
        // Example: remain 500 with orderPrice 800 shows the not-enough text with a shortfall of
        // 300; a remain equal to the price counts as enough.
        if (remain >= orderPrice) {
            balanceDescTv.setText(getString(R.string.order_balance_enough, balanceName));
        } else {
            balanceDescTv.setText(getString(R.string.order_balance_unenough, balanceName, PriceUtil.getCommonPrice(orderPrice - remain)));
        }
    }

    @Override
    public void showBalancePayView(int remain, String balanceName, String balanceImg) {
        // With enough balance the button reads as a balance payment showing its icon and the
        // price; otherwise it becomes a charge prompt with both extras hidden.
        if (remain >= orderPrice) {
            postOrderTv.setText(getString(R.string.order_balance_pay, balanceName));
            GlideManager.getInstance().setCommonPhoto(postOrderIv, this, balanceImg);
            orderNumberTv.setText(PriceUtil.getCommonPrice(orderPrice));
            postOrderIv.setVisibility(View.VISIBLE);
            orderNumberTv.setVisibility(View.VISIBLE);
        } else {
            postOrderTv.setText(getString(R.string.order_balance_charge, balanceName));
            postOrderIv.setVisibility(View.GONE);
            orderNumberTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPayBalanceConfirmDialog(String balanceValue) {
        // A new dialog is built on each call; confirming passes balanceValue to the presenter
        // through PayOrderBalanceConfirmListener.
        MessageDialog dialog = DialogFactory.createSingleDialog(this);
        dialog.setContentRes(R.string.order_pay_comfirm);
        dialog.setPositiveTextRes(R.string.common_confirm);
        dialog.setNegativeTextRes(R.string.common_cancel);
        dialog.setPositiveCallback(new PayOrderBalanceConfirmListener(this, balanceValue));
        dialog.show();
    }

    @Override
    public void startBalanceActivity() {
        // Started for a result so that onActivityResult receives the new balance under REQ_CHARGE.
        ARouter.getInstance()
                .build("/balance/main")
                .navigation(PayOrderActivity.this, REQ_CHARGE);
    }

    @Override
    public void SuccessWx(WxPayBean wxPayBean) {
        // PayHelper takes only the bean for wx, while payZfb below also needs this activity.
        PayHelper.payWx(wxPayBean);
    }

    @Override
    public void SuccessZfb(ZfbPayBean wxPayBean) {
        PayHelper.payZfb(this, wxPayBean);
    }
}
