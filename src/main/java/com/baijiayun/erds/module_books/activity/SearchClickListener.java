/*
 * Opens the book search screen from the search bar on the books home page; the clicked view itself
 * is not inspected.
 */
package com.baijiayun.erds.module_books.activity;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final BooksMainActivity activity;

    SearchClickListener(BooksMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity,BooksSearchActivity.class));
    }
}
