/*
 * Shows the recharge options as a list in which one row at a time is highlighted. Each row shows
 * the configured balance icon, the option's price, and its balance amount followed by the
 * configured balance name. setBalanceConfig must be called before any row is bound, because
 * onBindViewHolder reads config for every row. The selection lives in currentPosition and is
 * changed by RechargeItemClickListener, which the constructor installs and which rebinds the old
 * and new rows.
 */
package com.baijiayun.erds.module_balance.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_balance.R;
import com.baijiayun.erds.module_balance.bean.ChargeInfoBean;
import com.nj.baijiayun.module_common.bean.BalanceConfigBean;

public class BalanceRechargeAdapter extends CommonRecyclerAdapter<ChargeInfoBean, BalanceRechargeAdapter.ViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first option looks selected before any
     * click. It is package-private so the listener can read and write it.
     */
    int currentPosition = 0;
    /**
     * One config shared by every row for its icon and balance name.
     */
    private BalanceConfigBean config;

    public BalanceRechargeAdapter(Context context) {
        super(context);
        // Replaces the base adapter's click handling, so row clicks go through the selection
        // logic.
        onClickListener = new RechargeItemClickListener(this);
    }

    public void setBalanceConfig(BalanceConfigBean config) {
        this.config = config;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ChargeInfoBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.balanceIconIv, mContext, config.getBalance_img());
        holder.moneyAmountTv.setText(PriceUtil.getCommonPrice(item.getPrice()));
        // The formatted balance_price is followed directly by the balance name, with no space in
        // between.
        String count = PriceUtil.getYuanPrice(item.getBalance_price()) + config.getBalance_name();
        holder.balanceCountTv.setText(count);
        // Only the row whose position equals currentPosition gets the selected drawable; every
        // other row is reset to the normal one, so recycled views never keep a stale highlight.
        if (position == currentPosition) {
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.balance_charge_selected));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.balance_charge_normal));
        }
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.balance_recycler_item_balance_recharge, null));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView moneyAmountTv, balanceCountTv;
        ImageView balanceIconIv;

        public ViewHolder(View itemView) {
            super(itemView);
            moneyAmountTv = itemView.findViewById(R.id.tv_money_amount);
            balanceCountTv = itemView.findViewById(R.id.tv_balance_count);
            balanceIconIv = itemView.findViewById(R.id.iv_balance_icon);
        }
    }
}
