/*
 * Shows a library item's files in a vertical list and lets the user open or download each one.
 * Both the row tap and the download button route through downloadOrOpen with a flag for the
 * source. That method checks, in order, login, purchase, then whether a local copy exists, before
 * it opens the file or asks FileOpener to download it.
 */
package com.baijiayun.erds.module_library.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.erds.module_library.R;
import com.baijiayun.erds.module_library.activity.LibraryDetailActivity;
import com.baijiayun.erds.module_library.adapter.LibraryInfoAdapter;
import com.baijiayun.erds.module_library.bean.LibraryFileBean;
import com.baijiayun.erds.module_library.manager.LibraryManager;
import com.nj.baijiayun.module_common.app.FileOpener;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.fragment.BjyLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class LibraryInfoFragment extends BjyLazyFragment {
    private RecyclerView mRecyclerView;
    private LibraryInfoAdapter mAdapter;

    /**
     * The files list is cast to ArrayList for the Bundle. A List of any other runtime type throws
     * ClassCastException.
     */
    public static Fragment newInstance(List<LibraryFileBean> files, boolean isBuy) {
        Fragment fragment = new LibraryInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("files", (ArrayList<? extends Parcelable>) files);
        bundle.putBoolean("isBuy", isBuy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle bundle) {
        super.onCreateViewLazy(bundle);
        setContentView(R.layout.basic_recycler_layout);
        initView();
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView = getViewById(R.id.recyclerView);
        mAdapter = new LibraryInfoAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Reads the list stored under "files" by newInstance. The fragment must have been made
        // through that method, or getArguments() has no such entry.
        mAdapter.addAllItems(getArguments().getParcelableArrayList("files"));
        mAdapter.setDownloadClickListener(new LibraryInfoDownloadListener(this));
        mAdapter.setOnItemClickListener(new LibraryInfoItemClickListener(this));
    }

    /**
     * The checks run in a fixed order, and each failure returns early. For example, a logged-in
     * user who has not bought the item, and whose arguments have isBuy false, gets the buy toast
     * and no download.
     */
    final void downloadOrOpen(int position, final LibraryFileBean fileBean, final boolean isItemClick) {
        if (UserSession.getInstance().getCurrentUser() == null) {
            jumpToLogin();
            return;
        }
        //判断是否有权限
        if (!getArguments().getBoolean("isBuy", false) && !((LibraryDetailActivity) mActivity).checkBuy()) {
            showToastMsg(R.string.common_buy_tip);
            return;
        }
        // A file already on disk is opened straight away, and no download is requested.
        if (FileOpener.getInstance().fileExists(mActivity, fileBean.getFile_path(), fileBean.getFile_name(), fileBean.getFile_type())) {
            try {
                FileOpener.openFile(FileOpener.getInstance().getFilePath(mActivity, fileBean.getFile_path(),
                        fileBean.getFile_name(), fileBean.getFile_type()), fileBean.getFile_type(), mActivity);
            } catch (FileOpener.FileOpenException e) {
                showToastMsg(e.getMessage());
            }
            return;
        }
        // Only files not yet on disk reach this point. The callback keeps the position and the
        // source flag for use after the download.
        FileOpener.getInstance().requestDownloadPermission(fileBean.getFile_path(), fileBean.getFile_name(),
                fileBean.getFile_type(), mActivity, new DownloadOpenCallback(this, position, isItemClick));
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Deregisters this fragment from LibraryManager when its view is destroyed, so it gets no
        // callbacks after its views are gone.
        LibraryManager.unregisterCallback(this);
    }
}
