/*
 * Shows the user's bought library items in a vertical list inside a MultipleStatusView. initView
 * builds the views, registerListener wires the back button, item taps and retry, and processLogic
 * asks MyLibraryPresenter for the list. The presenter replies through the view methods, which
 * switch the status view between loading, content, empty, error and no-network. registerListener
 * uses mTopBarView and mAdapter, so initView must run before it.
 */
package com.baijiayun.erds.module_library.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_library.R;
import com.baijiayun.erds.module_library.adapter.MyLibraryAdapter;
import com.baijiayun.erds.module_library.bean.MyLibraryBean;
import com.baijiayun.erds.module_library.contact.MyLibraryContact;
import com.baijiayun.erds.module_library.presenter.MyLibraryPresenter;
import com.nj.baijiayun.module_common.activity.BjyMvpActivity;

import java.util.List;

/**
 * My library: the library items I bought; a tap opens the item.
 */
@Route(path = "/library/mylibrary")
public class MyLibraryActivity extends BjyMvpActivity<MyLibraryContact.IMyLibraryPresenter> implements MyLibraryContact.IMyLibraryView {
    private MultipleStatusView mMultipleStatusView;
    private TopBarView mTopBarView;
    private MyLibraryAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.library_activity_my_library);
        mTopBarView = getViewById(R.id.top_bar_view);
        mTopBarView.getCenterTextView().setText(R.string.library_my_library);
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        // The recycler layout becomes the status view's content page, and the RecyclerView is
        // looked up only after this.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        RecyclerView recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyLibraryAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new MyLibraryBackListener(this));
        // The item listener needs no activity reference because it navigates by route.
        mAdapter.setOnItemClickListener(new MyLibraryItemClickListener());
        mMultipleStatusView.setOnRetryClickListener(new MyLibraryRetryListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The same request is sent again by MyLibraryRetryListener from the error page.
        mPresenter.getMyLibrary();
    }

    @Override
    protected MyLibraryContact.IMyLibraryPresenter onCreatePresenter() {
        return new MyLibraryPresenter(this);
    }

    @Override
    public void dataSuccess(List<MyLibraryBean> data) {
        mMultipleStatusView.showContent();
        // Passing true clears the adapter first, so a retry replaces the list instead of appending
        // to it.
        mAdapter.addAll(data, true);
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
}
