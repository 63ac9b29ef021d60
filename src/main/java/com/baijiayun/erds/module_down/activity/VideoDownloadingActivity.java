/*
 * Lists downloads with statuses 3, 4 and 2, reusing the folder screen's layout but with a
 * VideoDownloadingAdapter. initView builds the views, processLogic shows the loading view and
 * subscribes to DownloadManager, and showItems fills the adapter and shows either the content or
 * the empty state. registerListener attaches the back handler and an item click listener, and
 * onDestroy disposes the query subscription.
 */
package com.baijiayun.erds.module_down.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_down.R;
import com.baijiayun.erds.module_down.adapter.VideoDownloadingAdapter;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class VideoDownloadingActivity extends BjyBaseActivity {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private Disposable disposable;
    /**
     * Created in initView; registerListener and showItems both use it, so they must run after
     * initView.
     */
    private VideoDownloadingAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.down_activity_video_download);
        topBarView = getViewById(R.id.top_tb);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        recyclerView = getViewById(R.id.recyclerView);
        RecyclerView.ItemDecoration itemDecoration = new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(10);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VideoDownloadingAdapter(this);
        recyclerView.setAdapter(adapter);
        // Item animator disabled so repeated setContent calls redraw rows without change
        // animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        showLoadView();
        // Same query as the folder screen but without status 1; the returned Disposable is kept
        // for onDestroy.
        disposable = DownloadManager.getItemsByStatus(this, new Integer[]{3, 4, 2}).subscribe(this::showItems);
    }

    void showItems(List<DownloadItem> items) {
        adapter.setContent(items);
        // Unlike the folder screen, the empty check uses the incoming list rather than the adapter
        // count.
        if (items.isEmpty()) {
            showNoData();
        } else {
            multipleStatusView.showContent();
        }
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new VideoDownloadingBackListener(this));
        adapter.setOnItemClickListener(new VideoDownloadingItemClickListener(this));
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
        // Disposing stops showItems from being called on a destroyed screen; the field is null if
        // processLogic never ran.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
