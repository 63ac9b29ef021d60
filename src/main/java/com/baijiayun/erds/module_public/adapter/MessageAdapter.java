/*
 * Lists messages of one notice category. Each row shows a message's title, its creation time
 * formatted for display and its text. Rows have no click handling; the host gives the shared
 * recycler adapter its items and the adapter redraws them.
 */
package com.baijiayun.erds.module_public.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.bean.MessageBean;

/**
 * Messages of one notice category: title, time and text.
 */
public class MessageAdapter extends CommonRecyclerAdapter<MessageBean, MessageAdapter.ViewHolder> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so it gets the list's
        // layout params while the RecyclerView does the attaching.
        return new ViewHolder(mInflater.inflate(R.layout.public_item_message, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MessageBean item, int position) {
        holder.titleTv.setText(item.getTitle());
        // created_at is turned into readable text by TimeUtils.getDateTime before it is shown.
        holder.timeTv.setText(TimeUtils.getDateTime(item.getCreated_at()));
        holder.contentTv.setText(item.getContent());
    }

    /**
     * Looks the row's views up once per holder, so a recycled row is rebound without further
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final TextView timeTv;
        final TextView contentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.tv_time);
            contentTv = itemView.findViewById(R.id.tv_content);
        }
    }
}
