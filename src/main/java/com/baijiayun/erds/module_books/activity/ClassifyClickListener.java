/*
 * Opens the book list screen when a classify on the books home page is tapped. It passes the
 * position argument under EXTRA_CLASSIFY, and BooksListMainActivity compares that value against
 * each classify's id to choose the tab to show.
 */
package com.baijiayun.erds.module_books.activity;

import android.content.Intent;

import com.baijiayun.erds.module_books.adapter.BooksHomeAdapter;
import com.baijiayun.erds.module_books.bean.BookClassifyBean;

import java.util.List;

class ClassifyClickListener implements BooksHomeAdapter.OnClassifyClickListener {
    final BooksMainActivity activity;

    ClassifyClickListener(BooksMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClassifyClick(int position, int type, List<BookClassifyBean> data) {
        Intent intent = new Intent(activity, BooksListMainActivity.class);
        // -10 opens the list without preselecting a classify
        if (position != -10)
            intent.putExtra(BooksListMainActivity.EXTRA_CLASSIFY, position);
        activity.startActivity(intent);
    }
}
