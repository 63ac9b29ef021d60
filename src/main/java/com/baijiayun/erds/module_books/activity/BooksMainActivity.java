/*
 * Hosts the books home page. initView inflates the layout and attaches a BooksHomeAdapter to a
 * six-span vertical grid. processLogic asks BooksMainPresenter for the home data. registerListener
 * wires the top bar, book, search and classify listeners, and each of them holds this activity.
 * The show methods switch the MultipleStatusView between the loading, content, error, empty and
 * no-network states. showContent also hands the BookHomeBean to the adapter.
 */
package com.baijiayun.erds.module_books.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_books.R;
import com.baijiayun.erds.module_books.adapter.BooksHomeAdapter;
import com.baijiayun.erds.module_books.bean.BookHomeBean;
import com.baijiayun.erds.module_books.contact.BooksMainContact;
import com.baijiayun.erds.module_books.presenter.BooksMainPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

@Route(path = "/books/main")
public class BooksMainActivity extends BjyMvpActivity<BooksMainContact.IBooksMainPresenter> implements BooksMainContact.IBooksMainView {
    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    private BooksHomeAdapter mAdapter;
    private LinearLayout mSearchLayout;
    private TopBarView mTopBarView;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.books_activity_books_main);
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        mMultipleStatusView.setContentViewResId(R.layout.basic_refresh_layout);
        mRecyclerView = getViewById(R.id.recyclerView);
        mSearchLayout= getViewById(R.id.search_layout);
        mTopBarView= getViewById(R.id.topbarview);
        // The adapter is created here and registerListener sets two listeners on it, so initView
        // has to run before registerListener.
        mAdapter = new BooksHomeAdapter(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getBookHomeData();
    }

    /**
     * Each listener keeps a reference to this activity and calls back into it. BackClickListener
     * treats every top-bar click as back.
     */
    @Override
    protected void registerListener() {
        mTopBarView.setListener(new BackClickListener(this));
        mAdapter.setBookClickListener(new BookClickListener(this));
        mSearchLayout.setOnClickListener(new SearchClickListener(this));
        mAdapter.setClassifyClickListener(new ClassifyClickListener(this));
    }


    @Override
    public void showContent(BookHomeBean bean) {
        mMultipleStatusView.showContent();
        mAdapter.setData(bean);
    }

    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }

    @Override
    protected BooksMainContact.IBooksMainPresenter onCreatePresenter() {
        return new BooksMainPresenter(this);
    }
}
