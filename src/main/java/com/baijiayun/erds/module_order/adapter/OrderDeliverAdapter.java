/*
 * A RecyclerView adapter that lists delivery steps, one row per DeliveryInfo, showing its action
 * text and formatted creation time. Rows come from CommonRecyclerAdapter's item list; nothing here
 * changes them.
 */
package com.baijiayun.erds.module_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.bean.DeliveryInfo;

/**
 * Delivery steps: what happened and when.
 */
public class OrderDeliverAdapter extends CommonRecyclerAdapter<DeliveryInfo, OrderDeliverAdapter.ViewHolder> {

    public OrderDeliverAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.order_recycler_item_deliver, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DeliveryInfo item, int position) {
        holder.actionTv.setText(item.getOrder_action());
        // The pattern yields year-month-day and 24-hour time down to the second; created_at is
        // handed to TimeUtils unchanged.
        holder.timeTv.setText(TimeUtils.getDateToString(item.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView actionTv, timeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            actionTv = itemView.findViewById(R.id.tv_action);
            timeTv = itemView.findViewById(R.id.tv_time);
        }
    }
}
