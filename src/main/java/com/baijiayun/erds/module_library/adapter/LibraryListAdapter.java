/*
 * Binds LibraryItemBean entries to grid cells. GlideManager loads the cover, the title is set as
 * it is, and the price cell reads the free label for price 0 or the PriceUtil-formatted amount
 * otherwise. LibraryViewHolder finds the cell's views once, and they are reused on each bind.
 */
package com.baijiayun.erds.module_library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_library.R;
import com.baijiayun.erds.module_library.bean.LibraryItemBean;

/**
 * A library item in the category grid: cover, title and price (or free).
 */
public class LibraryListAdapter extends CommonRecyclerAdapter<LibraryItemBean, LibraryListAdapter.LibraryViewHolder> {

    public LibraryListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(LibraryViewHolder holder, LibraryItemBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.coverImg, mContext, item.getCover());
        holder.titleTxt.setText(item.getTitle());
        // The rule is the same as the detail screen's top price, so both screens show an item's
        // price the same way.
        holder.priceTxt.setText(item.getPrice() == 0 ? mContext.getString(R.string.library_free)
                : mContext.getString(R.string.library_price, PriceUtil.getCommonPrice(item.getPrice())));
    }

    @Override
    protected LibraryViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the cell to RecyclerView, which requires
        // it.
        return new LibraryViewHolder(mInflater.inflate(R.layout.library_item_list, parent, false));
    }

    static class LibraryViewHolder extends RecyclerView.ViewHolder {
        final ImageView coverImg;
        final TextView titleTxt;
        final TextView priceTxt;

        LibraryViewHolder(View view) {
            super(view);
            coverImg = view.findViewById(R.id.library_cover_img);
            titleTxt = view.findViewById(R.id.library_title_txt);
            priceTxt = view.findViewById(R.id.library_price_txt);
        }
    }
}
