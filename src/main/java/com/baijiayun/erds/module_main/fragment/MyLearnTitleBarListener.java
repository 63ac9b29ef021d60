/*
 * Handles clicks on the learning page's title bar by opening the learning calendar screen, only
 * when the fragment's login check passes.
 */
package com.baijiayun.erds.module_main.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_main.ui.LearnCalendarActivity;

class MyLearnTitleBarListener implements TopBarView.OnTitleBarListener {
    final MyLearnFragment fragment;

    MyLearnTitleBarListener(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClicked(View view, int action, String tabName) {
        // Only action 3 is handled; other action values do nothing.
        switch (action) {
            case 3: {
                // When checkLogin returns false, no activity is started here.
                if (fragment.checkLogin()) {
                    fragment.startActivity(new Intent(fragment.mActivity, LearnCalendarActivity.class));
                }
            }
            break;
        }

    }
}
