/*
 * Binds favorite items to rows. Each row loads its cover through the shared image manager, sets
 * the title, picks its detail line by the one adapter-wide type given through setType, and shows
 * either a free label or a formatted price.
 */
package com.baijiayun.erds.module_favorites.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_favorites.R;
import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;

/**
 * Favorite rows: cover, title, a line of detail and the price. Course rows (type 6) name the
 * teacher; library and book rows show the number of buyers.
 */
public class FavoritesCommonAdapter extends CommonRecyclerAdapter<CourseInfoBean, FavoritesCommonAdapter.FavoritesViewHolder> {
    private static final int TYPE_COURSE = 6;
    /**
     * One value for the whole adapter, not per item. It is 0 until setType is called, and 0 is not
     * 6, so rows show buyer counts by default.
     */
    private int mType;

    public FavoritesCommonAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void onBindViewHolder(FavoritesViewHolder holder, CourseInfoBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.coverImg, mContext, item.getCourse_cover());
        holder.titleTxt.setText(item.getTitle());
        holder.descTxt.setText(mType == TYPE_COURSE
                ? mContext.getString(R.string.common_teacher_pre, item.getTeacher_name())
                : mContext.getString(R.string.favorites_buy_num, item.getSale_nums()));
        // A price of exactly 0 shows the free label; any other value goes through
        // PriceUtil.getCommonPrice into the price format.
        holder.priceTxt.setText(item.getPrice() == 0 ? mContext.getString(R.string.favorites_free)
                : mContext.getString(R.string.favorites_price, PriceUtil.getCommonPrice(item.getPrice())));
    }

    @Override
    protected FavoritesViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies the RecyclerView's layout params without attaching
        // the row, which RecyclerView does itself.
        return new FavoritesViewHolder(mInflater.inflate(R.layout.favorites_item_common, parent, false));
    }

    static class FavoritesViewHolder extends RecyclerView.ViewHolder {
        final ImageView coverImg;
        final TextView titleTxt;
        final TextView descTxt;
        final TextView priceTxt;

        FavoritesViewHolder(View view) {
            super(view);
            coverImg = view.findViewById(R.id.favorites_cover_img);
            titleTxt = view.findViewById(R.id.favorites_title_txt);
            descTxt = view.findViewById(R.id.favorites_desc_txt);
            priceTxt = view.findViewById(R.id.favorites_price_txt);
        }
    }
}
