/*
 * Submits the order through the presenter on click, passing the shop id, shop type and address
 * flag read from the activity.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.contract.AgainOrderContract;

class AgainOrderPostListener implements View.OnClickListener {
    final AgainOrderActivity activity;

    AgainOrderPostListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A spellId of -1 means none is set; any other value also sends spellId and groupId
        // through the five-argument postOrder overload.
        if (activity.spellId != -1) {
            ((AgainOrderContract.IAgainOrderPresenter) activity.mPresenter).postOrder(activity.mShopId, activity.mShopType, activity.needAddress, activity.spellId, activity.groupId);
        } else {
            ((AgainOrderContract.IAgainOrderPresenter) activity.mPresenter).postOrder(activity.mShopId, activity.mShopType, activity.needAddress);
        }

    }
}
