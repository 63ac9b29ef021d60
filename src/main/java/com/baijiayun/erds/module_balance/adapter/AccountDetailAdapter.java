/*
 * Binds each balance change record to one RecyclerView row showing its time, remark, remaining
 * balance and a signed change amount. onCreateDefaultViewHolder inflates the row layout, and the
 * ViewHolder looks up its four text views once. Because of that, onBindViewHolder only has to set
 * text on views that already exist, each time a row is reused.
 */
package com.baijiayun.erds.module_balance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_balance.R;
import com.baijiayun.erds.module_balance.bean.ChangeItemBean;

public class AccountDetailAdapter extends CommonRecyclerAdapter<ChangeItemBean, AccountDetailAdapter.ViewHolder> {
    public AccountDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ChangeItemBean item, int position) {
        // The int create_at value goes straight to TimeUtils and is shown down to the second.
        holder.timeTv.setText(TimeUtils.getDateToString(item.getCreate_at(), "yyyy-MM-dd HH:mm:ss"));
        holder.actionTv.setText(item.getRemark());
        // The remaining sum is formatted by PriceUtil.getCommonPrice and passed as the format
        // argument of the balance_account_pre string resource.
        holder.accountRemainTv.setText(mContext.getString(R.string.balance_account_pre, PriceUtil.getCommonPrice(item.getRemaining_sum())));
        // Only change_type 2 gets a minus sign; every other value, including 0, shows "+". For
        // example, type 2 shows "- " followed by the formatted change_price.
        holder.accountTv.setText((item.getChange_type() == 2 ? "-" : "+") + " " + PriceUtil.getCommonPrice(item.getChange_price()));
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.balance_recycler_item_balance_detail, null));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTv, accountRemainTv, accountTv, actionTv;

        public ViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.tv_time);
            accountRemainTv = itemView.findViewById(R.id.tv_account_remain);
            accountTv = itemView.findViewById(R.id.tv_account);
            actionTv = itemView.findViewById(R.id.tv_action);
        }
    }
}
