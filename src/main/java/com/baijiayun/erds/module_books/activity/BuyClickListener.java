/*
 * Starts the presenter's buy handling from the detail screen's buy button, but only when
 * checkLogin returns true. Otherwise the click does nothing here.
 */
package com.baijiayun.erds.module_books.activity;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final BooksDetailActivity activity;

    BuyClickListener(BooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin()) {
            activity.mPresenter.handleBuy();
        }
    }
}
