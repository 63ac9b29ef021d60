/*
 * Closes the member store with finish when its title bar reports action 2; other actions leave the
 * screen open.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MemberStoreTitleBarListener implements TopBarView.OnTitleBarListener {

    MemberStoreTitleBarListener(MemberStoreActivity activity) {
        this.activity = activity;
    }

    final MemberStoreActivity activity;

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) activity.finish();
    }
}
