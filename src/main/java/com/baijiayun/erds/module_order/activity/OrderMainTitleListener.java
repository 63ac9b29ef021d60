/*
 * Finishes the order main screen when the top bar reports action code 2; any other action code
 * leaves the switch with no effect.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class OrderMainTitleListener implements TopBarView.OnTitleBarListener {
    final OrderMainActivity activity;

    OrderMainTitleListener(OrderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                activity.finish();
        }
    }
}
