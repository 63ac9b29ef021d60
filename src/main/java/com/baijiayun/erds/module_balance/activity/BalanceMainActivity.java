/*
 * Balance home screen, opened through the router path on the class. It asks the presenter for
 * balance data, then shows the balance amount, a list of recharge options and a description. Taps
 * on the agreement text, the charge button and the list items go to small listener classes that
 * hold this activity and pass the tap to its presenter. The presenter can call back
 * startChargePayActivity or startProtocolActivity. A bus subscription reloads the balance after a
 * successful order, and every load also refreshes the result returned to the caller.
 */
package com.baijiayun.erds.module_balance.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_balance.R;
import com.baijiayun.erds.module_balance.adapter.BalanceRechargeAdapter;
import com.baijiayun.erds.module_balance.bean.BalanceMainBean;
import com.baijiayun.erds.module_balance.mvp.contract.BalanceMainContract;
import com.baijiayun.erds.module_balance.mvp.presenter.BalanceMainPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

@Route(path = "/balance/main")
public class BalanceMainActivity extends BjyMvpActivity<BalanceMainContract.ABalanceMainPresenter> implements BalanceMainContract.IBalanceMainView {
    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private TextView balanceAccountTv;
    /**
     * Not private so that ChargeClickListener can read whether the agreement box is ticked.
     */
    CheckBox protocolCb;
    private TextView protocolTv;
    private TextView chargeTv;
    private TextView chargeDescTv;

    private BalanceRechargeAdapter adapter;

    @Override
    protected BalanceMainContract.ABalanceMainPresenter onCreatePresenter() {
        return new BalanceMainPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.balance_activity_balance_main);

        topBarView = getViewById(R.id.top_bar_view);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.balance_layout_balance_main);
        recyclerView = getViewById(R.id.recyclerView);
        balanceAccountTv = getViewById(R.id.tv_balance_account);
        protocolCb = getViewById(R.id.cb_protocol);
        protocolTv = getViewById(R.id.tv_protocol);
        chargeTv = getViewById(R.id.tv_charge);
        chargeDescTv = getViewById(R.id.tv_charge_desc);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BalanceRechargeAdapter(this);
        recyclerView.setAdapter(adapter);
        // A padding of 15dp is converted to pixels and applied to all four sides of the list.
        int padding = DensityUtil.dp2px(15);
        recyclerView.setPadding(padding, padding, padding, padding);
        // Adds a divider between the recharge options, with the line width given in dp.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, 1, false).setLineWidthDp(15));

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getBalanceInfo();
    }

    @Override
    protected void registerListener() {
        // Each listener gets this activity so it can reach mPresenter or the views. The top bar's
        // right action opens the account detail screen.
        topBarView.setListener(new BalanceMainTopBarListener(this));
        protocolTv.setOnClickListener(new ProtocolClickListener(this));
        chargeTv.setOnClickListener(new ChargeClickListener(this));
        adapter.setOnItemClickListener(new ChargeItemClickListener(this));
        // Order events posted on the bus go to OrderMessageConsumer, which reloads the balance
        // when a purchase succeeds.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new OrderMessageConsumer(this));
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showContent(BalanceMainBean balanceMainBean) {
        multipleStatusView.showContent();
        // The balance text is the formatted integral value followed by the configured balance
        // name. When the name is null, only the formatted amount is shown.
        String balance = PriceUtil.getCommonPrice(balanceMainBean.getUserAccount().getIntegral()) +
                (balanceMainBean.getConfig().getBalance_name() == null ? "" : balanceMainBean.getConfig().getBalance_name());
        balanceAccountTv.setText(balance);
        // The recharge options go to the adapter together with the balance config it uses when
        // binding them.
        adapter.addAll(balanceMainBean.getChargeInfo(), true);
        adapter.setBalanceConfig(balanceMainBean.getConfig());
        // The configured balance name is the format argument of the recharge description string.
        chargeDescTv.setText(getString(R.string.balance_recharge_content, balanceMainBean.getConfig().getBalance_name()));

        // The result is set again on every load, including reloads after a purchase. A caller that
        // started this screen for a result therefore gets the latest integral under
        // "balance_remain".
        Intent intent = new Intent();
        intent.putExtra("balance_remain", balanceMainBean.getUserAccount().getIntegral());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void startChargePayActivity(String shopId) {
        Postcard postcard = ARouter.getInstance().build("/order/charge");
        // The shop id arrives as text and is sent as an int, so "12" becomes 12. A non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        postcard.withInt("shopId", Integer.parseInt(shopId));
        postcard.navigation();
    }

    @Override
    public void startProtocolActivity(String name, String content) {
        // The agreement screen reads these two extras: the name becomes the first-party line and
        // the content becomes the body.
        Intent intent = new Intent(this, BalanceProtocolActivity.class);
        intent.putExtra(BalanceProtocolActivity.EXTRA_FIRST_PART, name);
        intent.putExtra(BalanceProtocolActivity.EXTRA_CONTENT, content);
        startActivity(intent);
    }

}
