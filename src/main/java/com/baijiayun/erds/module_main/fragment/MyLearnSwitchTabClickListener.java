/*
 * On click, switches the hosting MainActivity to tab index 1 with no extra data. The fragment's
 * activity must be a MainActivity, or the cast fails.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.erds.module_main.ui.MainActivity;

class MyLearnSwitchTabClickListener implements View.OnClickListener {
    final MyLearnFragment fragment;

    MyLearnSwitchTabClickListener(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) fragment.mActivity).switchFragment(1, null);
    }
}
