/*
 * Passes a charge button tap to the presenter only when the agreement box is ticked. If the box is
 * unticked, the tap does nothing.
 */
package com.baijiayun.erds.module_balance.activity;

import android.view.View;

class ChargeClickListener implements View.OnClickListener {
    final BalanceMainActivity activity;

    ChargeClickListener(BalanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.protocolCb.isChecked()) {
            activity.mPresenter.handleChargeClick();
        }
    }
}
