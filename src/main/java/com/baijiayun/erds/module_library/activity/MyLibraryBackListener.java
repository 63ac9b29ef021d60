/*
 * Passes the top bar's click with action code 2 to the activity's onBackPressed and ignores every
 * other action code.
 */
package com.baijiayun.erds.module_library.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/**
 * The top bar's back button (action 2) leaves my library.
 */
class MyLibraryBackListener implements TopBarView.OnTitleBarListener {
    final MyLibraryActivity activity;

    MyLibraryBackListener(MyLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.onBackPressed();
        }
    }
}
