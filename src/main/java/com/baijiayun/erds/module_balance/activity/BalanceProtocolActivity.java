/*
 * Displays the recharge agreement. The first party comes from an intent extra, the second party
 * from the signed-in user's phone and nickname, and the body from a second extra. Any top bar
 * click goes back.
 */
package com.baijiayun.erds.module_balance.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_balance.R;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

public class BalanceProtocolActivity extends BjyBaseActivity {
    /**
     * Extra keys that BalanceMainActivity uses when it starts this screen.
     */
    public final static String EXTRA_FIRST_PART = "extra_first_part";
    public final static String EXTRA_CONTENT = "extra_content";

    private TopBarView topBarView;
    private TextView firstPartTv;
    private TextView secondPartTv;
    private TextView contentTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.balance_activity_protocol);

        topBarView = getViewById(R.id.top_bar_view);
        firstPartTv = getViewById(R.id.tv_first_party);
        secondPartTv = getViewById(R.id.tv_second_party);
        contentTv = getViewById(R.id.tv_content);

        topBarView.setListener(new ProtocolTopBarListener(this));
        // The title is set from a string resource rather than taken from the intent.
        topBarView.getCenterTextView().setText(R.string.balance_protocol_name);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // getStringExtra returns null when the caller did not supply that extra.
        String part = getIntent().getStringExtra(EXTRA_FIRST_PART);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        firstPartTv.setText(getString(R.string.balance_protocol_first, part));
        // The current user is dereferenced directly, so this screen expects someone to be signed
        // in.
        UserLoginBean loginBean = UserSession.getInstance().getCurrentUser();
        secondPartTv.setText(getString(R.string.balance_protocol_second, loginBean.getUserPhone(), loginBean.getUserNiceName()));
        contentTv.setText(content);
    }

    @Override
    protected void registerListener() {

    }

}
