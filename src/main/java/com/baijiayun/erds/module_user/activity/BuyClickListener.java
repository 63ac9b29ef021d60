/*
 * Forwards a tap on the member store's buy control to the presenter's handleBuy, after casting
 * mPresenter to the member store presenter contract.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.erds.module_user.mvp.contract.MemberStoreContract;

class BuyClickListener implements View.OnClickListener {

    BuyClickListener(MemberStoreActivity activity) {
        this.activity = activity;
    }

    final MemberStoreActivity activity;

    @Override
    public void onClick(View view) {
        ((MemberStoreContract.IMemberStorePresenter) activity.mPresenter).handleBuy();
    }
}
