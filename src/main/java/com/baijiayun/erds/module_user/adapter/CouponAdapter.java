/*
 * Binds coupon beans to cards in a RecyclerView. CommonRecyclerAdapter supplies the inflater, the
 * context and the item for each position. onCreateDefaultViewHolder inflates one card and caches
 * its five text views in ViewHolder, and onBindViewHolder fills them from a CouponBean. The
 * validity line is either a date range or a number of days, chosen by valid_type.
 */
package com.baijiayun.erds.module_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.CouponBean;

/**
 * Coupon cards: amount, condition, name, where it applies and how long it holds.
 */
public class CouponAdapter extends CommonRecyclerAdapter<CouponBean, CouponAdapter.ViewHolder> {

    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The card is not attached to the parent when it is inflated, because RecyclerView adds
        // item views itself; passing true would attach it twice.
        return new ViewHolder(mInflater.inflate(R.layout.user_item_coupon, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CouponBean item, int position) {
        // The amount is formatted through PriceUtil.getCommonPrice, the same as the minimum spend
        // on the next line.
        holder.priceTv.setText(PriceUtil.getCommonPrice(item.getAccount()));
        // The minimum spend is formatted first and then put into the condition string resource, so
        // the wording stays in resources.
        holder.conditionTv.setText(mContext.getString(R.string.user_coupon_condition_format, PriceUtil.getCommonPrice(item.getFull_money())));
        holder.nameTv.setText(item.getName());
        holder.classifyTv.setText(item.getClassify_name());
        // valid_type is compared as a string, with the literal first so that a null value cannot
        // throw. Only "2" gives a date range; any other value, including null, shows a number of
        // days.
        if ("2".equals(item.getValid_type())) {
            // The start and end timestamps are each formatted by TimeUtils.getDate and joined with
            // a spaced dash.
            holder.validTv.setText(TimeUtils.getDate(item.getValid_start()) + " - " + TimeUtils.getDate(item.getValid_end()));
        } else {
            // The day count is put into a format string resource rather than shown as a bare
            // number.
            holder.validTv.setText(mContext.getString(R.string.user_coupon_valid_day_format, item.getValid_day()));
        }
    }

    /**
     * The five views are looked up once when the holder is created, so binding a recycled card
     * does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView priceTv;
        final TextView conditionTv;
        final TextView nameTv;
        final TextView classifyTv;
        final TextView validTv;

        public ViewHolder(View itemView) {
            super(itemView);
            priceTv = itemView.findViewById(R.id.tv_price);
            conditionTv = itemView.findViewById(R.id.tv_condition);
            nameTv = itemView.findViewById(R.id.tv_name);
            classifyTv = itemView.findViewById(R.id.tv_classify);
            validTv = itemView.findViewById(R.id.tv_valid);
        }
    }
}
