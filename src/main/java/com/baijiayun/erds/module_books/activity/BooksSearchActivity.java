/*
 * Plugs books into the shared search template. It supplies the list adapter, the presenter, the
 * styling of the result list and the SP name the template asks for. It also opens the book detail
 * screen when a result is tapped.
 */
package com.baijiayun.erds.module_books.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.erds.module_books.R;
import com.baijiayun.erds.module_books.adapter.BooksListAdapter;
import com.baijiayun.erds.module_books.bean.BookInfoBean;
import com.baijiayun.erds.module_books.presenter.BooksSearchPresenter;
import com.nj.baijiayun.module_common.template.search.SearchActivity;
import com.nj.baijiayun.module_common.template.search.SearchPresenter;

public class BooksSearchActivity extends SearchActivity<BookInfoBean> {
    @Override
    protected CommonRecyclerAdapter getAdapter() {
        return new BooksListAdapter(this);
    }

    @Override
    protected String getSPName() {
        return getSPFileName();
    }

    @Override
    protected void initRecyclerStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Each divider is 1 dp wide in the common line color, with padding values of 120 px first
        // and 0 for the other three.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(1)
                .setLinePaddingPx(120, 0, 0, 0)
                .setLineColor(ContextCompat.getColor(this, R.color.common_line_color)));
    }

    @Override
    protected SearchPresenter<BookInfoBean> onCreatePresenter() {
        return new BooksSearchPresenter(this);
    }

    @Override
    protected void onListItemClick(int position, BookInfoBean bookInfoBean) {
        Intent intent = new Intent(this, BooksDetailActivity.class);
        intent.putExtra(BooksDetailActivity.EXTRA_ID, bookInfoBean.getId());
        startActivity(intent);
    }

    @Override
    protected String getSPFileName() {
        return "book_search";
    }
}
