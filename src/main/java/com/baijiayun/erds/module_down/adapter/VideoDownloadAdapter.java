/*
 * Builds the download screen's folder list from all download items in one pass of setContent.
 * Items not in status 1 are only counted; status-1 items are grouped by parent id into one folder
 * each, with a video count per folder. The downloading entry, when present, is an extra row at
 * position 0 that is not in the adapter's data. That shifts positions by headerCount() in
 * getCourse, getItemCount, getItemViewType and onBindViewHolder.
 */
package com.baijiayun.erds.module_down.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.erds.module_down.R;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.downloader.realmbean.VideoInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The download folders: first an entry for the unfinished downloads (when there are any), then
 * one folder per course of the downloaded videos.
 */
public class VideoDownloadAdapter extends CommonRecyclerAdapter<VideoInfo, VideoDownloadAdapter.FolderViewHolder> {
    private static final int TYPE_DOWNLOADING = 0;
    private static final int TYPE_FOLDER = 1;

    /**
     * Number of items whose status is not 1; the header row exists only while this is above zero.
     */
    private int downloadingCount;
    /**
     * Finished videos per parent id, filled by setContent and read when each folder row is bound.
     */
    private final Map<String, Integer> videoCounts = new LinkedHashMap<>();
    private DownloadingFolderClickListener downloadingFolderListener;
    VideoFolderClickListener videoFolderListener;

    public VideoDownloadAdapter(Context c) {
        super(c);
        onClickListener = new VideoFolderClickHandler(this);
    }

    public void setDownloadingFolderClickListener(DownloadingFolderClickListener listener) {
        this.downloadingFolderListener = listener;
    }

    public void setVideoFolderClickListener(VideoFolderClickListener listener) {
        this.videoFolderListener = listener;
    }

    public void setContent(List<DownloadItem> items) {
        // Both counts are reset first, so a second setContent call with a full new list does not
        // add to old totals.
        downloadingCount = 0;
        videoCounts.clear();
        Map<String, VideoInfo> folders = new LinkedHashMap<>();
        for (DownloadItem item : items) {
            if (item.getStatus() != 1) {
                downloadingCount++;
                continue;
            }
            String id = item.getParentItem().getId();
            // Putting an id again keeps its first position in the LinkedHashMap. For example,
            // parents A, B, A give folders A then B, with counts A=2 and B=1.
            folders.put(id, item.getParentItem());
            videoCounts.put(id, videoCounts.containsKey(id) ? videoCounts.get(id) + 1 : 1);
        }
        // Only finished folders become adapter data; the downloading entry is counted but never
        // stored.
        addAll(new ArrayList<>(folders.values()), true);
    }

    private int headerCount() {
        // 0 or 1, because all unfinished items share a single header row.
        return downloadingCount > 0 ? 1 : 0;
    }

    public VideoInfo getCourse(int position) {
        // Turns a list position into a data index: with a header, position 1 is data item 0;
        // without one, positions map one to one.
        return getItem(position - headerCount());
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the downloading type, and only while downloadingCount is above
        // zero.
        return position < headerCount() ? TYPE_DOWNLOADING : TYPE_FOLDER;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FolderViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (viewType == TYPE_DOWNLOADING) {
            // The listener's current value is passed in when the row is created, so
            // setDownloadingFolderClickListener has to be called before rows are built.
            holder.itemView.setOnClickListener(new DownloadingFolderClickHandler(holder, this, downloadingFolderListener));
        }
        return holder;
    }

    @Override
    protected FolderViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, layout attributes on the row layout's root are not applied.
        return new FolderViewHolder(mInflater.inflate(R.layout.down_recycler_item_video_item, null));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        // The header row is drawn from resources and the count alone; every other row goes to the
        // typed overload with its course.
        if (position < headerCount()) {
            holder.courseIv.setImageResource(R.drawable.down_downloading_folder);
            holder.courseNameTv.setText(R.string.down_downloading);
            holder.courseDescTv.setText(mContext.getString(R.string.down_video_count_format, downloadingCount));
        } else {
            onBindViewHolder(holder, getCourse(position), position);
        }
    }

    @Override
    protected void onBindViewHolder(FolderViewHolder holder, VideoInfo course, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.courseIv, mContext, course.getCoverImage());
        holder.courseNameTv.setText(course.getTitleText());
        // setContent fills this map, so each shown folder has a count of at least 1.
        holder.courseDescTv.setText(mContext.getString(R.string.down_video_count_format, videoCounts.get(course.getId())));
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        ImageView courseIv;
        TextView courseNameTv;
        TextView courseDescTv;

        public FolderViewHolder(View itemView) {
            super(itemView);
            courseIv = itemView.findViewById(R.id.iv_course);
            courseNameTv = itemView.findViewById(R.id.tv_course_name);
            courseDescTv = itemView.findViewById(R.id.tv_course_desc);
        }
    }

    public interface DownloadingFolderClickListener {
        void downloadingFolderClick();
    }

    public interface VideoFolderClickListener {
        void videoFolderClick(String folderId);
    }
}
