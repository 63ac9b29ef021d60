/*
 * Handles top bar clicks on the balance home screen. Action 2 goes back, action 3 opens the
 * account detail list, and any other action value does nothing.
 */
package com.baijiayun.erds.module_balance.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class BalanceMainTopBarListener implements TopBarView.OnTitleBarListener {
    final BalanceMainActivity activity;

    BalanceMainTopBarListener(BalanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // 2: left button, 3: right text
        if(action == 2){
            activity.onBackPressed();
        }else if(action == 3){
            activity.startActivity(new Intent(activity, AccountDetailActivity.class));
        }
    }
}
