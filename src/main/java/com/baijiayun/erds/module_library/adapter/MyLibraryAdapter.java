/*
 * Binds MyLibraryBean entries to the rows of the my-library list: GlideManager loads the cover,
 * the title is set, and the file count is formatted into the library_file_count string.
 * MyLibraryViewHolder looks up the row's views once.
 */
package com.baijiayun.erds.module_library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.erds.module_library.R;
import com.baijiayun.erds.module_library.bean.MyLibraryBean;

/**
 * A bought library item: cover, title and how many files it holds.
 */
public class MyLibraryAdapter extends CommonRecyclerAdapter<MyLibraryBean, MyLibraryAdapter.MyLibraryViewHolder> {

    public MyLibraryAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(MyLibraryViewHolder holder, MyLibraryBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.coverImg, mContext, item.getCover());
        holder.titleTxt.setText(item.getTitle());
        // getFile_count returns 0 for a null file list, so the format string always receives a
        // number.
        holder.countTxt.setText(mContext.getString(R.string.library_file_count, item.getFile_count()));
    }

    @Override
    protected MyLibraryViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MyLibraryViewHolder(mInflater.inflate(R.layout.library_item_my_library, parent, false));
    }

    static class MyLibraryViewHolder extends RecyclerView.ViewHolder {
        final ImageView coverImg;
        final TextView titleTxt;
        final TextView countTxt;

        MyLibraryViewHolder(View view) {
            super(view);
            coverImg = view.findViewById(R.id.library_cover_img);
            titleTxt = view.findViewById(R.id.library_title_txt);
            countTxt = view.findViewById(R.id.library_count_txt);
        }
    }
}
