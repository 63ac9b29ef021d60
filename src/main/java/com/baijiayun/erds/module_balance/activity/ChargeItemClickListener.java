/*
 * Forwards the tapped recharge option from the list adapter to the presenter. Only the bound
 * ChargeInfoBean is passed on; the position and view are ignored.
 */
package com.baijiayun.erds.module_balance.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_balance.bean.ChargeInfoBean;

class ChargeItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<ChargeInfoBean> {
    final BalanceMainActivity activity;

    ChargeItemClickListener(BalanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view, ChargeInfoBean item) {
        activity.mPresenter.handleItemClick(item);
    }
}
