/*
 * Adapter download-button listener that forwards the tap to the fragment's shared downloadOrOpen
 * logic.
 */
package com.baijiayun.erds.module_library.fragment;

import com.baijiayun.erds.module_library.adapter.LibraryInfoAdapter;
import com.baijiayun.erds.module_library.bean.LibraryFileBean;

class LibraryInfoDownloadListener implements LibraryInfoAdapter.OnDownloadClickListener {
    final LibraryInfoFragment fragment;

    LibraryInfoDownloadListener(LibraryInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadListener(int position, LibraryFileBean fileBean) {
        // false marks the call as coming from the download button rather than from a row tap.
        fragment.downloadOrOpen(position, fileBean, false);
    }
}
