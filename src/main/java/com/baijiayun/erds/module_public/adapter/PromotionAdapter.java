/*
 * Binds PromotionBean items to rows of the public_item_promotion layout. Each row shows a cover
 * image loaded through GlideManager and the title. It also shows the price, the commission
 * proportion and the sales count, each put into its own string resource format. Rows are inflated
 * in onCreateDefaultViewHolder, and their views are cached by ViewHolder.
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
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.bean.PromotionBean;

/**
 * Goods a promoter can share: cover, title, price, commission rate and sales.
 */
public class PromotionAdapter extends CommonRecyclerAdapter<PromotionBean, PromotionAdapter.ViewHolder> {

    public PromotionAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row, while parent still provides the
        // layout params.
        return new ViewHolder(mInflater.inflate(R.layout.public_item_promotion, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, PromotionBean item, int position) {
        // The course cover uses the same public_news_default drawable argument as the news rows.
        GlideManager.getInstance().setCommonPhoto(holder.coverImg, R.drawable.public_news_default, mContext, item.getCourse_cover(), false);
        holder.titleTv.setText(item.getTitle());
        // The raw price is first formatted by PriceUtil.getCommonPrice, and that result fills
        // public_promotion_price_format.
        holder.priceTv.setText(mContext.getString(R.string.public_promotion_price_format, PriceUtil.getCommonPrice(item.getPrice())));
        // The proportion is passed as the bean returns it, with no conversion, so the format
        // resource decides how it reads.
        holder.commissionTv.setText(mContext.getString(R.string.public_promotion_commission_format, item.getProportion()));
        // The sales number fills the single argument of public_promotion_sales_format.
        holder.salesTv.setText(mContext.getString(R.string.public_promotion_sales_format, item.getSales_num()));
    }

    /**
     * Caches the five views of one row so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView coverImg;
        final TextView titleTv;
        final TextView priceTv;
        final TextView commissionTv;
        final TextView salesTv;

        public ViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.iv_cover);
            titleTv = itemView.findViewById(R.id.tv_title);
            priceTv = itemView.findViewById(R.id.tv_price);
            commissionTv = itemView.findViewById(R.id.tv_commission);
            salesTv = itemView.findViewById(R.id.tv_sales);
        }
    }
}
