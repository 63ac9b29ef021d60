/*
 * Wraps each LibraryFileBean in a LibraryWrapperBean row and binds its type icon, name and
 * download button. addAllItems takes the files as Parcelables, casts them back and replaces the
 * adapter's list. Each bind gives the download button a new DownloadClickListener that holds the
 * row's position and file. A tap reaches the OnDownloadClickListener set through
 * setDownloadClickListener; when none is set, the tap is dropped.
 */
package com.baijiayun.erds.module_library.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_library.R;
import com.baijiayun.erds.module_library.bean.LibraryFileBean;
import com.baijiayun.erds.module_library.helper.LibraryDrawableHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of a library item: type icon, name and a download button.
 */
public class LibraryInfoAdapter extends CommonRecyclerAdapter<LibraryInfoAdapter.LibraryWrapperBean, LibraryInfoAdapter.FileViewHolder> {
    /**
     * It may stay null; it is read only when a tap happens, not at bind time.
     */
    private OnDownloadClickListener mDownloadClickListener;

    public LibraryInfoAdapter(Context context) {
        super(context);
    }

    /** Shows the given files (LibraryFileBeans), replacing the list. */
    public void addAllItems(ArrayList<Parcelable> files) {
        List<LibraryWrapperBean> items = new ArrayList<>();
        if (files != null) {
            for (Parcelable file : files) {
                // Every element must be a LibraryFileBean or the cast throws ClassCastException; a
                // null argument gives an empty list.
                items.add(new LibraryWrapperBean((LibraryFileBean) file));
            }
        }
        // Passing true clears the previous rows first.
        addAll(items, true);
    }

    public void setDownloadClickListener(OnDownloadClickListener listener) {
        mDownloadClickListener = listener;
    }

    @Override
    protected void onBindViewHolder(FileViewHolder holder, LibraryWrapperBean item, final int position) {
        final LibraryFileBean file = item.getFileBean();
        // LibraryDrawableHelper maps the file_type string to an icon resource.
        holder.typeImg.setImageResource(LibraryDrawableHelper.getDrawable(file.getFile_type()));
        holder.nameTxt.setText(file.getFile_name());
        // A new listener on each bind replaces the one from the row's previous item, so a recycled
        // row never reports an old file; the position passed on is the one at bind time.
        holder.downloadTxt.setOnClickListener(new DownloadClickListener(this, position, file));
    }

    @Override
    protected FileViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(mInflater.inflate(R.layout.library_item_file, parent, false));
    }

    /**
     * Receives the position and file of the tapped download button.
     */
    public interface OnDownloadClickListener {
        void onDownloadListener(int position, LibraryFileBean fileBean);
    }

    /** A row of the file list. */
    public static class LibraryWrapperBean {
        private final LibraryFileBean fileBean;

        LibraryWrapperBean(LibraryFileBean fileBean) {
            this.fileBean = fileBean;
        }

        public LibraryFileBean getFileBean() {
            return fileBean;
        }
    }

    /** Hands a download-button tap to the adapter's download listener. */
    static class DownloadClickListener implements View.OnClickListener {
        final LibraryInfoAdapter adapter;
        final int position;
        final LibraryFileBean file;

        DownloadClickListener(LibraryInfoAdapter adapter, int position, LibraryFileBean file) {
            this.adapter = adapter;
            this.position = position;
            this.file = file;
        }

        @Override
        public void onClick(View v) {
            // The field is read on each tap, so a later setDownloadClickListener also applies to
            // rows already on screen.
            if (adapter.mDownloadClickListener != null) {
                adapter.mDownloadClickListener.onDownloadListener(position, file);
            }
        }
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        final ImageView typeImg;
        final TextView nameTxt;
        final TextView downloadTxt;

        FileViewHolder(View view) {
            super(view);
            typeImg = view.findViewById(R.id.library_file_type_img);
            nameTxt = view.findViewById(R.id.library_file_name_txt);
            downloadTxt = view.findViewById(R.id.library_download_txt);
        }
    }
}
