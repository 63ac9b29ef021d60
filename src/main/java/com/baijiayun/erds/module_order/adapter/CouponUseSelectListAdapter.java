/*
 * A RecyclerView adapter for coupon rows, built on CommonRecyclerAdapter, which supplies
 * mInflater, mContext and the item passed to each bind. Two flags shape every bind: enable turns
 * rows and their check mark on or off, and selected names the one row whose check mark is set.
 * setSelection changes the selection and refreshes only the rows it touches.
 */
package com.baijiayun.erds.module_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_order.R;
import com.baijiayun.erds.module_order.bean.CouponInfoBean;

/**
 * Coupon rows: discount, name and minimum; a usable list marks the one selected.
 */
public class CouponUseSelectListAdapter extends CommonRecyclerAdapter<CouponInfoBean.CouponBean, CouponUseSelectListAdapter.ViewHolder> {
    /**
     * Read at bind time only; setEnable does not refresh rows, so a change shows on the next bind.
     */
    private boolean enable;
    /**
     * Adapter position of the chosen coupon; -1 means none is chosen.
     */
    private int selected = -1;

    public CouponUseSelectListAdapter(Context context) {
        super(context);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * The caller must pass the previous selection as oldPosition, since only the two named rows
     * rebind. For example, moving from 0 to 2 rebinds rows 0 and 2, clearing row 0's mark and
     * setting row 2's; passing -1 for either side skips that refresh.
     */
    public void setSelection(int newPosition, int oldPosition) {
        selected = newPosition;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        if (newPosition != -1) {
            notifyItemChanged(newPosition);
        }
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.order_recycler_item_coupon, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CouponInfoBean.CouponBean item, int position) {
        holder.accountTv.setText(PriceUtil.getCommonPrice(item.getAccount()));
        holder.nameTv.setText(item.getName());
        holder.descTv.setText(mContext.getString(R.string.order_coupon_min_format, PriceUtil.getCommonPrice(item.getMin_money())));
        // A disabled list leaves its rows disabled with no check mark at all, so the selected
        // state below has no visible effect there.
        holder.itemView.setEnabled(enable);
        holder.selectIv.setVisibility(enable ? View.VISIBLE : View.GONE);
        // Each bind sets the mark explicitly, so a reused holder never keeps a mark from another
        // row.
        holder.selectIv.setSelected(position == selected);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView accountTv, nameTv, descTv;
        ImageView selectIv;

        public ViewHolder(View itemView) {
            super(itemView);
            accountTv = itemView.findViewById(R.id.tv_account);
            nameTv = itemView.findViewById(R.id.tv_name);
            descTv = itemView.findViewById(R.id.tv_desc);
            selectIv = itemView.findViewById(R.id.iv_select);
        }
    }
}
