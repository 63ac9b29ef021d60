/*
 * Shows a fixed list of notice categories, one row per entry of NoticeHelper.NOTICE_TYPES, each
 * titled by position. setMessage stores the single newest message and rebinds every row.
 * onBindViewHolder shows the message's title and time only in the row whose type equals its
 * message_classify, and the empty-notice text in all other rows. Row taps go through
 * NoticeRowClickListener, which reads the package-private onItemClickListener.
 */
package com.baijiayun.erds.module_public.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.bean.NewestNoticeBean;
import com.baijiayun.erds.module_public.helper.NoticeHelper;

/**
 * One row per notice category (titles from NoticeHelper); the newest message shows under the row
 * of its category. A row's type is its message_classify.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setMessage is called, and then every row shows the empty text.
     */
    private NewestNoticeBean.Message mMessage;
    /**
     * Package-private so NoticeRowClickListener can read it at tap time. If it stays null, taps do
     * nothing.
     */
    OnItemClickListener onItemClickListener;

    public NoticeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Rebinds all rows because the new message may belong to a different category row than the old
     * one.
     */
    public void setMessage(NewestNoticeBean.Message message) {
        mMessage = message;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.public_item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleTv.setText(NoticeHelper.getNoticeTitle(mContext, position));
        // Example: with NOTICE_TYPES {1, 2, 3}, a message whose message_classify is 2 fills only
        // position 1.
        if (mMessage != null && mMessage.getMessage_classify() == NoticeHelper.getNoticeType(position)) {
            holder.contentTv.setText(mMessage.getTitle());
            holder.timeTv.setText(TimeUtils.getDateTime(mMessage.getCreated_at()));
        } else {
            // Both texts are reset because holders are recycled and would otherwise keep another
            // row's message and time.
            holder.contentTv.setText(R.string.public_notice_empty);
            holder.timeTv.setText("");
        }
        // A new listener is set on each bind. It reads the holder's position at click time, not
        // the position bound here.
        holder.itemView.setOnClickListener(new NoticeRowClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // The count is fixed by the helper's array, whether or not a message has been loaded.
        return NoticeHelper.NOTICE_TYPES.length;
    }

    /**
     * type is the message_classify value of the tapped category row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view, int type);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final TextView contentTv;
        final TextView timeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.tv_title);
            contentTv = itemView.findViewById(R.id.tv_content);
            timeTv = itemView.findViewById(R.id.tv_time);
        }
    }
}
