/*
 * Handles the address screen's top bar: action 2 acts as back, action 3 opens an empty address
 * editor for a result, and other actions are ignored.
 */
package com.baijiayun.erds.module_public.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class AddressTopBarListener implements TopBarView.OnTitleBarListener {
    final AddressActivity activity;

    AddressTopBarListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // 2: back button, 3: add address
        if (action == 2) {
            activity.onBackPressed();
        } else if (action == 3) {
            Intent intent = new Intent(activity, AddressEditActivity.class);
            // Request code 32 marks an add, distinct from the 16 used for edits.
            activity.startActivityForResult(intent, 32);
        }
    }
}
