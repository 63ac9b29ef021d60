/*
 * Click handler for a login control that passes each click to the owning UserMainFragment's
 * presenter through handleLoginClick.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final UserMainFragment userFragment;

    LoginClickListener(UserMainFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        userFragment.mPresenter.handleLoginClick();
    }
}
