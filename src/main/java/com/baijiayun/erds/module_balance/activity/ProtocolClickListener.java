/*
 * Passes taps on the agreement text to the presenter's handleProtocolClick. This listener opens
 * nothing itself.
 */
package com.baijiayun.erds.module_balance.activity;

import android.view.View;

class ProtocolClickListener implements View.OnClickListener {
    final BalanceMainActivity activity;

    ProtocolClickListener(BalanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.handleProtocolClick();
    }
}
