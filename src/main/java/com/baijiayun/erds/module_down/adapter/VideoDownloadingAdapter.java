/*
 * Shows in-progress downloads as RecyclerView rows, each with the item's display name, its parent
 * item's cover image, a status line, a progress bar and a downloaded/total size. setContent loads
 * the list through the base CommonRecyclerAdapter. onCreateDefaultViewHolder inflates the row
 * layout and caches its views in ViewHolder. onBindViewHolder fills in the name and cover, then
 * hands over to updateItem for the parts that change while a download runs.
 */
package com.baijiayun.erds.module_down.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.FileUtils;
import com.baijiayun.erds.module_down.R;
import com.nj.baijiayun.downloader.utils.DownloadFormatter;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.util.List;

public class VideoDownloadingAdapter extends CommonRecyclerAdapter<DownloadItem, VideoDownloadingAdapter.ViewHolder> {

    public VideoDownloadingAdapter(Context c) {
        super(c);
    }

    /**
     * Hands the list unfiltered to addAll with clear set to true; unlike
     * VideoListAdapter.addRawList, no status check is made here.
     */
    public void setContent(List<DownloadItem> raw) {
        addAll(raw, true);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DownloadItem data, int position) {
        holder.courseNameTv.setText(data.getDisplayName());
        // getParentItem must return non-null, since its cover image is read without a check.
        GlideManager.getInstance().setCommonPhoto(holder.courseIv, mContext, data.getParentItem().getCoverImage());

        updateItem(holder, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Sets the status text by status code, then the progress bar from getPercent, then the size
     * text. For the size text, down_size_format is filled with the formatted downloaded size first
     * and the total size second.
     */
    private void updateItem(ViewHolder holder, DownloadItem item) {
        // status 2: downloading, 3: waiting, 4: paused
        switch (item.getStatus()) {
            case 2:
                // Only the downloading state shows a speed, formatted by
                // DownloadFormatter.formatSpeed and placed into down_speed_format.
                holder.downloadStatusTv.setText(mContext.getString(R.string.down_speed_format, DownloadFormatter.formatSpeed(item.getSpeed())));
                break;
            case 3:
                holder.downloadStatusTv.setText(R.string.down_waiting);
                break;
            case 4:
                holder.downloadStatusTv.setText(R.string.down_pause);
                break;
        }

        holder.downloadPb.setProgress(item.getPercent());
        holder.downloadSizeTv.setText(mContext.getString(R.string.down_size_format, FileUtils.getFormatSize(item.getDownloadedSize()),
                FileUtils.getFormatSize(item.getSize())));
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.down_recycler_item_downloading_item, null));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView courseIv;
        TextView courseNameTv;
        TextView downloadStatusTv;
        TextView downloadSizeTv;
        ProgressBar downloadPb;

        /**
         * Looks up each child view once when the row is created, so binding never searches the
         * layout again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            courseIv = itemView.findViewById(R.id.iv_course);
            courseNameTv = itemView.findViewById(R.id.tv_course_name);
            downloadSizeTv = itemView.findViewById(R.id.tv_download_size);
            downloadStatusTv = itemView.findViewById(R.id.tv_download_status);
            downloadPb = itemView.findViewById(R.id.pb_download);
        }
    }
}
