/*
 * Shows the download folders screen, a vertical list filled from DownloadManager items with
 * statuses 1 to 4. initView builds the views and adapter, processLogic shows the loading view and
 * subscribes to the item query, and showFolders shows either the content or the empty state when
 * results arrive. registerListener wires folder taps to OpenDownloadingListener and
 * OpenVideoFolderListener and the top bar to MyVideoBackListener. onDestroy disposes the stored
 * subscription.
 */
package com.baijiayun.erds.module_down.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_down.R;
import com.baijiayun.erds.module_down.adapter.VideoDownloadAdapter;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Route path under which other modules open this screen through ARouter.
 */
@Route(path = "/down/downmager")
public class MyVideoActivity extends BjyBaseActivity {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    /**
     * Subscription to the item query, set in processLogic and disposed in onDestroy.
     */
    private Disposable disposable;
    private VideoDownloadAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.down_activity_video_download);
        topBarView = getViewById(R.id.top_tb);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // Content layout for the status view; recyclerView is looked up only after this is set.
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        recyclerView = getViewById(R.id.recyclerView);
        RecyclerView.ItemDecoration itemDecoration = new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(10);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VideoDownloadAdapter(this);
        recyclerView.setAdapter(adapter);
        // No item animator, so content updates redraw rows without change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        showLoadView();
        disposable = DownloadManager.getItemsByStatus(this, new Integer[]{1, 2, 3, 4}).subscribe(this::showFolders);
    }

    /**
     * Uses the adapter's item count after setContent rather than the list size to choose between
     * the empty and content views.
     */
    void showFolders(List<DownloadItem> items) {
        adapter.setContent(items);
        if (adapter.getItemCount() == 0) {
            showNoData();
        } else {
            multipleStatusView.showContent();
        }
    }

    @Override
    protected void registerListener() {
        adapter.setDownloadingFolderClickListener(new OpenDownloadingListener(this));
        adapter.setVideoFolderClickListener(new OpenVideoFolderListener(this));
        topBarView.setListener(new MyVideoBackListener(this));
    }




    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    public void showErrorData() {
        multipleStatusView.showError();
    }

    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if processLogic never subscribed; disposing stops showFolders from running after
        // the screen is destroyed.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
