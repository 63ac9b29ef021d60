/*
 * Shows a paged list of books as a white vertical list with divider lines, and opens a book's
 * detail page when a row is tapped. The inherited refresh-list template does the loading. It gets
 * its presenter from onCreatePresenter, a BooksListPresenter bound to this fragment, and its
 * adapter from getRecyclerAdapter. Row taps reach onPageItemClick together with the tapped bean.
 */
package com.baijiayun.erds.module_books.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.erds.module_books.R;
import com.baijiayun.erds.module_books.activity.BooksDetailActivity;
import com.baijiayun.erds.module_books.adapter.BooksListAdapter;
import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.baijiayun.erds.module_books.presenter.BooksListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class BooksListFragment extends MultiRefreshFragment<BookInfoBean, BooksListPresenter> {
    @Override
    protected BooksListPresenter onCreatePresenter() {
        return new BooksListPresenter(this);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Each divider is a 1dp line in common_line_color, inset 120dp from the left and 0 on the
        // other sides, so it starts 120dp into the row.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, 1)
                .setLineWidthDp(1)
                .setLinePaddingDp(120, 0, 0, 0)
                .setLineColor(ContextCompat.getColor(mActivity, R.color.common_line_color)));
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new BooksListAdapter(mActivity);
    }

    @Override
    protected void onPageItemClick(int position, BookInfoBean listBean) {
        Intent intent = new Intent(mActivity, BooksDetailActivity.class);
        // The book id travels under the key "extra_id", and the detail screen must read it with
        // that same key.
        intent.putExtra("extra_id", listBean.getId());
        startActivity(intent);
    }

}
