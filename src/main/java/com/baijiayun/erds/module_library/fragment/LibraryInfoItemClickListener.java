/*
 * Adapter row-click listener that unwraps the clicked item's file and passes it to the fragment's
 * downloadOrOpen.
 */
package com.baijiayun.erds.module_library.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_library.adapter.LibraryInfoAdapter;

class LibraryInfoItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<LibraryInfoAdapter.LibraryWrapperBean> {
    final LibraryInfoFragment fragment;

    LibraryInfoItemClickListener(LibraryInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View v, LibraryInfoAdapter.LibraryWrapperBean item) {
        // true marks this as a row tap. The download button passes false, so FileOpener's callback
        // can tell the two apart.
        fragment.downloadOrOpen(position, item.getFileBean(), true);
    }
}
