/*
 * Shows one category's library items as a refreshable, paged grid. Loading goes through
 * LibraryListPresenter, and the MultiRefreshFragment template handles paging and refresh. A tap
 * opens LibraryDetailActivity for the chosen item.
 */
package com.baijiayun.erds.module_library.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_library.R;
import com.baijiayun.erds.module_library.activity.LibraryDetailActivity;
import com.baijiayun.erds.module_library.adapter.LibraryListAdapter;
import com.baijiayun.erds.module_library.bean.LibraryItemBean;
import com.baijiayun.erds.module_library.presenter.LibraryListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class LibraryListFragment extends MultiRefreshFragment<LibraryItemBean, LibraryListPresenter> {
    @Override
    protected LibraryListPresenter onCreatePresenter() {
        return new LibraryListPresenter(this);
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new LibraryListAdapter(mActivity);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView mRecyclerView) {
        // Lays the items out three per row, scrolling vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
    }

    @Override
    protected void onPageItemClick(int position, LibraryItemBean itemBean) {
        Intent intent = new Intent(mActivity, LibraryDetailActivity.class);
        // LibraryDetailActivity must read the id back under this same extra key.
        intent.putExtra("extra_library_id", itemBean.getId());
        startActivity(intent);
    }
}
