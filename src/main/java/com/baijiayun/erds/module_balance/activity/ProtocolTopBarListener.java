/*
 * Treats every click on the agreement screen's top bar as back, whatever the action code, by
 * calling the activity's onBackPressed.
 */
package com.baijiayun.erds.module_balance.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class ProtocolTopBarListener implements TopBarView.OnTitleBarListener {
    final BalanceProtocolActivity activity;

    ProtocolTopBarListener(BalanceProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
