/*
 * Sends every top-bar click to the books home activity's back handling, whatever the action or
 * tag, so each button on that bar acts as back.
 */
package com.baijiayun.erds.module_books.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class BackClickListener implements TopBarView.OnTitleBarListener {
    final BooksMainActivity activity;

    BackClickListener(BooksMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String tag) {
        activity.onBackPressed();
    }
}
