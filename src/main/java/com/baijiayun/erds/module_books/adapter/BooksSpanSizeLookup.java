/*
 * Gives each position of BooksHomeAdapter its width by asking the adapter's view type. Type 1, the
 * classify, gets 2 spans, and any other type gets 3.
 */
package com.baijiayun.erds.module_books.adapter;

import android.support.v7.widget.GridLayoutManager;

/**
 * Of 6 spans, a classify takes 2 and a book 3.
 */
class BooksSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BooksHomeAdapter adapter;

    BooksSpanSizeLookup(BooksHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 1 ? 2 : 3;
    }
}
