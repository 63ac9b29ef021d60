/*
 * Download callback for FileOpener that carries context back to the fragment: the fragment, the
 * row position, and whether the download started from a row tap.
 */
package com.baijiayun.erds.module_library.fragment;

import com.nj.baijiayun.module_common.app.FileOpener;

class DownloadOpenCallback extends FileOpener.OpenCallback {
    final LibraryInfoFragment fragment;
    final int position;
    final boolean fromItemClick;

    DownloadOpenCallback(LibraryInfoFragment fragment, int position, boolean fromItemClick) {
        this.fragment = fragment;
        this.position = position;
        this.fromItemClick = fromItemClick;
    }
}
