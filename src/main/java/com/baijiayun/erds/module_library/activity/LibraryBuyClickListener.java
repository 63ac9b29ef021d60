/*
 * Forwards a tap on the detail screen's bottom buy button to handleBuyClick, but only when the
 * activity's checkLogin returns true; otherwise the tap does nothing.
 */
package com.baijiayun.erds.module_library.activity;

import android.view.View;

/**
 * The bottom buy button: buying needs a signed-in user.
 */
class LibraryBuyClickListener implements View.OnClickListener {
    final LibraryDetailActivity activity;

    LibraryBuyClickListener(LibraryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin()) {
            activity.mPresenter.handleBuyClick();
        }
    }
}
