/*
 * Lists download items of status 1, each wrapped in a CheckableWrapper so rows can be picked for
 * deletion. Edit mode shows a checkbox per row, and VideoCheckedChangeListener writes its changes
 * back into the wrapper. changePositionSelection, selectedAllVideo and setInEditMode set the flags
 * directly and refresh the rows. getSelectedItems and removeAllSelected then read or drop the
 * checked wrappers, and long presses travel through VideoItemLongClickListener to the listener set
 * by setOnItemLongClickListener.
 */
package com.baijiayun.erds.module_down.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.FileUtils;
import com.baijiayun.erds.module_down.R;
import com.baijiayun.erds.module_down.bean.CheckableWrapper;
import com.nj.baijiayun.downloader.base.Tag;
import com.nj.baijiayun.downloader.utils.DownloadFormatter;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoListAdapter extends CommonRecyclerAdapter<CheckableWrapper<DownloadItem>, VideoListAdapter.ViewHolder> {

    /**
     * Controls only whether rows show their checkbox; the checked flags live in the wrappers.
     */
    private boolean isInEdit;
    private Tag listener;
    /**
     * Package-visible because VideoItemLongClickListener reads it; when null, long presses are not
     * forwarded.
     */
    OnItemLongClickListener<CheckableWrapper<DownloadItem>> onLongClickListener;

    public VideoListAdapter(Context c) {
        super(c);
        // Each adapter creates its own VideoListDownloadListener, which holds a reference back to
        // this adapter.
        listener = new VideoListDownloadListener(this);
    }

    @NonNull
    private <T> CheckableWrapper<T> wrapperVideoItem(T item) {
        CheckableWrapper<T> ret = new CheckableWrapper<>();
        ret.setChecked(false);
        ret.setItem(item);
        return ret;
    }

    private void clearEditInfo() {
        for (CheckableWrapper<DownloadItem> item : getItems()) {
            item.setChecked(false);
        }
    }

    public boolean isInEdit() {
        return isInEdit;
    }

    /**
     * Entering or leaving edit mode always unchecks every wrapper, so each edit session starts
     * with nothing selected; all rows are then rebound to show or hide their checkboxes.
     */
    public void setInEditMode(boolean inEdit) {
        isInEdit = inEdit;
        clearEditInfo();
        notifyDataSetChanged();
    }

    /**
     * Flips one wrapper's flag (for example, unchecked at position 3 becomes checked) and rebinds
     * only that row so its checkbox matches.
     */
    public void changePositionSelection(int srcPosition) {
        CheckableWrapper<DownloadItem> item = getItem(srcPosition);
        item.setChecked(!item.isChecked());
        notifyItemChanged(srcPosition);
    }

    public void selectedAllVideo() {
        for (CheckableWrapper<DownloadItem> videoItem : getItems()) {
            videoItem.setChecked(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list in adapter order, which is empty when nothing is checked or the adapter
     * holds no items.
     */
    public List<DownloadItem> getSelectedItems() {
        ArrayList<DownloadItem> checkedItems = new ArrayList<>();
        for (CheckableWrapper<DownloadItem> item : getItems()) {
            if (item.isChecked()) {
                checkedItems.add(item.getItem());
            }
        }
        return checkedItems;
    }

    /**
     * Drops checked wrappers from getItems through its iterator, then rebinds every row. Returns
     * true when no items remain; for example, three items that are all checked give true, and one
     * left unchecked gives false.
     */
    public boolean removeAllSelected() {

        Iterator<CheckableWrapper<DownloadItem>> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            CheckableWrapper<DownloadItem> item = iterator.next();
            if (item.isChecked()) {
                iterator.remove();
            }
        }

        notifyDataSetChanged();

        boolean isEmpty = getItems().isEmpty();

        return isEmpty;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CheckableWrapper<DownloadItem> data, int position) {
        if (isInEdit) {
            holder.deleteCb.setVisibility(View.VISIBLE);
            // This setChecked also fires VideoCheckedChangeListener, which stores the value in the
            // wrapper at the holder's adapter position.
            holder.deleteCb.setChecked(data.isChecked());
        } else {
            holder.deleteCb.setVisibility(View.GONE);
        }

        DownloadItem item = data.getItem();

        holder.courseNameTv.setText(item.getDisplayName());
        GlideManager.getInstance().setCommonPhoto(holder.courseIv, mContext, item.getParentItem().getCoverImage());
        holder.courseDescTv.setText(mContext.getString(R.string.down_video_desc_format,
                DownloadFormatter.formatTime(item.getLastUpdate()), FileUtils.getFormatSize(item.getSize())));
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row gets a VideoCheckedChangeListener bound to this adapter, and the listener
        // finds its row through the checkbox tag.
        ViewHolder ret = new ViewHolder(mInflater.inflate(R.layout.down_recycler_item_video_item, null), new VideoCheckedChangeListener(this));

        ret.itemView.setOnLongClickListener(new VideoItemLongClickListener(this, ret));

        return ret;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<CheckableWrapper<DownloadItem>> listener) {
        this.onLongClickListener = listener;
    }

    public interface OnItemLongClickListener<I> {
        boolean onLongClick(int position, View view, I item);
    }

    public void addRawList(List<DownloadItem> list, boolean clear) {
        List<CheckableWrapper<DownloadItem>> checkableList = new ArrayList<>();

        // only items with status 1 are listed
        for (DownloadItem item : list) {
            if (item.getStatus() == 1) {
                checkableList.add(wrapperVideoItem(item));
            }
        }

        addAll(checkableList, clear);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox deleteCb;
        ImageView courseIv;
        TextView courseNameTv;
        TextView courseDescTv;

        public ViewHolder(View itemView, CompoundButton.OnCheckedChangeListener listener) {
            super(itemView);
            deleteCb = itemView.findViewById(R.id.cb_delete);
            courseIv = itemView.findViewById(R.id.iv_course);
            courseNameTv = itemView.findViewById(R.id.tv_course_name);
            courseDescTv = itemView.findViewById(R.id.tv_course_desc);

            // The tag lets VideoCheckedChangeListener recover this holder, and through it the
            // row's adapter position.
            deleteCb.setTag(this);
            deleteCb.setOnCheckedChangeListener(listener);
        }
    }
}
