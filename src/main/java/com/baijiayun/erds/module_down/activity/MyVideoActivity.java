package com.baijiayun.erds.module_down.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_down.R;
import com.baijiayun.erds.module_down.adapter.VideoDownloadAdapter;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

import io.reactivex.disposables.Disposable;

/**
 * Lists downloaded video folders; a tap on the downloading entry or on a folder opens its own
 * screen.
 */
public class MyVideoActivity extends BjyBaseActivity {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private Disposable disposable;
    private VideoDownloadAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.down_activity_video_download);
        topBarView = getViewById(R.id.top_tb);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // Set the content layout before the recyclerView lookup below; keep this order.
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        recyclerView = getViewById(R.id.recyclerView);
        // Rows are separated by a 10dp vertical divider.
        RecyclerView.ItemDecoration itemDecoration = new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(10);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VideoDownloadAdapter(this);
        recyclerView.setAdapter(adapter);
        // No item animator, so row updates redraw in place without change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        showNoData();
    }

    @Override
    protected void registerListener() {
        // Uses the adapter created in initView, so that must run first.
        adapter.setDownloadingFolderClickListener(new OpenDownloadingListener(this));
        adapter.setVideoFolderClickListener(new OpenVideoFolderListener(this));
        topBarView.setListener(new MyVideoBackListener(this));
    }




    /**
     * Public so other code can switch which state the status view shows.
     */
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
        // Disposable may still be null here, so check it before disposing.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
