/*
 * Opens the library detail screen for a tapped bought item by ARouter path.
 */
package com.baijiayun.erds.module_library.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_library.bean.MyLibraryBean;

/**
 * Opens the detail of the tapped library item.
 */
class MyLibraryItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<MyLibraryBean> {
    @Override
    public void onItemClick(int position, View view, MyLibraryBean item) {
        // The path and key here are literals and must stay equal to LibraryDetailActivity's @Route
        // path and its EXTRA_LIBRARY_ID.
        ARouter.getInstance().build("/library/detail").withInt("extra_library_id", item.getId()).navigation();
    }
}
