/*
 * Lists the finished downloads whose parent item id matches the "folder_id" extra. initView builds
 * the views and adapter, processLogic runs a one-time query, and registerListener wires the top
 * bar, row clicks and the edit bar's buttons. changeEditMode keeps the adapter, the edit layout
 * and the top-bar text in step. The query subscription is held so onDestroy can dispose it.
 */
package com.baijiayun.erds.module_down.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_down.R;
import com.baijiayun.erds.module_down.adapter.VideoListAdapter;
import com.baijiayun.erds.module_down.bean.CheckableWrapper;
import com.baijiayun.videoplayer.VideoRoomActivity;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.module_common.activity.BjyBaseActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The downloaded videos of one folder (course): a tap plays one; in edit mode rows are selected
 * and deleted.
 */
public class VideoListActivity extends BjyBaseActivity {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private View editLayout;
    /**
     * The single query subscription; disposed in onDestroy if it is still active.
     */
    private Disposable disposable;
    /**
     * Read from the "folder_id" intent extra and compared with each video's parent item id.
     */
    private String folderId;
    VideoListAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.down_activity_video_list);
        folderId = getIntent().getStringExtra("folder_id");
        topBarView = getViewById(R.id.top_tb);
        editLayout = getViewById(R.id.ll_edit);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        RecyclerView recyclerView = getViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(10));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VideoListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        multipleStatusView.showLoading();
        // Only status 1 is requested, the status VideoDownloadAdapter groups into course folders.
        // firstElement takes just the first emission, so the list is filled once and later changes
        // in the download store do not update it.
        disposable = DownloadManager.getItemsByStatus(this, new Integer[]{1}).firstElement().subscribe(this::showVideos);
    }

    void showVideos(List<DownloadItem> items) {
        List<DownloadItem> videos = new ArrayList<>();
        for (DownloadItem item : items) {
            // equals is called on the parent id, so a missing folder_id extra matches nothing and
            // leads to the empty state.
            if (item.getParentItem().getId().equals(folderId)) {
                videos.add(item);
            }
        }
        // The adapter gets the filtered list before the branch, so an empty result also reaches
        // it.
        adapter.addRawList(videos, true);
        if (videos.isEmpty()) {
            showNoData();
        } else {
            // The title comes from the first video's parent; every video kept has that same parent
            // id.
            topBarView.getCenterTextView().setText(videos.get(0).getParentItem().getTitleText());
            multipleStatusView.showContent();
        }
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new VideoListTopBarListener(this));
        adapter.setOnItemClickListener(new VideoListItemClickListener(this));
        adapter.setOnItemLongClickListener(new VideoListItemLongClickListener(this));
        getViewById(R.id.tv_select_all).setOnClickListener(new SelectAllClickListener(this));
        getViewById(R.id.tv_delete).setOnClickListener(new DeleteSelectedClickListener(this));
    }

    /**
     * Switches the adapter's selection mode, shows or hides the edit layout, and swaps the top-bar
     * right text between cancel and edit, all from one flag.
     */
    void changeEditMode(boolean inEdit) {
        adapter.setInEditMode(inEdit);
        editLayout.setVisibility(inEdit ? View.VISIBLE : View.GONE);
        topBarView.getRightTextView().setText(inEdit ? R.string.down_cancel : R.string.down_edit);
    }

    void playVideo(CheckableWrapper<DownloadItem> video) {
        // Plays from the downloaded file, using the item's video info and its local path.
        VideoRoomActivity.playLocalVideo(this, video.getItem().getVideo(), video.getItem().getPath());
    }

    public void showNoData() {
        // Leaving edit mode first hides the edit layout and resets the top-bar text, so an empty
        // list is never left in edit mode.
        changeEditMode(false);
        multipleStatusView.showEmpty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps showVideos from running after the activity is destroyed if the
        // query has not emitted yet.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
