/*
 * Binds news list items to rows of the public_item_news layout. Each row is inflated once in
 * onCreateDefaultViewHolder, and its ViewHolder finds the five views. onBindViewHolder then fills
 * those views from the NewsListItemBean for that position: the cover picture, title, abstract,
 * formatted time and counts.
 */
package com.baijiayun.erds.module_public.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.bean.NewsListItemBean;

/**
 * News rows: picture, title, abstract, time and counts.
 */
public class NewsListAdapter extends CommonRecyclerAdapter<NewsListItemBean, NewsListAdapter.ViewHolder> {

    public NewsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(mInflater.inflate(R.layout.public_item_news, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, NewsListItemBean item, int position) {
        // The cover comes from item.getPicture() through GlideManager, with the
        // public_news_default drawable passed as its resource argument.
        GlideManager.getInstance().setCommonPhoto(holder.coverImg, R.drawable.public_news_default, mContext, item.getPicture(), false);
        holder.titleTv.setText(item.getInformation_title());
        holder.abstractTv.setText(item.getAbstract());
        // updated_at is shown through TimeUtils.getDateTime rather than as the raw string.
        holder.timeTv.setText(TimeUtils.getDateTime(item.getUpdated_at()));
        // The click rate and comment count fill the two arguments of public_news_count_format, in
        // that order.
        holder.countTv.setText(mContext.getString(R.string.public_news_count_format, item.getClick_rate(), item.getComment_count()));
    }

    /**
     * Keeps the view references found once per inflated row, so rebinding a recycled row needs no
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView coverImg;
        final TextView titleTv;
        final TextView abstractTv;
        final TextView timeTv;
        final TextView countTv;

        public ViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.iv_cover);
            titleTv = itemView.findViewById(R.id.tv_title);
            abstractTv = itemView.findViewById(R.id.tv_abstract);
            timeTv = itemView.findViewById(R.id.tv_time);
            countTv = itemView.findViewById(R.id.tv_count);
        }
    }
}
