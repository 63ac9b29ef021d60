/*
 * A RecyclerView adapter for order rows on CommonRecyclerAdapter. Each bind fills order number,
 * state name, cover, shop name and price, then picks at most one action for the row's button from
 * pay_states and the group-buy data. A tap sends the action code, the order and its bind position
 * to the OnOrderActionListener set through setActionListener. notifyCommented updates a row after
 * a comment is posted.
 */
package com.baijiayun.erds.module_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.bean.OrderData;
import com.baijiayun.erds.module_order.config.OrderConstant;
import com.baijiayun.erds.module_order.helper.OrderStatusHelper;

/**
 * Order rows: number, state, product, price, and the action the state allows: pay (1), share the
 * open group or confirm receipt of a book (2), comment (7).
 */
public class OrderItemAdapter extends CommonRecyclerAdapter<OrderData, OrderItemAdapter.ViewHolder> {
    /**
     * Called on every action tap, so it must be set before any row with a visible button can be
     * tapped.
     */
    private OnOrderActionListener actionListener;

    public OrderItemAdapter(Context context) {
        super(context);
    }

    public void setActionListener(OnOrderActionListener listener) {
        actionListener = listener;
    }

    /** Marks the row commented and returns its order. */
    public OrderData notifyCommented(int position) {
        // Changes the item held in the list itself, so the returned order is that same instance;
        // position must be a valid index of mItems.
        OrderData data = mItems.get(position);
        data.setEvaluate(true);
        // The rebind sees evaluate as true, so a complete order loses its comment button.
        notifyItemChanged(position);
        return data;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.order_recycler_item_order, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, OrderData item, int position) {
        holder.numberTv.setText(mContext.getString(R.string.order_order_number_format, item.getOrder_number()));
        holder.statusTv.setText(OrderStatusHelper.getStatusName(mContext, item.getPay_states()));
        GlideManager.getInstance().setCommonPhoto(holder.coverIv, mContext, item.getCourse_cover());
        holder.titleTv.setText(item.getShop_name());
        holder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getOrder_price())));
        // 0 means no action and hides the button; 1, 2 and 7 are the codes passed to the listener.
        int action = 0;
        int text = 0;
        // Any pay_states outside these cases keeps action 0 and so shows no button.
        switch (item.getPay_states()) {
            case OrderConstant.ORDER_TYPE_UN_PAY:
                action = 1;
                text = R.string.order_pay_now;
                break;
            case OrderConstant.ORDER_TYPE_PAYED:
            case OrderConstant.ORDER_TYPE_UN_RECEIVE:
                // An open group needs a spell id above 0, non-null spell_info and an unfinished
                // spell status; for example spell_id 5 with an unfinished group shows the share
                // text even on a book order.
                if (item.getSpell_id() > 0 && item.getSpell_info() != null && item.getSpell_info().getStatus() == OrderConstant.SPELL_TYPE_UNFINISHED) {
                    action = 2;
                    text = R.string.order_group_share;
                } else if (item.getShop_type() == 3) {
                    action = 2;
                    text = R.string.order_confirm_ship;
                }
                break;
            case OrderConstant.ORDER_TYPE_COMPLETE:
                if (!item.isEvaluate()) {
                    action = 7;
                    text = R.string.order_comment_now;
                }
                break;
        }
        // A hidden button keeps whatever click listener an earlier bind set, but cannot be tapped
        // while GONE.
        holder.actionTv.setVisibility(action == 0 ? View.GONE : View.VISIBLE);
        if (action != 0) {
            holder.actionTv.setText(text);
            // Copied into a final local because the lambda can only capture effectively final
            // values and action is reassigned above.
            final int actionType = action;
            holder.actionTv.setOnClickListener(v -> actionListener.onOrderAction(actionType, item, position));
        }
    }

    /**
     * Implemented by the screen that owns the list; position is the row position at the time of
     * binding.
     */
    public interface OnOrderActionListener {
        void onOrderAction(int actionType, OrderData data, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView numberTv, statusTv, titleTv, priceTv, actionTv;
        ImageView coverIv;

        public ViewHolder(View itemView) {
            super(itemView);
            numberTv = itemView.findViewById(R.id.tv_order_num);
            statusTv = itemView.findViewById(R.id.tv_order_status);
            coverIv = itemView.findViewById(R.id.iv_course);
            titleTv = itemView.findViewById(R.id.tv_order_title);
            priceTv = itemView.findViewById(R.id.tv_order_price);
            actionTv = itemView.findViewById(R.id.tv_action);
        }
    }
}
