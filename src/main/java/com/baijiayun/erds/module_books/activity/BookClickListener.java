/*
 * Opens the book detail screen when a book in the books home list is tapped. It passes the book's
 * id under BooksDetailActivity.EXTRA_ID, which the detail screen reads back to load that book.
 */
package com.baijiayun.erds.module_books.activity;

import android.content.Intent;

import com.baijiayun.erds.module_books.adapter.BooksHomeAdapter;
import com.baijiayun.erds.module_books.bean.BookInfoBean;

class BookClickListener implements BooksHomeAdapter.OnBookClickListener {
    final BooksMainActivity activity;

    BookClickListener(BooksMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBookClick(BookInfoBean bookInfoBean) {
        Intent intent = new Intent(activity, BooksDetailActivity.class);
        intent.putExtra(BooksDetailActivity.EXTRA_ID, bookInfoBean.getId());
        activity.startActivity(intent);
    }
}
