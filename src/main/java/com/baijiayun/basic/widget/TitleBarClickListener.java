package com.baijiayun.basic.widget;

import android.view.View;

/**
 * Set on each button of the TopBarView: reports the click with that button's action code.
 */
class TitleBarClickListener implements View.OnClickListener {
    final TopBarView topBar;
    final int action;

    TitleBarClickListener(TopBarView topBar, int action) {
        this.topBar = topBar;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        topBar.dispatchClick(v, action, null);
    }
}
