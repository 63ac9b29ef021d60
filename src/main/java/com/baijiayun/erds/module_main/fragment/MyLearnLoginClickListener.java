/*
 * Click handler that sends the user to the login screen through the learning fragment's
 * jumpToLogin.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

class MyLearnLoginClickListener implements View.OnClickListener {
    final MyLearnFragment fragment;

    MyLearnLoginClickListener(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.jumpToLogin();
    }
}
