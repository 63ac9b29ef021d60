/*
 * Book list adapter built on the shared CommonRecyclerAdapter. Each row shows a cover, a name and
 * a price. The binding sits in a static method that BooksHomeAdapter also calls, so both screens
 * draw a book the same way and a change here affects both.
 */
package com.baijiayun.erds.module_books.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.erds.module_books.R;
import com.baijiayun.erds.module_books.bean.BookInfoBean;

/**
 * Book rows: cover, name and price.
 */
public class BooksListAdapter extends CommonRecyclerAdapter<BookInfoBean, BooksListAdapter.ViewHolder> {

    public BooksListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // mInflater and mContext come from CommonRecyclerAdapter.
        return new ViewHolder(mInflater.inflate(R.layout.books_recycler_item_book, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, BookInfoBean item, int position) {
        bind(mContext, holder, item);
    }

    /**
     * Package-private and static so the home adapter can bind its book rows without an instance of
     * this adapter.
     */
    static void bind(Context context, ViewHolder holder, BookInfoBean item) {
        GlideManager.getInstance().setCommonPhoto(holder.bookIv, context, item.getImg());
        holder.nameTv.setText(item.getName());
        // The price passes through PriceUtil.getCommonPrice and then fills the common price format
        // string.
        holder.priceTv.setText(context.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getPrice())));
    }

    /**
     * Looks up the views once per inflated row; the book layout must contain iv_book, tv_name and
     * tv_price.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bookIv;
        TextView nameTv, priceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            bookIv = itemView.findViewById(R.id.iv_book);
            nameTv = itemView.findViewById(R.id.tv_name);
            priceTv = itemView.findViewById(R.id.tv_price);
        }
    }
}
