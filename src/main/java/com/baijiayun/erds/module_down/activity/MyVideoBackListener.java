/*
 * Top bar listener for the folder screen that treats every top bar click, whatever its action
 * value, as a back press.
 */
package com.baijiayun.erds.module_down.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MyVideoBackListener implements TopBarView.OnTitleBarListener {
    final MyVideoActivity activity;

    MyVideoBackListener(MyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
